/*
 * Observable fields the workout detail layout binds to: title, sets, description and preview image
 * URLs. ProgramDetailFragment fills them in onViewCreated; the presenter itself loads nothing and
 * only passes DataManager and SchedulerProvider to its base.
 */
package app.exercise.program.detail;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

public class ProgramDetailPresenter extends BaseViewModel<Object> {

	public final ObservableField<String> title = new ObservableField<>();
	public final ObservableField<String> sets = new ObservableField<>();
	public final ObservableField<String> description = new ObservableField<>();
	public ObservableList<String> imageUrls = new ObservableArrayList<>();

	public ProgramDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
		super(dataManager, schedulerProvider);
	}
}
