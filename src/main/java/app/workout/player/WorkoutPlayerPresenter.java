/*
 * A view model with no state or methods beyond its base class, typed to a plain Object view.
 */
package app.workout.player;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

public class WorkoutPlayerPresenter extends BaseViewModel<Object> {
    public WorkoutPlayerPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
