/*
 * Keeps the coach count text and the coach list of the course detail screen in step with two
 * observed values on a CourseDetailPresenter. A new presenter, or a change to either value, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings reads and clears the bits under the
 * lock and redoes only the matching parts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.adapter.ContactItem;
import app.course.detail.CourseDetailPresenter;
import app.ui.binding2.BindingAdapters;

/**
 * The coaches part of the course detail screen (includ_course_coach): the number of coaches and
 * the coach list, whose ContactAdapter the screen sets. Dirty bits: 0x1 count, 0x2 coaches, 0x4 new
 * model, 0x8 full rebind.
 */
public class IncludCourseCoachBinding extends ListBinding {

    public long mDirtyFlags = -1L;
    public final TextView countText;

    public IncludCourseCoachBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 3 slots: the count text is at 1 and the list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludCourseCoachBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: coachCount in slot 0 and coachItems in slot 1.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2]);
        this.countText = (TextView) bindings[1];
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds both parts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the presenter, is accepted.
        if (1 == variableId) {
            setModel((CourseDetailPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(CourseDetailPresenter model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the coach count, 1 the coach list; only fieldId 0 counts as a change.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Equal to 1 << localFieldId for the two ids allowed.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetailPresenter model = this.model;
        // 0xd is count (0x1), new model (0x4) and full rebind (0x8). 0xe swaps 0x1 for 0x2, so a
        // list change leaves the text alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> coachCount = model != null ? model.coachCount : null;
            updateRegistration(0, coachCount);
            // With no model, or no count, the text is set to null.
            TextViewBindingAdapter.setText(countText, coachCount != null ? coachCount.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableList<ContactItem> coachItems = model != null ? model.coachItems : null;
            updateRegistration(1, coachItems);
            // The adapter call is skipped for a null list, leaving the recycler as it was.
            if (coachItems != null) {
                BindingAdapters.setSlotMemberItems(list, coachItems);
            }
        }
    }
}
