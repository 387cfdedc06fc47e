/*
 * Holds one filter option's name, value and image URL as observable fields for data binding. The
 * constructor sets all three; visible starts false and nothing in this class changes it.
 */
package app.workout.item2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class FilterItemViewModel {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();
    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(Boolean.FALSE);

    public FilterItemViewModel(String name, String value, String imageUrl) {
        this.name.set(name);
        this.value.set(value);
        this.image.set(imageUrl);
    }
}
