/*
 * Concrete binding for a layout with a single root LinearLayout that observes nothing and writes
 * nothing to its views. It accepts an EmptyViewHolder as variable 1. Its dirty flags only track
 * whether a bind is pending: invalidateAll sets 0x2, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.workout.item.EmptyViewHolder;

public class ContentBinding extends ItemWorkoutOutEmptyBinding {

    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public ContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields because no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value under id 1 that is not an EmptyViewHolder throws ClassCastException at the cast,
        // and any other id is reported as not set.
        if (1 == variableId) {
            // only the holder's type is checked; the layout binds nothing from it
            EmptyViewHolder holder = (EmptyViewHolder) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, so hasPendingBindings turns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
