/*
 * Observable fields for one workout card, set once in the constructor for data binding. The level
 * argument is stored in date, and levelText is stored in levelText. levelIcon always gets the same
 * drawable, and workOut and isExpanded keep their defaults.
 */
package app.workout.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.setav.R;

public class WorkOutItem {
    public WorkOut workOut;
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> ownerName = new ObservableField<>();
    public final ObservableField<String> levelText = new ObservableField<>();
    public final ObservableField<Integer> levelIcon = new ObservableField<>();
    public final ObservableBoolean isBookmarked = new ObservableBoolean(false);
    public final ObservableBoolean isPrivate = new ObservableBoolean(false);
    public final ObservableBoolean isExpanded = new ObservableBoolean(false);

    public WorkOutItem(String id, String title, String level, String image, String avatar, String levelText, String ownerName, boolean isBookmarked, boolean isPrivate) {
        this.id.set(id);
        this.title.set(title);
        // The parameter named level fills the date field, so callers pass whatever the card should
        // show there.
        this.date.set(level);
        this.image.set(image);
        this.avatar.set(avatar);
        this.ownerName.set(ownerName);
        this.levelText.set(levelText);
        // The same drawable is used whatever the level, so the icon never reflects the workout's
        // level.
        this.levelIcon.set(R.drawable.forgrand_assessment);
        this.isBookmarked.set(isBookmarked);
        this.isPrivate.set(isPrivate);
    }

}
