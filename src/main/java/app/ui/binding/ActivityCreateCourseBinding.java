package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.course.create.CreateCourseViewModel;

/**
 * Base binding of the create and edit course screen (activity_create_course): the inputs the screen
 * reads, the view shown only for a positive price and the gym spinner. The subclass implements
 * setViewModel.
 */
public abstract class ActivityCreateCourseBinding extends ViewDataBinding {

    public final EditText capacityInput;
    public final EditText descriptionInput;
    public final EditText priceInput;
    public final EditText titleInput;
    public final LinearLayout positivePriceView;
    public final AppCompatSpinner gymSpinner;
    public CreateCourseViewModel viewModel;

    public ActivityCreateCourseBinding(Object bindingComponent, View root, int localFieldCount, EditText capacityInput,
            EditText descriptionInput, EditText priceInput, EditText titleInput, LinearLayout positivePriceView,
            AppCompatSpinner gymSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.capacityInput = capacityInput;
        this.descriptionInput = descriptionInput;
        this.priceInput = priceInput;
        this.titleInput = titleInput;
        this.positivePriceView = positivePriceView;
        this.gymSpinner = gymSpinner;
    }

    public abstract void setViewModel(CreateCourseViewModel viewModel);
}
