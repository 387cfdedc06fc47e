/*
 * Keeps the program-picking layout's views as final references fixed at construction, with the
 * presenter as the one field that can change; a subclass supplies the views and implements
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.c.f.exerciseprogram.ExerciseProgramPresenter;

/**
 * Base of the activity_select_exercise_program_work_out binding: the workout list to pick from and
 * the included bottom sheet holding the program's sections.
 */
public abstract class ActivitySelectExerciseProgramBinding extends ViewDataBinding {
    public final ProgressBar animationView;
    public final CoordinatorLayout rootLayout;
    public final EditText searchEditText;
    public final ListFooterBinding selectedList;
    public final RecyclerView recyclerView;
    /**
     * Nothing in this class assigns it, so it stays null until the subclass's setViewModel or
     * other code sets it.
     */
    public ExerciseProgramPresenter mViewModel;

    public ActivitySelectExerciseProgramBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar animationView, CoordinatorLayout rootLayout, EditText searchEditText,
            ListFooterBinding selectedList, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.searchEditText = searchEditText;
        this.selectedList = selectedList;
        // Links the included footer binding to this one, so a rebind the footer asks for is routed
        // through this binding.
        setContainedBinding(selectedList);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ExerciseProgramPresenter viewModel);
}
