/*
 * Concrete binding for a one-view row. The public constructor maps the tagged root LinearLayout,
 * clears its tag and marks the binding dirty. A StaticItemHolder can be set through setVariable()
 * with id 1, but executeBindings() reads nothing from it and only resets the dirty bits.
 * onFieldChange() reports no change, so the row's views stay as inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.recommend.list.RecommendedAdapter;
import androidx.databinding.DataBindingComponent;

public class EmptyRowBinding extends BaseEmptyRowBinding {
    public final LinearLayout container;
    public long dirtyFlags;

    public EmptyRowBinding(DataBindingComponent component, View root) {
        // mapBindings collects one view (array size 1) from the binding tags under root, with no
        // included layouts and no views mapped by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    // Receives the views found in the layout, indexed by their binding tags.
    private EmptyRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The -1 is replaced at the end of the constructor, when invalidateAll() sets bit 2.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 1 reports handled, and a value that is not a StaticItemHolder throws
        // ClassCastException. Other ids return false.
        if (1 == variableId) {
            setHolder((RecommendedAdapter.StaticItemHolder) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setHolder(RecommendedAdapter.StaticItemHolder holder) {
        // Stores the holder in the field inherited from the base class.
        this.holder = holder;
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
            // Any nonzero value makes hasPendingBindings() true until executeBindings() zeroes it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
