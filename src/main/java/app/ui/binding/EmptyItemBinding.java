/*
 * Concrete binding for the notification list's empty row: it maps only the root view, accepts a
 * holder as variable 1, and runs a dirty-flag cycle in which executeBindings just clears the flag
 * because the layout binds nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.notification.list.NotificationAdapter;

/**
 * The notification list's empty row. The holder variable is kept, and no view reads it.
 */
public class EmptyItemBinding extends NotificationEmptyBinding {
    public NotificationAdapter.EmptyItemHolder holder;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    public EmptyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHolder(NotificationAdapter.EmptyItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (1 == variableId) {
            setHolder((NotificationAdapter.EmptyItemHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
