/*
 * Typed holder for the coach list screen's views: the constructor receives the progress bar,
 * refresh layout, search box and grid that a subclass located, and keeps them as final fields,
 * while setViewModel is left to that subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coach.list.CoachListViewModel;

/**
 * Abstract binding of activity_coach_list: the coach search box, swipe-to-refresh, the coach grid
 * and its progress bar, bound to a CoachListViewModel.
 */
public abstract class CoachListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final EditText searchInput;
    public final RecyclerView recyclerView;

    /**
     * Only declared here; the subclass's setViewModel decides how the view model is stored and
     * bound.
     */
    public CoachListViewModel viewModel;

    public CoachListBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
            SwipeRefreshLayout swipeRefresh, EditText searchInput, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CoachListViewModel viewModel);
}
