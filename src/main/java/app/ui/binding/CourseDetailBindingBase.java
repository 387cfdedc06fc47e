/*
 * Typed holder for the create-program form: the constructor keeps eight views that a subclass
 * located as final fields, giving callers the three text inputs, the layouts and the scroll view
 * without lookups, and the subclass implements setViewModel to attach an ExerciseProgramPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.program.create.ExerciseProgramPresenter;

/**
 * Base of the activity_create_exercise_program binding: the program form with its title,
 * description and price inputs, the sections button and the paid section.
 */
public abstract class CourseDetailBindingBase extends ViewDataBinding {
    public final EditText etPrice;
    public final EditText etDescription;
    public final EditText etTitle;
    public final LinearLayout linPriceDes;
    public final LinearLayout layContent;
    public final NestedScrollView nestedScroll;
    public final LinearLayout txtCourseTitle;
    public final TextView tbLevel;
    /**
     * Stays null until something assigns it; the constructor does not touch it.
     */
    public ExerciseProgramPresenter viewModel;

    /**
     * The order of the eight view arguments must match the assignments below, since same-typed
     * neighbours such as the three EditTexts would otherwise be swapped without any error.
     */
    public CourseDetailBindingBase(Object bindingComponent, View root, int localFieldCount, EditText etPrice,
            EditText etDescription, EditText etTitle, LinearLayout linPriceDes, LinearLayout layContent,
            NestedScrollView nestedScroll, LinearLayout txtCourseTitle, TextView tbLevel) {
        super(bindingComponent, root, localFieldCount);
        this.etPrice = etPrice;
        this.etDescription = etDescription;
        this.etTitle = etTitle;
        this.linPriceDes = linPriceDes;
        this.layContent = layContent;
        this.nestedScroll = nestedScroll;
        this.txtCourseTitle = txtCourseTitle;
        this.tbLevel = tbLevel;
    }

    public abstract void setViewModel(ExerciseProgramPresenter viewModel);
}
