package app.assessment.list.adapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.setav.R;

/**
 * Row model for the assessment list. Every field has its own holder created with the object, and
 * the constructor fills each one.
 */
public class AssessmentItem {

    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<Integer> iconRes = new ObservableField<>();
    public final ObservableField<String> responseTime = new ObservableField<>();
    public final ObservableField<String> responseTimeShort = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> fullName = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    /**
     * These flags start false and are always overwritten by the constructor arguments.
     */
    public final ObservableBoolean canEdit = new ObservableBoolean(false);
    public final ObservableBoolean canDelete = new ObservableBoolean(false);
    public final ObservableBoolean showMembership = new ObservableBoolean(false);

    public AssessmentItem(String id, String title, String imageUrl, String responseTime,
                          String responseTimeShort, String avatarUrl, String fullName, String price,
                          boolean canEdit, boolean canDelete, boolean showMembership) {
        this.id.j(id);
        this.title.j(title);
        this.imageUrl.j(imageUrl);
        // The icon is not a constructor parameter, so every item gets the same drawable.
        this.iconRes.j(R.drawable.forgrand_assessment);
        this.responseTime.j(responseTime);
        this.responseTimeShort.j(responseTimeShort);
        this.avatarUrl.j(avatarUrl);
        this.fullName.j(fullName);
        this.price.j(price);
        this.canEdit.j(canEdit);
        this.canDelete.j(canDelete);
        this.showMembership.j(showMembership);
    }

}
