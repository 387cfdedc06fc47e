/*
 * An injectable view model with no view type of its own; it only passes its dependencies on to
 * BaseViewModel.
 */
package app.intro.fragment;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

import javax.inject.Inject;

public class IntroHostPresenter extends BaseViewModel<Object> {
    @Inject
    public IntroHostPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
