/*
 * Abstract binding for a pull-to-refresh list made of a ProgressBar, a SwipeRefreshLayout and a
 * RecyclerView, with an AssessmentListPresenter that subclasses set through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.assessment.list.AssessmentListPresenter;

public abstract class BaseRefreshListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public AssessmentListPresenter viewModel;

    /**
     * View arguments arrive as progress bar, refresh layout, then list, and each goes into its own
     * final field.
     */
    public BaseRefreshListBinding( Object bindingComponent,  View root, int localFieldCount,  ProgressBar progressBar,  SwipeRefreshLayout refreshLayout,  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel( AssessmentListPresenter viewModel);
}
