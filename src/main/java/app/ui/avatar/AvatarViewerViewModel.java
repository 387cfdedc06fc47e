package app.ui.avatar;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.scheduler.SchedulerProvider;

import b.j.m_2;

public class AvatarViewerViewModel extends BaseViewModel<Object> {

    /**
     * This is the only state here. The dialog sets it after binding, so the layout can observe it.
     */
    final public m_2<String> avatarUrlLiveData = new m_2<>();
    public AvatarViewerViewModel(DataManager config, SchedulerProvider repository) {
        super(config, repository);
    }

}
