/*
 * Holds a workout RecyclerView and a ProfilePresenter for a subclass, which sets the local field
 * count and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfilePresenter;

/**
 * Abstract binding of includ_user_profile_work_out: the profile's workout list, bound to a
 * ProfilePresenter.
 */
public abstract class IncludUserProfileWorkOutBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ProfilePresenter viewModel;

    /**
     * The RecyclerView is kept as given; localFieldCount goes to ViewDataBinding as its number of
     * observable slots.
     */
    public IncludUserProfileWorkOutBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ProfilePresenter viewModel);
}
