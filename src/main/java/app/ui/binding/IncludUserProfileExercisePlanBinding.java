/*
 * Base of IncludUserProfileExerciseProgramBinding, which passes its RecyclerView and three local
 * fields here and implements setViewModel to store the presenter and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfilePresenter;

/**
 * Abstract binding of includ_user_profile_exercise_program: the profile's exercise program list,
 * bound to a ProfilePresenter.
 */
public abstract class IncludUserProfileExercisePlanBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ProfilePresenter viewModel;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged as its count of observable slots.
     */
    public IncludUserProfileExercisePlanBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ProfilePresenter viewModel);
}
