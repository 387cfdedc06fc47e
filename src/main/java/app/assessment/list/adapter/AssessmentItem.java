/*
 * Holds one assessment row's display values as observable fields and flags for data binding. The
 * constructor fills them once, from strings the presenter has already formatted.
 */
package app.assessment.list.adapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.setav.R;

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
     * These three flags default to false and are overwritten by the constructor. The presenter
     * passes false for both edit and delete whenever showMembership is false.
     */
    public final ObservableBoolean canEdit = new ObservableBoolean(false);
    public final ObservableBoolean canDelete = new ObservableBoolean(false);
    public final ObservableBoolean showMembership = new ObservableBoolean(false);

    /**
     * Each argument maps to the field of the same name. imageUrl may be null when the assessment
     * has no image.
     */
    public AssessmentItem(String id, String title, String imageUrl, String responseTime,
                          String responseTimeShort, String avatarUrl, String fullName, String price,
                          boolean canEdit, boolean canDelete, boolean showMembership) {
        this.id.set(id);
        this.title.set(title);
        this.imageUrl.set(imageUrl);
        // Every item gets the same drawable icon, whatever the constructor arguments are.
        this.iconRes.set(R.drawable.forgrand_assessment);
        this.responseTime.set(responseTime);
        this.responseTimeShort.set(responseTimeShort);
        this.avatarUrl.set(avatarUrl);
        this.fullName.set(fullName);
        this.price.set(price);
        this.canEdit.set(canEdit);
        this.canDelete.set(canDelete);
        this.showMembership.set(showMembership);
    }

}
