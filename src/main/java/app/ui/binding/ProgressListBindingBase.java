/*
 * Keeps the generated subclass's progress bar, icon and list as final fields set once in the
 * constructor, and the WorkOutFilterPresenter as a field the screen can read; the subclass
 * implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.workout2.WorkOutFilterPresenter;

/**
 * Base binding of activity_work_out_filter_list: a progress bar, an icon and the filter list,
 * backed by WorkOutFilterPresenter.
 */
public abstract class ProgressListBindingBase extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public WorkOutFilterPresenter viewModel;
    public final ProgressBar progressBar;
    public final ImageView icon;
    public final RecyclerView recyclerView;

    public ProgressListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar,
            ImageView icon, RecyclerView recyclerView) {
        // The superclass is built first, then each final view field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(WorkOutFilterPresenter viewModel);
}
