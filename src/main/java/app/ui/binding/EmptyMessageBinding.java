/*
 * Wraps an empty-message view of image, message text and container without binding any data. It
 * registers no observables, its executeBindings just clears the dirty bits, and setVariable only
 * casts an ExerciseListUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import c.c.f.exercise.list.ExerciseListUtil;

public class EmptyMessageBinding extends EmptyMessageBaseBinding {
    /**
     * Id table for mapBindings: the image goes to slot 1, the message text to slot 2, and the
     * container sits at slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewEmpty, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }


    public EmptyMessageBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // Views are mapped before delegating so the private constructor can hand them to the base
        // class as image, container, text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmptyMessageBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.container.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll replaces the initial -1 with bit 2 and requests a rebind, which only
        // clears the flags again.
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
        // A value that is not an ExerciseListUtil throws ClassCastException; ids other than 1
        // return false.
        boolean variableSet = true;
        if (1 == variable) {
            // the value is only type-checked, nothing is stored
            ExerciseListUtil viewModel = (ExerciseListUtil) collection;
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
