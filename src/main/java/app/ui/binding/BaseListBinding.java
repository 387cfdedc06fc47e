/*
 * Abstract binding for a list screen with a ProgressBar and a RecyclerView, paired with an
 * ExerciseProgramViewModel that subclasses assign through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.program4.ExerciseProgramViewModel;

public abstract class BaseListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public ExerciseProgramViewModel mViewModel;

    /**
     * The progress bar is the first view argument and the RecyclerView the second; both are stored
     * unchanged.
     */
    public BaseListBinding( Object bindingComponent,  View root, int localFieldCount,  ProgressBar progressBar,  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel( ExerciseProgramViewModel viewModel);
}
