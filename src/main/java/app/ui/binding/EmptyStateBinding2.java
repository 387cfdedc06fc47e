/*
 * Concrete binding for an empty-state view made of an image and a message text. The public
 * constructor maps the layout into a three-slot array, with viewIdMap placing the image at slot 1
 * and the message at slot 2, and passes the views to the base class. One dirtyFlags word is the
 * only state: invalidateAll marks it, hasPendingBindings reports it and executeBindings clears it
 * without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gym.adapter.GymPlaceholder;
import androidx.databinding.DataBindingComponent;

import com.belrilia.setav.R;

public class EmptyStateBinding2 extends EmptyStaffItemBinding {

    /**
     * View id to binding slot lookup read by mapBindings; slot 0 goes to the LinearLayout handed
     * to the base class.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.imageViewEmpty, 1);

        viewIdMap.put(R.id.tv_message, 2);

    }

    public long dirtyFlags = -1L;

    public EmptyStateBinding2(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));

    }

    // Receives the views mapped from the layout, indexed by binding position
    private EmptyStateBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]);

        emptyLayout.setTag(null);

        setRootTag(view);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 2 is the only nonzero value this class sets
            // after construction.
            dirtyFlags = 2L;
        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) {
                return true;
            }

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only variable id 1 is accepted; a value of another type throws ClassCastException, and
        // any other id returns false.
        boolean variableSet = true;

        if (1 == variableId) {

            GymPlaceholder placeholder = (GymPlaceholder) variable;

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0L;

        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field count is 0, so no observable is registered and no change is ever
        // reported.
        return false;

    }

}
