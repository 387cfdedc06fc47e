/*
 * Abstract data binding base holding a ProgressBar, a SwipeRefreshLayout and a RecyclerView
 * together with an ExerciseProgramPresenter slot; setViewModel is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.exercise.program2.ExerciseProgramPresenter;

public abstract class RefreshableListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public ExerciseProgramPresenter viewModel;

    /**
     * The three view arguments are stored in order as progressBar, swipeRefresh and recyclerView.
     */
    public RefreshableListBinding(Object paramDataBindingComponent, View paramView, int paramInt,
                                  ProgressBar paramProgressBar, SwipeRefreshLayout paramSwipeRefreshLayout, RecyclerView paramRecyclerView) {
        super(paramDataBindingComponent, paramView, paramInt);
        this.progressBar = paramProgressBar;
        this.swipeRefresh = paramSwipeRefreshLayout;
        this.recyclerView = paramRecyclerView;
    }

    /**
     * Declared only; nothing in this class assigns viewModel.
     */
    public abstract void setViewModel(ExerciseProgramPresenter paramCardsViewModel);
}
