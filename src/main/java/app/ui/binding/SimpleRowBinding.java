package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.feed.adapter.Placeholder;
import androidx.databinding.DataBindingComponent;

/**
 * Has no observed fields: onFieldChange() always returns false, and executeBindings() has nothing to write, so it only
 * clears the dirty bits.
 */
public class SimpleRowBinding extends BaseSimpleRowBinding {
    public final LinearLayout container;
    public long dirtyFlags;

    public SimpleRowBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    // Receives the views found in the layout, indexed by their binding tags.
    private SimpleRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 0 local fields, consistent with onFieldChange() always returning false.
        super(component, root, 0);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 1 reports handled, and a value that is not a Placeholder throws
        // ClassCastException. Other ids return false.
        if (1 == variableId) {
            Placeholder item = (Placeholder) variable;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings() true only until the next executeBindings() clears it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
