/*
 * Binding type for a search screen with a progress bar, a SwipeRefreshLayout, a search EditText
 * and a RecyclerView of results, with an ExercisePresenter as its model. The views are fixed when
 * the object is built, and a subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.c.f.exercise.ExercisePresenter;

public abstract class SearchResultsBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final SwipeRefreshLayout refreshLayout;

    public final EditText searchInput;

    public final RecyclerView recyclerView;

    public ExercisePresenter viewModel;

    /**
     * The four views are stored by position, so callers must pass them in this parameter order.
     */
    public SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, EditText searchInput, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ExercisePresenter viewModel);
}
