/*
 * Binding type for a list layout with a LinearLayout container and a RecyclerView, and a
 * CoachFilePresenter as its model. A subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.coachfile.CoachFilePresenter;

public abstract class LinearListBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public CoachFilePresenter mViewModel;

    /**
     * Both kept views are final, so they are fixed here for the life of the binding.
     */
    public LinearListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, LinearLayout loadingProgress, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CoachFilePresenter viewModel);
}
