/*
 * Binds an empty-state layout made of a container, an image and a message text. No view depends on
 * a variable, so each pass only clears the pending flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilia.setav.R;

import c.c.f.course.adapter.AdapterStub;

public class EmptyStateBinding extends MyCourseEmptyBinding {
    public long dirtyFlags;
    /**
     * Maps the image and message ids to slots 1 and 2 of the array mapBindings fills; slot 0 is
     * the container.
     */
    public static final SparseIntArray sViewsWithIds;

    public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewEmpty, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no field is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        // A value of another type for id 1 throws ClassCastException. Other ids return false.
        switch (variableId) {
            case 1:
                // The variable is accepted but not bound to any view.
                AdapterStub adapterStub = (AdapterStub) variable;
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

    /**
     * Bit 1 only marks that a pass is pending. hasPendingBindings reports it until executeBindings
     * clears it, and nothing is written.
     */
    @Override
    public void invalidateAll() {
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
