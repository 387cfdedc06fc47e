/*
 * Holds one program card's values in observable fields for data binding. The constructor copies
 * each argument into its field and sets the same badge drawable every time, whatever the flags
 * are.
 */
package c.c.f.exercise.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.setav.R;

public class ExerciseItem {
    public final ObservableField<String> id = new ObservableField<>();

    public final ObservableField<String> image = new ObservableField<>();

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> price = new ObservableField<>();

    public final ObservableField<String> avatar = new ObservableField<>();

    public final ObservableField<String> author = new ObservableField<>();

    public final ObservableField<String> description = new ObservableField<>();

    /**
     * Always the same drawable; isFree, isNew and isPopular do not change it.
     */
    public final ObservableField<Integer> badgeIcon = new ObservableField<>();

    public final ObservableBoolean isFree = new ObservableBoolean(false);
    public final ObservableBoolean isNew = new ObservableBoolean(false);
    public final ObservableBoolean isPopular = new ObservableBoolean(false);

    public ExerciseItem(String id, String image, String title, String price, String avatar, String author,
                        String description, Boolean isFree, Boolean isNew, Boolean isPopular) {
        this.id.set(id);
        this.image.set(image);
        this.title.set(title);
        this.price.set(price);
        this.avatar.set(avatar);
        this.author.set(author);
        this.description.set(description);
        // The Boolean arguments are unboxed to go into ObservableBoolean, so they must not be
        // null.
        this.isFree.set(isFree);
        this.isNew.set(isNew);
        this.isPopular.set(isPopular);

        this.badgeIcon.set(R.drawable.forgrand_assessment);
    }
}
