/*
 * Binds a layout whose single root LinearLayout shows nothing from its variable: there are no
 * observable slots, onFieldChange always returns false, and executeBindings only clears the
 * pending bits.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.coachfile.adapter.CoachFileStub;

public class SimpleItemBinding extends EmptyCoachFileBinding {

    // views
    public final LinearLayout rootLayout;

    public SimpleItemBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, so no observable registration happens in this class.
        super(bindingComponent, root, 0
        );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A null variable passes this cast; a value of any other type throws ClassCastException.
        if (1 == variableId) {
            // the variable is only type-checked; this layout binds nothing from it
            CoachFileStub viewModel = (CoachFileStub) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bits of the parts that still need binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
