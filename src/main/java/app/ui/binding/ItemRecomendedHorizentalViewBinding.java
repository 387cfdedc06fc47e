/*
 * Shows one recommended item: its description in the label and its image. setViewModel and
 * invalidateAll set bits and ask for a rebind. executeBindings takes and clears the bits and runs
 * each block only when its mask meets them. Each block re-registers its field, so a later change
 * to that field sets its own bit through onFieldChange.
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
import app.recommend.list.RecommendedItemViewModel;
import app.ui.binding2.BindingAdapters;

/**
 * Binds a RecommendedItemViewModel to item_recomended_horizental_view: its image and its description as the label.
 */
public class ItemRecomendedHorizentalViewBinding extends RecommendedItemBinding {

    // views
    public final LinearLayout rootLayout;
    public final ImageView image;
    // one bit per observed field in the order below, then 0x4 a new viewModel and 0x8 a full rebind
    public long mDirtyFlags = -1L;

    public ItemRecomendedHorizentalViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: bindings[0] the root layout, [1] the image and [2] the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemRecomendedHorizentalViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 description, 1 image URL.
        super(bindingComponent, root, 2, (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted.
        if (1 == variableId) {
            setViewModel((RecommendedItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RecommendedItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable id 1 changed, then requests the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only a value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 2) {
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
            // Bits are taken and cleared under one lock, so a change during the pass sets fresh
            // bits for the next one.
            mDirtyFlags = 0L;
        }
        RecommendedItemViewModel viewModel = this.viewModel;
        // 0xd is 0x1 | 0x4 | 0x8, so the label updates on a description change, a new view model
        // or a full pass, but not on an image change alone.
        if ((dirtyFlags & 0xdL) != 0L) {
            ObservableField<String> descriptionField = viewModel != null ? viewModel.description : null;
            updateRegistration(0, descriptionField);
            TextViewBindingAdapter.setText(this.label, (descriptionField != null ? descriptionField.get() : null));
        }
        // 0xe is 0x2 | 0x4 | 0x8, so an image URL change alone reloads only the image.
        if ((dirtyFlags & 0xeL) != 0L) {
            ObservableField<String> imageUrlField = viewModel != null ? viewModel.imageUrl : null;
            updateRegistration(1, imageUrlField);
            BindingAdapters.loadRoundedImage(this.image, (imageUrlField != null ? imageUrlField.get() : null));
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
            // Replaces pending bits with 0x8, which both masks include, so both views are rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
