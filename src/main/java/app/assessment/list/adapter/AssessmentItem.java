package app.assessment.list.adapter;

import b.j.l_2;
import b.j.m_2;

import com.belrilia.setav.R;

/**
 * Row model for the assessment list. Every field has its own holder created with the object, and
 * the constructor fills each one.
 */
public class AssessmentItem {

    public final m_2<String> imageUrl = new m_2<>();
    public final m_2<String> title = new m_2<>();
    public final m_2<String> id = new m_2<>();
    public final m_2<Integer> iconRes = new m_2<>();
    public final m_2<String> responseTime = new m_2<>();
    public final m_2<String> responseTimeShort = new m_2<>();
    public final m_2<String> avatarUrl = new m_2<>();
    public final m_2<String> fullName = new m_2<>();
    public final m_2<String> price = new m_2<>();
    /**
     * These flags start false and are always overwritten by the constructor arguments.
     */
    public final l_2 canEdit = new l_2(false);
    public final l_2 canDelete = new l_2(false);
    public final l_2 showMembership = new l_2(false);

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
