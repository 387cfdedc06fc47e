package app.workout.list2;

import androidx.databinding.ObservableField;

/**
 * Holds one String. f() runs only when the reference differs from b.
 */
public class LiveStringHolder {

    public final ObservableField<String> value =new ObservableField<>();
    public LiveStringHolder(String value) {
        if (value != this.value.b) {
            this.value.b = value;
            this.value.f();
        }
    }
}
