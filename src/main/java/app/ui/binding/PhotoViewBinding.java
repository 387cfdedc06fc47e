/*
 * Binds a layout that holds a FrameLayout container and a PhotoView, with no values bound from
 * data. The presenter variable is accepted but not used, so a bind only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoViewBinding extends PhotoViewBindingBase  {

    /**
     * Maps imgMain to slot 1 of the bindings array; slot 0, the container, is found without this
     * table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgMain, 1);
    }
    // views
    public final android.widget.FrameLayout container;

    public PhotoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the container at 0 and the PhotoView at 1, which goes to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PhotoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, as no view follows an observable.
        super(bindingComponent, root, 0
                , (PhotoView) bindings[1]
                );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit is only cleared by executeBindings; no view update depends on it.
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            // the presenter is only type-checked, nothing in this layout is bound to it
            app.workout.detail.photo.PhotoPlayerPresenter presenter = (app.workout.detail.photo.PhotoPlayerPresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
