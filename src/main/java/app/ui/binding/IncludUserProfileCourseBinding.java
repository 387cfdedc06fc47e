/*
 * Holds a profile course RecyclerView and a ProfilePresenter for a subclass, which picks the local
 * field count and decides in setViewModel how the presenter is stored and bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfilePresenter;

/**
 * Abstract binding of includ_user_profile_course: the profile's course list, bound to a
 * ProfilePresenter.
 */
public abstract class IncludUserProfileCourseBinding extends ViewDataBinding {

    public final RecyclerView courseList;

    public ProfilePresenter viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable slots.
     */
    public IncludUserProfileCourseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView courseList) {
        super(bindingComponent, root, localFieldCount);
        this.courseList = courseList;
    }

    public abstract void setViewModel(ProfilePresenter viewModel);
}
