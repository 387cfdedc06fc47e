/*
 * Binding with no variables and no observed fields, so its only state is a dirty flag.
 * invalidateAll sets that flag to 1, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The placeholder row of the editable contact list. It binds nothing.
 */
public class ItemContactEmptyViewBinding extends EmptyContactViewBinding {

    /**
     * All ones until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContactEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, because no field is watched; the root's plain tag is cleared and
        // this binding is stored on it instead.
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Every variable id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
