/*
 * Binds one assessment list row to an AssessmentItem. executeBindings reads the item's membership
 * flag, delete flag, image URL, icon resource and title. It registers each in observable slots 0
 * to 4, so a change marks its own bit through onFieldChange, and then updates only the views whose
 * bit is dirty. setItem and invalidateAll mark bits and request a rebind; nothing reaches the
 * views until executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdapters;
import app.assessment.list.adapter.AssessmentItem;

import com.belrilia.setav.R;

/**
 * Dirty bits are 1 showMembership, 2 canDelete, 4 imageUrl, 8 iconRes, 16 title, 32 item and 64
 * full invalidation. Each section mask is its own bit plus 32 and 64, so 97 is 64|32|1 and 112 is
 * 64|32|16, and 127 covers all seven.
 */
public class AssessmentItemBindingImpl extends AssessmentItemBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 64; other
     * accesses are under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mainLayout;
    public final ImageView assessmentImage;
    public final ImageView iconImage;

    static {
        // Views with these two ids land in slots 6 and 7, which the constructor hands to the base
        // class as its FrameLayout and one of its LinearLayouts.
        sViewsWithIds.put(R.id.linMain, 6);
        sViewsWithIds.put(R.id.linDeleteAssessmentBtn, 7);
    }

    public AssessmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the bindings array, slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , null, sViewsWithIds));
    }

    private AssessmentItemBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 5 reserves one observable slot per registered field, ids 0 to 4.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[5]
                , (FrameLayout) bindings[6], (TextView) bindings[3]);
        this.membershipButton.setTag(null);
        this.editButton.setTag(null);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.assessmentImage = (ImageView) bindings[1];
        this.assessmentImage.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass with only bit 64 set.
        invalidateAll();
    }

    /**
     * Worked case: after setItem the flags are 32, so 32 & 97, 98, 100, 104 and 112 are all
     * non-zero and every view is refreshed. A later title change alone sets 16, and only the 112
     * section and its setText run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        AssessmentItem item = this.item;
        // read item.title.get()
        String title = null;
        // read item.canDelete.get() ? View.VISIBLE : View.GONE
        int deleteVisibility;
        // read item.imageUrl.get()
        String imageUrl;
        // read item.imageUrl.get() == null ? View.GONE : View.VISIBLE
        int iconVisibility;
        // read item.showMembership.get() ? View.VISIBLE : View.GONE
        int membershipVisibility;
        // read safeUnbox(item.iconRes.get())
        int iconRes;

        if ((dirtyFlags & 127L) != 0) {
            if ((dirtyFlags & 97L) != 0) {
                ObservableBoolean itemShowMembership;
                if (item != null) {
                    itemShowMembership = item.showMembership;
                } else {
                    itemShowMembership = null;
                }
                // Slot 0 follows the current item's showMembership; a null argument drops the
                // listener from a previous item.
                updateRegistration(0, itemShowMembership);
                boolean itemShowMembershipGet;
                if (itemShowMembership != null) {
                    itemShowMembershipGet = itemShowMembership.get();
                } else {
                    // A missing item or field hides the membership button.
                    itemShowMembershipGet = false;
                }
                if ((dirtyFlags & 97L) != 0) {
                    if (itemShowMembershipGet) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                membershipVisibility = ((itemShowMembershipGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                // This default is never applied: the write at the end is guarded by the same 97
                // mask.
                membershipVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 98L) != 0) {
                ObservableBoolean itemCanDelete;
                if (item != null) {
                    itemCanDelete = item.canDelete;
                } else {
                    itemCanDelete = null;
                }
                updateRegistration(1, itemCanDelete);
                boolean itemCanDeleteGet;
                if (itemCanDelete != null) {
                    itemCanDeleteGet = itemCanDelete.get();
                } else {
                    // A missing item or field hides the edit button.
                    itemCanDeleteGet = false;
                }
                if ((dirtyFlags & 98L) != 0) {
                    if (itemCanDeleteGet) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                deleteVisibility = ((itemCanDeleteGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                deleteVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 100L) != 0) {
                ObservableField itemImageUrl;
                if (item != null) {
                    itemImageUrl = item.imageUrl;
                } else {
                    itemImageUrl = null;
                }
                updateRegistration(2, itemImageUrl);
                if (itemImageUrl != null) {
                    imageUrl = (String) itemImageUrl.get();
                } else {
                    imageUrl = null;
                }
                // read item.imageUrl.get() == null
                boolean itemImageUrlGetNull = (imageUrl) == (null);
                if ((dirtyFlags & 100L) != 0) {
                    if (itemImageUrlGetNull) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                // Only a null URL hides iconImage. Its visibility follows the URL, not iconRes, so
                // with a null URL the icon is GONE even when loadResourceImage has set an image on
                // it.
                iconVisibility = ((itemImageUrlGetNull) ? (View.GONE) : (View.VISIBLE));
            } else {
                imageUrl = null;
                iconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 104L) != 0) {
                ObservableField itemIconRes;
                if (item != null) {
                    itemIconRes = item.iconRes;
                } else {
                    itemIconRes = null;
                }
                updateRegistration(3, itemIconRes);
                // safeUnbox turns a null Integer into 0, so a missing item or value passes 0 to
                // loadResourceImage.
                iconRes = ViewDataBinding.safeUnbox(itemIconRes != null ? (Integer) itemIconRes.get() : null);
            } else {
                iconRes = 0;
            }
            // title starts as null at its declaration, so this branch needs no else, and a missing
            // item or field clears titleText.
            if ((dirtyFlags & 112L) != 0) {
                ObservableField itemTitle;
                if (item != null) {
                    itemTitle = item.title;
                } else {
                    itemTitle = null;
                }
                updateRegistration(4, itemTitle);
                if (itemTitle != null) {
                    title = (String) itemTitle.get();
                }
            }
        } else {
            imageUrl = null;
            title = null;
            iconVisibility = View.VISIBLE;
            iconRes = 0;
            membershipVisibility = View.VISIBLE;
            deleteVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 97L) != 0) {
            this.membershipButton.setVisibility(membershipVisibility);
        }
        if ((dirtyFlags & 98L) != 0) {
            this.editButton.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 100L) != 0) {
            // loadRoundedImage receives null when the item or URL is missing, and runs on the same
            // bits as the icon visibility just below it.
            BindingAdapters.loadRoundedImage(this.assessmentImage, imageUrl);
            this.iconImage.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 104L) != 0) {
            // Kept apart from the 100 section: an iconRes change alone reloads the icon image
            // without touching its visibility.
            BindingAdapters.loadResourceImage(this.iconImage, iconRes);
        }
        if ((dirtyFlags & 112L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    /**
     * localFieldId is the slot from updateRegistration, from 0 showMembership to 4 title; true
     * requests a rebind, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemShowMembership((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItemCanDelete((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItemImageUrl((ObservableField) object, fieldId);
            case 3:
                return onChangeItemIconRes((ObservableField) object, fieldId);
            case 4:
                return onChangeItemTitle((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change an observable reports, marks bit 1; other ids return
     * false and schedule nothing.
     */
    private boolean onChangeItemShowMembership(ObservableBoolean itemShowMembership, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemCanDelete(ObservableBoolean itemCanDelete, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemImageUrl(ObservableField itemImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Like the other handlers, only fieldId 0 counts; it marks bit 8, so only the 104 section
     * runs.
     */
    private boolean onChangeItemIconRes(ObservableField itemIconRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemTitle(ObservableField itemTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted; its value is cast to AssessmentItem, and other ids return false with
     * no change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem(((AssessmentItem) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 32 is in every section mask, so the next pass re-reads all five fields of the new item
     * and moves each listener to it; notifyPropertyChanged(1) tells this binding's own observers.
     */
    @Override
    public void setItem(AssessmentItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Reports true until a pass consumes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 64 alone passes every mask, so overwriting the flags with it loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
