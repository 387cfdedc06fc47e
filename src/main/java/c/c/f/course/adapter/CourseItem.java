/*
 * Holds one course row's display values as observable fields that the item layout binds to.
 * CourseListPresenter computes every value, including the formatted price, the level text and the
 * permission flags. The constructor sets each field once. The fourth argument is stored in price,
 * and canManageCourse is stored in isPurchasable.
 */
package c.c.f.course.adapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.setav.R;

public class CourseItem {
    public final ObservableField<String> coverImage = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<Integer> placeholderRes = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> levelAndDuration = new ObservableField<>();
    /**
     * Filled from canManageCourse, so it is true on every tab except "bought".
     */
    public final ObservableBoolean isPurchasable = new ObservableBoolean(false);
    public final ObservableBoolean isBoughtTab = new ObservableBoolean(false);
    public final ObservableBoolean canEdit = new ObservableBoolean(false);
    public final ObservableBoolean canMembership = new ObservableBoolean(false);
    public final ObservableBoolean isOnline = new ObservableBoolean(false);

    public CourseItem(final String id,
                final String text,
        final String imageUrl,
                final String level,
                final String levelAndDuration,
                final boolean canManageCourse,
                final boolean isBoughtTab,

                final boolean courseIsEditable,
                final boolean isOnline,
                final boolean viewMembershipCourse) {
        this.name.set(text);
        this.coverImage.set(imageUrl);
        this.id.set(id);
        this.price.set(level);
        this.levelAndDuration.set(levelAndDuration);
        this.isPurchasable.set(canManageCourse);
        this.isBoughtTab.set(isBoughtTab);
        this.canEdit.set(courseIsEditable);
        this.isOnline.set(isOnline);
        this.canMembership.set(viewMembershipCourse);
        // Every item gets the same placeholder drawable, whatever the course.
        placeholderRes.set(R.drawable.forgrand_assessment);
    }
}
