/*
 * Shows an AssessmentItem's title, image, price and full name in one row, watching each as an
 * ObservableField. A binding comes either from inflate or from the two constructors, which look up
 * the five tagged views and call invalidateAll. setViewModel and field changes only set dirty
 * bits. executeBindings takes those bits under the lock, clears them and updates just the views
 * whose bits are set. It also re-registers each field, so later changes to the current item's
 * fields reach onFieldChange.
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
 * Binds an AssessmentItem to item_assessment_horizental_view, an assessment row of the home tab: image, title, price and coach.
 */
public class ItemAssessmentHorizentalViewBinding extends ViewDataBinding {

    public AssessmentItem viewModel;

    /**
     * inflateInternal inflates the layout and returns the binding the data binding library maps to
     * it, which is cast to this class.
     */
    public static ItemAssessmentHorizentalViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemAssessmentHorizentalViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_assessment_horizental_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // views
    public final LinearLayout rootLayout;
    public final ImageView image;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView ownerText;
    // one bit per observed field in the order below, then 0x10 a new viewModel and 0x20 a full rebind
    public long mDirtyFlags = -1L;

    public ItemAssessmentHorizentalViewBinding(DataBindingComponent bindingComponent, View root) {
        // Five tagged views: 0 the root layout, 1 the image, 2 the title, 3 the price and 4 the
        // owner text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemAssessmentHorizentalViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed ObservableField: 0 title, 1 imageUrl, 2 price, 3
        // fullName.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the same is done for each bound view
        // below.
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.ownerText = (TextView) bindings[4];
        this.ownerText.setTag(null);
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

    public void setViewModel(AssessmentItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all four masks, so a new item refreshes every view and moves each
            // registration to the new item's fields.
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
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AssessmentItem viewModel = this.viewModel;
        // 0x31 is 0x20 | 0x10 | 0x1: a full rebind, a new item or a title change.
        if ((dirtyFlags & 0x31L) != 0L) {
            ObservableField<String> titleField = viewModel != null ? viewModel.title : null;
            updateRegistration(0, titleField);
            TextViewBindingAdapter.setText(this.titleText, (titleField != null ? titleField.get() : null));
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            ObservableField<String> imageUrlField = viewModel != null ? viewModel.imageUrl : null;
            updateRegistration(1, imageUrlField);
            // A null URL, from no item or no value, is still handed to loadRoundedImage.
            BindingAdapters.loadRoundedImage(this.image, (imageUrlField != null ? imageUrlField.get() : null));
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // Example: a price change arrives as slot 2 and sets 0x4; only this 0x34 check passes,
            // so only the price text is set again.
            ObservableField<String> priceField = viewModel != null ? viewModel.price : null;
            updateRegistration(2, priceField);
            TextViewBindingAdapter.setText(this.priceText, (priceField != null ? priceField.get() : null));
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            ObservableField<String> fullNameField = viewModel != null ? viewModel.fullName : null;
            updateRegistration(3, fullNameField);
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
            // Replaces the bits rather than OR-ing them; 0x20 alone already matches every mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
