/*
 * Delete dialog view model with three observable fields that DeleteDialogFragment fills and hands
 * to its binding.
 */
package app.ui.deletedialog;

import javax.inject.Inject;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

public class DeleteDialogViewModel extends BaseViewModel<DeleteDialogView> {

    @Inject
    public DeleteDialogViewModel(DataManager config, SchedulerProvider repository) {
        super(config, repository);
    }

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableBoolean deleteAll = new ObservableBoolean();
}
