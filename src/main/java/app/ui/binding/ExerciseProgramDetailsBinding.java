package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.program3.ExerciseProgramPresenter;

/**
 * Base of the activity_exercise_program_details binding: the frame that holds the current
 * workout's page and the list of the program's sections.
 */
public abstract class ExerciseProgramDetailsBinding extends ViewDataBinding {
    public final FrameLayout frameRoot;
    public final RecyclerView recyclerView;
    public ExerciseProgramPresenter mViewModel;

    public ExerciseProgramDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameRoot, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.frameRoot = frameRoot;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ExerciseProgramPresenter viewModel);
}
