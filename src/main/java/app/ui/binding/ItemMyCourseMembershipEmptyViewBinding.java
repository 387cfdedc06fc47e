package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding LayoutBinderMapper builds for item_my_course_membership_empty_view: the course
 * membership empty row of EmptyMessageAltBinding.
 */
public class ItemMyCourseMembershipEmptyViewBinding extends EmptyMessageAltBinding {

    public ItemMyCourseMembershipEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
