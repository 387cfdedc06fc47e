/*
 * Wraps the empty-workout row's root layout, image and message views for the superclass without
 * binding any data; every override is a no-op or returns false.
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

/**
 * The row a program's workout list shows while it has no workouts; it binds nothing.
 */
public class ItemSectionWorkOutEmptyViewBinding extends EmptyWorkoutBinding {
    /**
     * Maps each view id to the slot that mapBindings fills with that view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageViewEmpty, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    public ItemSectionWorkOutEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the image, 2 the message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSectionWorkOutEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the three views are handed to the superclass constructor in its
        // order of image, layout, text.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
