package c.c.f.exercise.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.setav.R;

/**
 * Bindable fields for one program card. Each value is wrapped so the layout can observe changes.
 */
public class ExerciseItem {
    public final ObservableField<String> id = new ObservableField<>();

    public final ObservableField<String> image = new ObservableField<>();

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> price = new ObservableField<>();

    public final ObservableField<String> avatar = new ObservableField<>();

    public final ObservableField<String> author = new ObservableField<>();

    public final ObservableField<String> description = new ObservableField<>();

    public final ObservableField<Integer> badgeIcon = new ObservableField<>();

    public final ObservableBoolean isFree = new ObservableBoolean(false);
    public final ObservableBoolean isNew = new ObservableBoolean(false);
    public final ObservableBoolean isPopular = new ObservableBoolean(false);

    public ExerciseItem(String id, String image, String title, String price, String avatar, String author,
                        String description, Boolean isFree, Boolean isNew, Boolean isPopular) {
        this.id.j(id);
        this.image.j(image);
        this.title.j(title);
        this.price.j(price);
        this.avatar.j(avatar);
        this.author.j(author);
        this.description.j(description);
        // The Boolean arguments are unboxed here, so passing null for any of them throws.
        this.isFree.j(isFree);
        this.isNew.j(isNew);
        this.isPopular.j(isPopular);

        // Every item gets the same badge, whatever its flags.
        this.badgeIcon.j(R.drawable.forgrand_assessment);
    }
}
