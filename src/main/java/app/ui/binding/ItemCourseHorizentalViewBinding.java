/*
 * Fills a horizontal course row from four observable string fields of an AssessmentItem: one loads
 * the cover image and three set the title, price and gym texts. setViewModel, invalidateAll and
 * field changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and runs only the blocks whose mask matches. Each block re-registers its
 * field in the slot that onFieldChange later turns back into that block's bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.assessment.adapter.AssessmentItem;
import app.ui.binding2.BindingAdapters;

/**
 * Binds a course row (an AssessmentItem) to item_course_horizental_view: cover image (score), name
 * (subject), price (status) and gym (comment).
 */
public class ItemCourseHorizentalViewBinding extends HorizontalCourseItemBinding {

    // views
    public final LinearLayout rootLayout;
    /**
     * The cover image, loaded from the score field.
     */
    public final ImageView image;
    public final TextView priceText;
    public final TextView gymText;
    // one bit per observed field in the order below, then 0x10 a new viewModel and 0x20 a full rebind
    public long mDirtyFlags = -1L;

    public ItemCourseHorizentalViewBinding(DataBindingComponent bindingComponent, View root) {
        // Five tagged views are mapped into slots 0 to 4; the title in slot 2 is passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemCourseHorizentalViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, one per field read in executeBindings.
        super(bindingComponent, root, 4, (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        // titleText is assigned by the superclass constructor from slot 2 and has its tag cleared
        // here like the other views.
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.gymText = (TextView) bindings[4];
        this.gymText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((AssessmentItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AssessmentItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all four masks, so a new item refreshes and re-registers every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only a value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 4) {
            return false;
        }
        synchronized (this) {
            // Example: a change in comment, registered in slot 3, sets 1L << 3 = 0x8, which only
            // the mask 0x38 tests, so only the gym text is redrawn.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset share the lock, so a bit set after this point triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AssessmentItem viewModel = this.viewModel;
        // 0x31 is the subject bit 0x1 with 0x10 and 0x20; the subject becomes the title.
        if ((dirtyFlags & 0x31L) != 0L) {
            ObservableField<String> nameField = viewModel != null ? viewModel.subject : null;
            updateRegistration(0, nameField);
            TextViewBindingAdapter.setText(this.titleText, (nameField != null ? nameField.get() : null));
        }
        // 0x32 is the status bit 0x2 with 0x10 and 0x20; the status is shown as the price.
        if ((dirtyFlags & 0x32L) != 0L) {
            ObservableField<String> priceField = viewModel != null ? viewModel.status : null;
            updateRegistration(1, priceField);
            TextViewBindingAdapter.setText(this.priceText, (priceField != null ? priceField.get() : null));
        }
        // 0x34 is the score bit 0x4 with 0x10 and 0x20; the score string is passed to the rounded
        // image loader, or null when it is missing.
        if ((dirtyFlags & 0x34L) != 0L) {
            ObservableField<String> imageField = viewModel != null ? viewModel.score : null;
            updateRegistration(2, imageField);
            BindingAdapters.loadRoundedImage(this.image, (imageField != null ? imageField.get() : null));
        }
        // 0x38 is the comment bit 0x8 with 0x10 and 0x20; the comment is shown as the gym.
        if ((dirtyFlags & 0x38L) != 0L) {
            ObservableField<String> gymNameField = viewModel != null ? viewModel.comment : null;
            updateRegistration(3, gymNameField);
            TextViewBindingAdapter.setText(this.gymText, (gymNameField != null ? gymNameField.get() : null));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the initial all-ones value, is still set.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending field bits, since 0x20 already matches every mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
