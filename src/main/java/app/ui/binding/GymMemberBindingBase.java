package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gym.detail.GymDetailViewModel;

/**
 * Abstract binding of incload_gym_staffe, the gym's staff panel: its list, bound to the
 * GymDetailViewModel of the screen that includes it.
 */
public abstract class GymMemberBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public GymDetailViewModel viewModel;

    public GymMemberBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(GymDetailViewModel viewModel);
}
