/*
 * Base binding type for a refreshable university list: a progress bar, a SwipeRefreshLayout and a
 * RecyclerView, with a UniversityViewModel as its model. RefreshListBindingImpl passes these views
 * in by layout index and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.university.UniversityViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public UniversityViewModel mViewModel;

    /**
     * The three views are final and set once, so RefreshListBindingImpl must supply them before it
     * touches them.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(UniversityViewModel viewModel);
}
