/*
 * A row layout with no data. The binding keeps only a dirty mark, so the data-binding runtime can
 * tell whether a pass is pending, and a pass merely clears that mark. Construction marks the
 * binding dirty and asks for a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The empty row of the home tab's exercise-program list. It has no variables, so there is nothing
 * to bind.
 */
public class ItemExerciseProgramHorizentalEmptyViewBinding extends EmptyExerciseProgramBinding {
    /**
     * Starts with every bit set, so the binding reports pending work until its first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemExerciseProgramHorizentalEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemExerciseProgramHorizentalEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; bindings[0] is the container.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Clearing the mark is the whole pass; no view is touched.
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
