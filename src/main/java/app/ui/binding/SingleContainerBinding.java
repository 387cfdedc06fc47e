/*
 * Binding for a layout with one mapped LinearLayout and no observed data. It accepts a
 * FilterItemHelper variable but writes nothing to the views, so a rebind only clears the dirty
 * flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import app.workout.item2.FilterItemHelper;
import androidx.databinding.DataBindingComponent;

public class SingleContainerBinding extends BaseSingleBinding {

    public long mDirtyFlags;
    public final LinearLayout container;

    public SingleContainerBinding(DataBindingComponent
                                          databindingComponent, View root) {
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 1, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private SingleContainerBinding(DataBindingComponent databindingComponent, View root, Object[] bindings) {
        // 0 observable fields are declared, so nothing is registered and onFieldChange reports no
        // change for any id.
        super(databindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = true;
        // Only id 1 returns true. A value of another type fails the cast with ClassCastException.
        if (1 == paramInt) {
            FilterItemHelper filterItemHelper = (FilterItemHelper) paramObject;
        } else {
            bool = false;
        }
        return bool;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit set, and executeBindings zeroes it, so hasPendingBindings stays
            // true only until the first pass after each invalidateAll.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
