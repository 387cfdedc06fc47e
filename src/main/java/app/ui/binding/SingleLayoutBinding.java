/*
 * Binds a layout made of a single root LinearLayout with no variable-driven views. setVariable
 * accepts a RecommendPlaceholder under id 1, and executeBindings only clears the pending flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.recommend.list.RecommendPlaceholder;

public class SingleLayoutBinding extends EmptyUniversityBinding {
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public SingleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot found by binding tag: the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        // A value of another type for id 1 throws ClassCastException, and other ids return false.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                // The variable is accepted but not bound to any view.
                RecommendPlaceholder placeholder = (RecommendPlaceholder) variable;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 1 marks a pending pass. hasPendingBindings reports it until executeBindings clears
        // it.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
