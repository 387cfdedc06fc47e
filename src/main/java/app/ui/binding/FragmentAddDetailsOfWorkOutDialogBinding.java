/*
 * Two-way binding between the add-workout dialog and an AddWorkOutViewModel. From model to view,
 * executeBindings registers the sets, reps and description fields as local fields 0 to 2 and
 * writes their values into the inputs; a change to any of them comes through onFieldChange, sets
 * the single dirty flag and schedules another pass. From view to model, one InputWatcher per input
 * writes typed text back into the matching field. Button clicks arrive in onClick with source ids
 * 1 to 4.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;
import app.util.TextBindingAdapters;
import app.workout.adddialog.AddWorkOutPresenter;
import app.workout.adddialog.AddWorkOutViewModel;

/**
 * Binds an AddWorkOutViewModel to the dialog: sets, reps and description fill the three inputs;
 * the buttons close the dialog, save it, and clear the sets or the reps.
 */
public class FragmentAddDetailsOfWorkOutDialogBinding extends AddDetailsOfWorkOutDialogBinding
        implements ClickListener.ClickCallback {
    public final View closeButton;
    public final View saveButton;
    public final View clearSetsButton;
    public final View clearRepsButton;
    /**
     * A single flag rather than per-field bits, so any change rewrites all three inputs.
     */
    public boolean dirty = true;

    public FragmentAddDetailsOfWorkOutDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns eight views: the root at index 0, the buttons at the odd indices 1
        // to 7, and the inputs at 2, 4 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private FragmentAddDetailsOfWorkOutDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 sets, 1 reps, 2 description.
        super(bindingComponent, root, 3, (EditText) bindings[2], (EditText) bindings[4], (EditText) bindings[6]);
        this.closeButton = (View) bindings[1];
        this.clearSetsButton = (View) bindings[3];
        this.clearRepsButton = (View) bindings[5];
        this.saveButton = (View) bindings[7];
        // The ids passed here are the sourceId cases handled in onClick.
        closeButton.setOnClickListener(new ClickListener(this, 1));
        clearSetsButton.setOnClickListener(new ClickListener(this, 2));
        clearRepsButton.setOnClickListener(new ClickListener(this, 3));
        saveButton.setOnClickListener(new ClickListener(this, 4));
        // What the user types goes back into the view model's fields.
        setsInput.addTextChangedListener(new InputWatcher(0));
        repsInput.addTextChangedListener(new InputWatcher(1));
        descriptionInput.addTextChangedListener(new InputWatcher(2));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId, View view) {
        AddWorkOutViewModel viewModel = this.viewModel;
        // Clicks that arrive before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.getView().dismiss();
                break;
            case 2:
                viewModel.clearField(0);
                break;
            case 3:
                viewModel.clearField(1);
                break;
            // Save requires the view model's view to be an AddWorkOutPresenter; otherwise the cast
            // throws ClassCastException.
            case 4:
                ((AddWorkOutPresenter) viewModel.getView()).save();
                break;
        }
    }

    @Override
    public void setViewModel(AddWorkOutViewModel viewModel) {
        this.viewModel = viewModel;
        // Marks everything dirty, since a new view model means all three values and registrations
        // must be redone.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((AddWorkOutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field changes (field id 0) trigger a rebind; returning true lets the library
        // request it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change that arrives during binding dirties the flag
            // again and causes another pass.
            dirty = false;
        }
        AddWorkOutViewModel viewModel = this.viewModel;
        // With no view model, value receives null, which drops the field's registration and passes
        // null text to the input.
        TextBindingAdapters.setText(setsInput, value(0, viewModel != null ? viewModel.sets : null));
        TextBindingAdapters.setText(repsInput, value(1, viewModel != null ? viewModel.reps : null));
        TextBindingAdapters.setText(descriptionInput, value(2, viewModel != null ? viewModel.description : null));
    }

    /** Copies an input's text into the view model field of the same local id. */
    public class InputWatcher implements TextWatcher {
        public final int localFieldId;

        public InputWatcher(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            AddWorkOutViewModel viewModel = FragmentAddDetailsOfWorkOutDialogBinding.this.viewModel;
            if (viewModel == null) {
                return;
            }
            // Id 0 selects sets, 1 selects reps, and any other id selects description.
            ObservableField<String> field = localFieldId == 0 ? viewModel.sets
                    : localFieldId == 1 ? viewModel.reps : viewModel.description;
            String text = s.toString();
            // Skips equal text, so a keystroke does not set the field to a new string with the
            // same content, which would notify the field and schedule a needless rebind of the
            // inputs.
            if (!text.equals(field.get())) {
                field.set(text);
            }
        }
    }

    /** Watches the field under the given local id and returns its value. */
    private String value(int localFieldId, ObservableField<String> field) {
        // Registers the field under this local id, replacing any earlier one, so its later changes
        // reach onFieldChange.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }
}
