/*
 * Sets up an empty-message view with an image, a message text and a container, but binds no data.
 * No observables are registered, executeBindings only clears the dirty bits, and setVariable only
 * type-checks a MembershipItemPlaceholder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.membership.adapter.MembershipItemPlaceholder;

public class EmptyMessageAltBinding extends EmptyViewBinding {
    /**
     * Sends the image and message view ids to array slots 1 and 2 of mapBindings; slot 0 holds the
     * container.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewEmpty, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }


    public EmptyMessageAltBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // The views are mapped first so the private constructor can pass them to the base
        // constructor in image, container, text order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmptyMessageAltBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[2]);
        // Starting at -1 keeps hasPendingBindings true until invalidateAll sets bit 2, the only
        // bit this class uses.
        this.dirtyFlags = -1L;
        this.container.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variable, Object collection) {
        boolean variableSet = true;
        if (1 == variable) {
            // the value is only type-checked, nothing is stored
            MembershipItemPlaceholder viewModel = (MembershipItemPlaceholder) collection;
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
