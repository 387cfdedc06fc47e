/*
 * A fixed empty row holding an icon, a container and a text. It has no variables or observed
 * fields, only a dirty mark that a pass clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_gey_empty_view, the grey empty row of the gym list. It binds no data.
 */
public class ItemGeyEmptyViewBinding extends GreyEmptyBinding {
    /**
     * All bits are set at first, so the row counts as pending until its first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGeyEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemGeyEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the base type takes the image (bindings[1]), the container
        // (bindings[0]) and the text (bindings[2]).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variable id is accepted.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is drawn; clearing the mark ends the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
