/*
 * Concrete binding for a layout whose root is a FrameLayout holding one image. The public
 * constructor maps the views into a two-slot array, with viewIdMap putting imgMain at slot 1 and
 * the root at slot 0; the image goes to the base class and the root is kept as mainFrame.
 * dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reports whether it is
 * nonzero and executeBindings resets it to zero without touching the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.workout.detail.media.WorkOutMediaGroup;
import androidx.databinding.DataBindingComponent;

import com.belrilia.setav.R;

public class ImageMainBinding extends ImageOnlyBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.imgMain, 1);

    }

    public long dirtyFlags = -1L;

    public final FrameLayout mainFrame;

    public ImageMainBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));

    }

    // Receives the views mapped from the layout, indexed by binding position
    private ImageMainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0
                , (ImageView) bindings[1]);

        this.mainFrame = (FrameLayout) bindings[0];

        // The root's tag is cleared once mapping is done. The binding itself is stored under
        // the dataBinding id.
        this.mainFrame.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Called last, after the fields and the root tag are set, so the pending state moves from
        // the initial -1 to 2.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

        boolean variableSet = true;

        // Only id 1 is handled; a value that is not a WorkOutMediaGroup throws ClassCastException,
        // and any other id returns false.
        if (1 == variableId) {

            WorkOutMediaGroup mediaGroup = (WorkOutMediaGroup) variable;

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

        // Nothing is observed, so field changes never trigger a rebind.
        return false;

    }

}
