/*
 * View model for the session screen. It passes its dependencies to BaseViewModel and exposes an
 * isLoading flag that starts false and is never changed here.
 */
package app.session;

import app.ui.base2.BaseViewModel;
import app.data.manager.DataManager;
import app.ui.binding2.SchedulerProvider;

import androidx.databinding.ObservableBoolean;

public class SessionViewModel extends BaseViewModel<SessionView> {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public SessionViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
