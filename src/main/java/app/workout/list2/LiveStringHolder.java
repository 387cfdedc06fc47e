/*
 * Wraps one String in an ObservableField so that data-bound views update when it is set.
 */
package app.workout.list2;

import androidx.databinding.ObservableField;

/**
 * Holds one String.
 */
public class LiveStringHolder {

    public final ObservableField<String> value =new ObservableField<>();
    public LiveStringHolder(String value) {
        this.value.set(value);
    }
}
