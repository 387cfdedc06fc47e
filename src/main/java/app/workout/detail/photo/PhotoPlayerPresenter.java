/*
 * View model for the photo page that adds nothing to BaseViewModel beyond passing the data manager
 * and scheduler provider to its constructor.
 */
package app.workout.detail.photo;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

public class PhotoPlayerPresenter extends BaseViewModel<Object> {


    public PhotoPlayerPresenter(
            DataManager dataManager,
            SchedulerProvider schedulerProvider
    ) {
        super(dataManager, schedulerProvider);
    }


}
