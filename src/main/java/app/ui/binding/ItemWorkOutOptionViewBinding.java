/*
 * Binds a FilterItemViewModel to one option row: image, name and the check mark's visibility. The
 * three observed fields take local slots 0 to 2 and bits 0x1 to 0x4. setContact, invalidateAll and
 * onFieldChange set bits and request a rebind, and executeBindings clears the flags under the lock
 * and runs the blocks whose mask matches, re-registering each field as it goes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdapters;
import app.workout.item2.FilterItemViewModel;

import com.belrilia.setav.R;

/**
 * Binding of item_work_out_option_view: an option's image and name, and a check mark shown while
 * the option is chosen (its visible flag). Bit 0x1 is the image, 0x2 the name, 0x4 the flag, 0x8
 * a new contact, 0x10 a full pass.
 */
public class ItemWorkOutOptionViewBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView name;
    public final ImageView check;
    /**
     * Change it through setContact so bit 0x8 is set and a rebind is scheduled.
     */
    public FilterItemViewModel contact;
    public long mDirtyFlags = -1L;

    public static ItemWorkOutOptionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemWorkOutOptionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_work_out_option_view,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ItemWorkOutOptionViewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, then image, name and check at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemWorkOutOptionViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.check = (ImageView) bindings[3];
        this.check.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setContact((FilterItemViewModel) variable);
        return true;
    }

    public void setContact(FilterItemViewModel contact) {
        this.contact = contact;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners that variable id 1 changed.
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
        FilterItemViewModel contact = this.contact;
        // 0x19 is 0x10 full pass, 0x8 new contact or 0x1 image field.
        if ((dirtyFlags & 0x19L) != 0L) {
            ObservableField<String> image = contact != null ? contact.image : null;
            updateRegistration(0, image);
            BindingAdapters.loadImage(this.image, image != null ? image.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            ObservableField<String> name = contact != null ? contact.name : null;
            updateRegistration(1, name);
            TextViewBindingAdapter.setText(this.name, name != null ? name.get() : null);
        }
        // 0x1c is 0x10, 0x8 or 0x4, the visible flag; a flip of that flag reruns only this block.
        if ((dirtyFlags & 0x1cL) != 0L) {
            ObservableBoolean visible = contact != null ? contact.visible : null;
            updateRegistration(2, visible);
            // A missing contact or flag hides the check; it shows only while visible is true.
            this.check.setVisibility(visible != null && visible.get() ? View.VISIBLE : View.GONE);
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids above 2 and changes other than fieldId 0 are ignored.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // For example, the visible flag fires on slot 2, setting 1 << 2 = 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
