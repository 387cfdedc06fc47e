/*
 * Binds an empty message layout made of an image and a text view. Nothing is observed: the
 * AdapterCallbackHolder variable is taken without being bound, and a binding pass does nothing but
 * clear mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.exercise.adapter.AdapterCallbackHolder;

public class EmptyMessageBinding2 extends ContactUsEmptyViewBinding {

    /**
     * Binding slots 1 and 2 are found by the image and message view ids rather than by tag, and
     * slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageViewEmpty, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    public EmptyMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmptyMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are needed. Views from slots 1, 0 and 2 are passed on as the image,
        // the root layout and the message.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Variable id 1 is cast to AdapterCallbackHolder, which throws on another type, and reported
     * as set. Every other id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // the callback is accepted but not bound to any view
            AdapterCallbackHolder callback = (AdapterCallbackHolder) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing is registered, so every field change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass binds nothing and only zeroes the flags so no work stays pending.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Setting 0x2 only marks the binding as pending; the resulting pass changes no views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
