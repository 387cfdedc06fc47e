/*
 * Declares the views and model slot of the add-workout details dialog binding. A subclass
 * implements setViewModel, while callers read the sets, reps and description inputs straight from
 * these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.workout.adddialog.AddWorkOutViewModel;

/**
 * Base of the fragment_add_details_of_work_out_dialog binding: the sets, reps and description
 * inputs of one workout in a program.
 */
public abstract class AddDetailsOfWorkOutDialogBinding extends ViewDataBinding {
    public final EditText setsInput;
    public final EditText repsInput;
    public final EditText descriptionInput;
    /**
     * Null until assigned, because this type never sets it itself.
     */
    public AddWorkOutViewModel viewModel;

    public AddDetailsOfWorkOutDialogBinding(Object bindingComponent, View root, int localFieldCount,
            EditText setsInput, EditText repsInput, EditText descriptionInput) {
        super(bindingComponent, root, localFieldCount);
        this.setsInput = setsInput;
        this.repsInput = repsInput;
        this.descriptionInput = descriptionInput;
    }

    public abstract void setViewModel(AddWorkOutViewModel viewModel);
}
