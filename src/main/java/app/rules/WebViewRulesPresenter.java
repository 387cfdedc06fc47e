package app.rules;

import b.j.l_2;
import b.j.m_2;

import app.ui.base2.BaseViewModel;
import app.data.manager.DataManager;
import app.ui.binding2.SchedulerProvider;

public class WebViewRulesPresenter extends BaseViewModel<RulesView> {

    public final m_2<String> rulesUrl;
    public final l_2 loading;
    public WebViewRulesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        rulesUrl = new m_2<>();
        // loading is built with true. rulesUrl gets a fixed address, so every instance points at
        // the same page.
        loading = new l_2(true);
        rulesUrl.j("https://app.example/rules/webview");
    }
}
