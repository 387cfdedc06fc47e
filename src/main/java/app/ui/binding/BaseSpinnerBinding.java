/*
 * Abstract binding that pairs an EditText with a Spinner for a CheckOutViewModel, which subclasses
 * assign through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import app.ui.checkout.CheckOutViewModel;

public abstract class BaseSpinnerBinding extends ViewDataBinding {
    public final EditText inputField;
    public final Spinner spinner;
    public CheckOutViewModel viewModel;

    /**
     * The text field comes before the spinner in the argument list; both go straight into final
     * fields.
     */
    public BaseSpinnerBinding(Object bindingComponent,  View root, int localFieldCount,  EditText inputField,  Spinner spinner) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.spinner = spinner;
    }

    public abstract void setViewModel( CheckOutViewModel viewModel);
}
