/*
 * Binding of an empty-state row with no variables and no observed fields. Its image, message and
 * container come from the layout by id and are passed to the superclass. The only state here is
 * dirtyFlags, which invalidateAll sets to 1 and executeBindings clears without changing a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.belrilia.setav.R;

/** The binding of item_course_empty_view: an image and a message in a container, with no variable. */
public class ItemCourseEmptyViewBinding extends CourseEmptyBinding {
    /**
     * Maps layout ids to binding slots for views that carry no binding tag; mapBindings uses it to
     * put the image in slot 1 and the message in slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All ones until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root container; the image and the message are found by id.
        sViewsWithIds.put(R.id.imageViewEmpty, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    public ItemCourseEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root container in slot 0 plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCourseEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots; the image, container and message are handed up from slots 1, 0 and
        // 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no view depends on any value.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
