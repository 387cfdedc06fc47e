/*
 * Binds a layout with a single container view and no data. The placeholder variable is accepted
 * but never read, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class PlaceholderBinding extends EmptyCourseItemBinding {

    public long mDirtyFlags = -1L;

    public PlaceholderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds one view, the container at index 0, which is passed to the parent
        // along with zero observable slots.
        super(bindingComponent, root, 0, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the variable is accepted but not bound to any view
            app.membership.adapter.MembershipItemPlaceholder placeholder = (app.membership.adapter.MembershipItemPlaceholder) variable;
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
