/*
 * Shows a WorkOutItem's observable label in a text view. Dirty bits are 1 for a label change, 2
 * for a new item and 4 for a full invalidate. executeBindings takes and clears them, and since
 * mask 7 covers all three, any change re-registers the label observable and pushes its text
 * through TextBindingAdapters.setText. setVariable stores the item itself instead of calling a
 * setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.TextBindingAdapters;
import app.workout.program.WorkOutItem;

public class TextItemBinding extends TextItemBaseBinding {
    public final LinearLayout container;
    public final TextView bodyText;
    public long dirtyFlags;

    public TextItemBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // One observable slot, id 0, for the label; mapBindings returns the container at index 0
        // and the text view at 1.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.bodyText = (TextView)bindings[1];
        this.bodyText.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting at -1 keeps hasPendingBindings true until invalidateAll sets bit 4 and
        // schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeItemName((androidx.databinding.ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemName(androidx.databinding.ObservableField workOutName, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true to request a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WorkOutItem item = this.item;
        String itemLabel = null;
        if ((flags & 7L) != 0L) {
            androidx.databinding.ObservableField label = null;
            if (item != null) {
                label = item.label;
            }

            this.updateRegistration(0, label);
            // A null item or null label gives null text, which is passed to setText unchanged.
            itemLabel = label != null ? (String)label.get() : null;
        }

        if ((flags & 7L) != 0L) {
            TextBindingAdapters.setText(this.bodyText, itemLabel);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only id 1 is accepted; a value that is not a WorkOutItem throws ClassCastException.
            // Bit 2 plus notifyPropertyChanged(1) and requestRebind then schedule the refresh.
            this.item = (WorkOutItem) variable;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
