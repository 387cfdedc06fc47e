/*
 * Holds the avatar URL that the viewer dialog's layout binds to in one observable field. The
 * constructor passes its two dependencies to BaseViewModel unchanged.
 */
package app.ui.avatar;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

import androidx.databinding.ObservableField;

public class AvatarViewerViewModel extends BaseViewModel<Object> {

    final public ObservableField<String> avatarUrlLiveData = new ObservableField<>();
    public AvatarViewerViewModel(DataManager config, SchedulerProvider repository) {
        super(config, repository);
    }

}
