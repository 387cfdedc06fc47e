package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gym.detail.GymDetailViewModel;

/**
 * Abstract binding of includ_user_profile_assessment_gym, the gym's assessments panel: its list,
 * bound to the GymDetailViewModel of the screen that includes it.
 */
public abstract class AssessmentItemBindingBase2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public GymDetailViewModel mItem;

    public AssessmentItemBindingBase2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(GymDetailViewModel viewModel);
}
