/*
 * Abstract binding around a RecyclerView backed by a GymDetailViewModel; concrete subclasses
 * implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gym.detail.GymDetailViewModel;

public abstract class BaseRecyclerItemBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public GymDetailViewModel viewModel;

    /**
     * Hands the first three arguments to ViewDataBinding and stores the RecyclerView in a final
     * field.
     */
    public BaseRecyclerItemBinding(Object bindingComponent,  View root, int localFieldCount,  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel( GymDetailViewModel viewModel);
}
