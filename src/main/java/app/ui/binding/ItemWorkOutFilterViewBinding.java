/*
 * Shows a FilterItemViewModel's image and name in one filter row. setViewModel and invalidateAll
 * set their bits and request a rebind, and onFieldChange sets the bit of the field that fired.
 * executeBindings swaps out the flags under the lock and runs only the blocks whose mask matches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdapters;
import app.workout.item2.FilterItemViewModel;

/**
 * Binding of item_work_out_filter_view: a filter value's image and name. Bit 0x1 is the image,
 * 0x2 the name, 0x4 a new item, 0x8 a full pass.
 */
public class ItemWorkOutFilterViewBinding extends WorkOutFilterItemBinding {

    public final ImageView image;
    public final TextView name;
    public long mDirtyFlags = -1L;

    public ItemWorkOutFilterViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, image at 1, name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemWorkOutFilterViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        // Clears the layout tag on the root before setRootTag attaches this binding to it.
        root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setViewModel((FilterItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(FilterItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilterItemViewModel viewModel = this.viewModel;
        // 0xd is 0x8 full pass, 0x4 new view model or 0x1 image field.
        if ((dirtyFlags & 0xdL) != 0L) {
            ObservableField<String> image = viewModel != null ? viewModel.image : null;
            // Slot 0 follows the current image field; with no view model it is unregistered.
            updateRegistration(0, image);
            BindingAdapters.loadImage(this.image, image != null ? image.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ObservableField<String> name = viewModel != null ? viewModel.name : null;
            updateRegistration(1, name);
            TextViewBindingAdapter.setText(this.name, name != null ? name.get() : null);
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
            // 0x8 alone matches both masks, so overwriting the other bits loses nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 and 1 exist; a higher id or a fieldId other than 0 is ignored.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // For example, a name change on slot 1 sets 0x2, which matches only the 0xe mask.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
