/*
 * View model for VideoPlayerFragment that adds nothing to BaseViewModel beyond passing the data
 * manager and scheduler provider up.
 */
package app.video.player;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

public class VideoPlayerPresenter extends BaseViewModel<Object> {
    public VideoPlayerPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
