package app.course.schedule;

import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

public class SelectCourseTimeViewModel extends BaseViewModel<SelectCourseTimeContract> {

    /**
     * Starts as "timed", so the dialog opens in date-range mode.
     */
    public final ObservableField<String> mode = new ObservableField<>("timed");
    public final ObservableField<String> repeatOption = new ObservableField<>("oneWeek");
    /**
     * Has no initial value; the dialog sets it before binding.
     */
    public final ObservableField<String> rangeText = new ObservableField<>();
    public final ObservableField<String> customInterval = new ObservableField<>("oneDay");

    public SelectCourseTimeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setCustomInterval(String customInterval) {
        // Unlike the other setters, this one tolerates a null current value.
        if (!(this.customInterval.b != null && this.customInterval.b.equals(customInterval))) {
            if (customInterval != this.customInterval.b) {
                this.customInterval.b = customInterval;
                this.customInterval.f();
            }
        }
    }

    public void setRepeatOption(String repeatOption) {
        // equals is called on the current value, so it must not be null. Passing null stores null,
        // and the next call then throws.
        if (!this.repeatOption.b.equals(repeatOption)) {
            if (repeatOption != this.repeatOption.b) {
                // f() runs only when the stored value actually changes.
                this.repeatOption.b = repeatOption;
                this.repeatOption.f();
            }
        }
    }

    public void setMode(String mode) {
        // Same rule as setRepeatOption: a stored null makes the next call throw.
        if (!this.mode.b.equals(mode)) {
            if (mode != this.mode.b) {
                this.mode.b = mode;
                this.mode.f();
            }
        }
    }
}
