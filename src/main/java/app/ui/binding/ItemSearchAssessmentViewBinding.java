/*
 * Holds the seven views of one assessment search row and copies six observable string fields of
 * the bound AssessmentItem into them. setItem or invalidateAll sets a bit in mDirtyFlags and asks
 * for a rebind, and onFieldChange sets the bit of whichever registered field fired.
 * executeBindings then takes and clears the flags under the lock and refreshes only the views
 * whose mask matches. Each refresh also re-registers that field's listener, so swapping the item
 * moves the listeners to the new item's fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.assessment.list.adapter.AssessmentItem;
import app.ui.binding2.BindingAdapters;
import com.belrilia.setav.R;

/**
 * Binds an AssessmentItem to item_search_assessment_view, a row of the assessment search list:
 * image, title, response time, price, and the coach's avatar and name.
 */
public class ItemSearchAssessmentViewBinding extends ViewDataBinding {

    /**
     * Read only inside executeBindings; change it through setItem so the 0x40 bit is set and a
     * rebind is scheduled.
     */
    public AssessmentItem item;

    public static ItemSearchAssessmentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemSearchAssessmentViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_assessment_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // views
    public final LinearLayout rootLayout;
    public final ImageView image;
    public final TextView titleText;
    public final TextView responseTimeText;
    public final TextView priceText;
    public final ImageView avatarImage;
    public final TextView ownerText;
    // one bit per observed field in the order below, then 0x40 a new item and 0x80 a full rebind
    public long mDirtyFlags = -1L;

    public ItemSearchAssessmentViewBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root layout at 0 and the six bound views at 1 to 6, in the order the
        // private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemSearchAssessmentViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields, one per local id 0 to 5, matching the six low bits of mDirtyFlags.
        super(bindingComponent, root, 6);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.responseTimeText = (TextView) bindings[3];
        this.responseTimeText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.avatarImage = (ImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.ownerText = (TextView) bindings[6];
        this.ownerText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x80, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItem((AssessmentItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(AssessmentItem item) {
        this.item = item;
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so a new item refreshes all six
            // views, setting them to null values when item is null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only a value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 6) {
            return false;
        }
        synchronized (this) {
            // For example, the price field fires on slot 3, giving 1 << 3 = 0x8, which matches
            // only the 0xc8 mask and so rebinds priceText alone.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under one lock means a field change that arrives during the pass
            // sets fresh bits and triggers another pass rather than being lost.
            mDirtyFlags = 0L;
        }
        AssessmentItem item = this.item;
        // 0xc1 is 0x80 full rebind, 0x40 new item or 0x01 the image URL field.
        if ((dirtyFlags & 0xc1L) != 0L) {
            ObservableField<String> imageUrlField = item != null ? item.imageUrl : null;
            // Registering slot 0 with the new field, or with null when there is no item, detaches
            // the listener from any field previously in that slot.
            updateRegistration(0, imageUrlField);
            BindingAdapters.loadRoundedImage(this.image, (imageUrlField != null ? imageUrlField.get() : null));
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            ObservableField<String> titleField = item != null ? item.title : null;
            updateRegistration(1, titleField);
            TextViewBindingAdapter.setText(this.titleText, (titleField != null ? titleField.get() : null));
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            ObservableField<String> responseTimeField = item != null ? item.responseTime : null;
            updateRegistration(2, responseTimeField);
            TextViewBindingAdapter.setText(this.responseTimeText, (responseTimeField != null ? responseTimeField.get() : null));
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            ObservableField<String> priceField = item != null ? item.price : null;
            updateRegistration(3, priceField);
            TextViewBindingAdapter.setText(this.priceText, (priceField != null ? priceField.get() : null));
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            ObservableField<String> avatarUrlField = item != null ? item.avatarUrl : null;
            updateRegistration(4, avatarUrlField);
            BindingAdapters.setAvatarOrDefault(this.avatarImage, (avatarUrlField != null ? avatarUrlField.get() : null));
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            ObservableField<String> fullNameField = item != null ? item.fullName : null;
            updateRegistration(5, fullNameField);
            TextViewBindingAdapter.setText(this.ownerText, (fullNameField != null ? fullNameField.get() : null));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the other bits, which loses nothing because 0x80
            // alone matches every mask.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
