/*
 * Declares the list view and model slot of one course attribute group. inflate builds the row from
 * item_course_attribute_view, and a subclass binds the CourseAttributeViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.setav.R;

import app.course.detail.attribute.CourseAttributeViewModel;

/**
 * Base binding of one titled attribute group of a course (item_course_attribute_view), with the
 * list of its items. The subclass implements setViewModel.
 */
public abstract class AttributeGroupBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public CourseAttributeViewModel viewModel;

    /**
     * Uses the default binding component and casts to this type, so the binding generated for
     * item_course_attribute_view has to extend this class.
     */
    public static AttributeGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AttributeGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_attribute_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public AttributeGroupBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CourseAttributeViewModel viewModel);
}
