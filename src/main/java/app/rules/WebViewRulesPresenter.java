/*
 * Holds the rules page address and a loading flag for a bound web view. The constructor fixes the
 * address and starts loading as true; nothing in this class clears it.
 */
package app.rules;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.base2.BaseViewModel;
import app.data.manager.DataManager;
import app.ui.binding2.SchedulerProvider;

public class WebViewRulesPresenter extends BaseViewModel<RulesView> {

    public final ObservableField<String> rulesUrl;
    public final ObservableBoolean loading;
    public WebViewRulesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        rulesUrl = new ObservableField<>();
        loading = new ObservableBoolean(true);
        rulesUrl.set("https://app.example/rules/webview");
    }
}
