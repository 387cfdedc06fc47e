/*
 * Fills one contact row from three observable string fields of a WorkoutItemState: one picks the
 * icon and two fill the name and value texts. setItem, invalidateAll and field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and refreshes
 * only the views whose masks match. Each refreshed block re-registers its field, which keeps later
 * changes flowing back through onFieldChange.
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

import app.exercise.adapter.WorkoutItemState;
import app.ui.binding2.BindingAdapters;

import com.belrilia.setav.R;

/**
 * Binding of item_contact_us_view, one row of the contact dialog: the icon of the contact's type
 * (held in sets), its name (title) and its value (description). Dirty bits: 0x1 title, 0x2
 * description, 0x4 sets, 0x8 item replaced, 0x10 full rebind.
 */
public class ItemContactUsViewBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView valueText;
    /**
     * The row's state; it is read only in executeBindings.
     */
    public WorkoutItemState item;
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemContactUsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_contact_us_view through the library, and the result is cast to this
        // binding class.
        return (ItemContactUsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_us_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ItemContactUsViewBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views are mapped: the root, the icon, the name and the value, in slots 0 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemContactUsViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one each for title, description and sets.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.iconImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.valueText = (TextView) bindings[3];
        // Attaches this binding to the root view so the library can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags outright; 0x10 is part of every mask.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the row item; other ids return false.
        if (1 == variableId) {
            setItem((WorkoutItemState) variable);
            return true;
        }
        return false;
    }

    public void setItem(WorkoutItemState item) {
        this.item = item;
        synchronized (this) {
            // 0x8 appears in all three masks, so a new item rebinds the whole row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0 title, 1 description, 2 sets
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Example: a description change comes in as slot 1 and sets 0x2, matched only by the
            // mask 0x1a, so only the value text is redrawn.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkoutItemState item = this.item;
        // 0x19 is the title bit 0x1 with 0x8 and 0x10; the title is shown as the name.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> title = item != null ? item.title : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(nameText, title != null ? title.get() : null);
        }
        // 0x1a is the description bit 0x2 with 0x8 and 0x10; the description is shown as the
        // value.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> description = item != null ? item.description : null;
            updateRegistration(1, description);
            TextViewBindingAdapter.setText(valueText, description != null ? description.get() : null);
        }
        // 0x1c is the sets bit 0x4 with 0x8 and 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> sets = item != null ? item.sets : null;
            // Registration happens before the null check, so if sets first holds null, a later
            // value still reaches this block and sets the icon.
            updateRegistration(2, sets);
            // The icon is chosen by the contact's type; a row without an item keeps no icon.
            if (sets != null && sets.get() != null) {
                BindingAdapters.setContactIcon(iconImage, sets.get());
            }
        }
    }
}
