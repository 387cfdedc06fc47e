/*
 * Binding type for a form with five text inputs (name, email, phone, address and remark) and a
 * BodyStatsViewModel as its model. The inputs are fixed when the object is built, and the model
 * goes through setViewModel, which a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.profile.stats.BodyStatsViewModel;

public abstract class FormInputBinding extends ViewDataBinding {
    public final EditText nameInput;

    public final EditText emailInput;

    public final EditText phoneInput;

    public final EditText addressInput;

    public final EditText remarkInput;

    public BodyStatsViewModel viewModel;

    /**
     * The five EditText arguments are stored by position, so callers must pass them in this
     * parameter order.
     */
    public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameInput, EditText emailInput, EditText phoneInput, EditText addressInput, EditText remarkInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.remarkInput = remarkInput;
    }

    public abstract void setViewModel(BodyStatsViewModel viewModel);
}
