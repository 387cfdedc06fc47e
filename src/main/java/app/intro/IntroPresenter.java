/*
 * A view model for the intro screen whose only work is to set the config's show-intro flag to true
 * when injection constructs it.
 */
package app.intro;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

import javax.inject.Inject;

public class IntroPresenter extends BaseViewModel<IntroView> {
    @Inject
    public IntroPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        config.setShowIntro(true);
    }
}
