package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.course.detail.attribute.AttributeItemViewModel;
import app.course.detail.attribute.CourseAttributeViewModel;
import app.ui.binding2.BindingAdapters;

/**
 * Binds one attribute group of a course: its title and its items, which go to the nested list's
 * AttributeItemAdapter. Dirty bits: 0x1 title, 0x2 items, 0x4 new view model, 0x8 full rebind.
 */
public class ItemCourseAttributeViewBinding extends AttributeGroupBinding {

    public long mDirtyFlags = -1L;
    public final TextView titleText;

    public ItemCourseAttributeViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCourseAttributeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[2]);
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the group, is accepted.
        if (1 == variableId) {
            setViewModel((CourseAttributeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CourseAttributeViewModel viewModel) {
        this.viewModel = viewModel;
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
        // Local id 0 is the title, 1 the item list; only fieldId 0 counts as a change.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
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
        CourseAttributeViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.title : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(titleText, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableList<AttributeItemViewModel> items = viewModel != null ? viewModel.items : null;
            updateRegistration(1, items);
            // Without a view model nothing is passed; the adapter is set by AttributeListAdapter.
            if (items != null) {
                BindingAdapters.setTileItems(recyclerView, items);
            }
        }
    }
}
