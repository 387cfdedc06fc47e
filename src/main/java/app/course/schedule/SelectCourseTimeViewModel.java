/*
 * Holds the dialog's observable selection state: mode starts as "timed", repeatOption as
 * "oneWeek", customInterval as "oneDay", and rangeText starts empty until the dialog sets it.
 */
package app.course.schedule;

import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

public class SelectCourseTimeViewModel extends BaseViewModel<SelectCourseTimeContract> {

    public final ObservableField<String> mode = new ObservableField<>("timed");
    public final ObservableField<String> repeatOption = new ObservableField<>("oneWeek");
    public final ObservableField<String> rangeText = new ObservableField<>();
    public final ObservableField<String> customInterval = new ObservableField<>("oneDay");

    public SelectCourseTimeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Null-safe: when the current interval is null, any argument, including null, is stored.
     */
    public void setCustomInterval(String customInterval) {
        if (!(this.customInterval.get() != null && this.customInterval.get().equals(customInterval))) {
            this.customInterval.set(customInterval);
        }
    }

    /**
     * Calls equals on the current value, so repeatOption must not hold null here.
     */
    public void setRepeatOption(String repeatOption) {
        if (!this.repeatOption.get().equals(repeatOption)) {
            // set notifies only when the stored value actually changes.
            this.repeatOption.set(repeatOption);
        }
    }

    /**
     * Like setRepeatOption, this needs the current mode to be non-null.
     */
    public void setMode(String mode) {
        if (!this.mode.get().equals(mode)) {
            this.mode.set(mode);
        }
    }
}
