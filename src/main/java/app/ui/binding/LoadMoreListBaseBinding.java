/*
 * Holds the views the generated subclass passes in and the presenter it binds, so screens reach
 * the list and its loading indicator through one typed object; the subclass implements
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.membership.ProgramPresenter;

/**
 * Abstract binding of activity_assessment_membership_list: a progress bar and the buyers list,
 * bound to a ProgramPresenter.
 */
public abstract class LoadMoreListBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Not final, and the constructor does not set it, so it is null until something assigns a
     * presenter.
     */
    public ProgramPresenter viewModel;

    public LoadMoreListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ProgramPresenter viewModel);
}
