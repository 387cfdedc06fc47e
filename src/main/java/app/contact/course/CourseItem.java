package app.contact.course;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Bindable state of one course row: the course's id, name, price text, cover image, level and gym.
 */
public class CourseItem {
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableField<String> level = new ObservableField<>();
    public final ObservableField<String> gymName = new ObservableField<>();
    /**
     * True where the row is listed on its gym's own page.
     */
    public final ObservableBoolean fromGym = new ObservableBoolean(false);
    public final ObservableBoolean isOnline = new ObservableBoolean(false);

    public CourseItem(String id, String name, String price, String image, String level, String gymName,
            boolean fromGym, boolean isOnline) {
        this.id.set(id);
        this.name.set(name);
        this.price.set(price);
        this.image.set(image);
        this.level.set(level);
        this.gymName.set(gymName);
        this.fromGym.set(fromGym);
        this.isOnline.set(isOnline);
    }
}
