/*
 * Typed binding for a course membership row: inflate builds item_course_membership_view with the
 * default binding component and returns the subclass that carries setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.membership.adapter.MembershipItemViewModel;

/**
 * Base binding of one course membership row (item_course_membership_view). The subclass finds its
 * views and implements setViewModel.
 */
public abstract class CourseViewBinding extends ViewDataBinding {

    /**
     * Read by the subclass when it binds; this class never assigns it.
     */
    public MembershipItemViewModel viewModel;

    /**
     * With attachToRoot false, root only supplies layout params and the row is returned
     * unattached.
     */
    public static CourseViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CourseViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_membership_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public CourseViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(MembershipItemViewModel viewModel);
}
