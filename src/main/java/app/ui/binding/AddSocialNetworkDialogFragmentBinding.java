/*
 * Declares the views and model slot of the add-contact dialog binding. Callers read the input
 * field and label directly, and a subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.social.SocialPresenter;

/**
 * Abstract binding of add_social_network_dialog_fragment: the contact id input and its label,
 * bound to a SocialPresenter.
 */
public abstract class AddSocialNetworkDialogFragmentBinding extends ViewDataBinding {

    public final EditText inputField;
    public final TextView labelText;

    /**
     * Null until assigned, because this type only declares it.
     */
    public SocialPresenter viewModel;

    public AddSocialNetworkDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount, EditText inputField, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.labelText = labelText;
    }

    public abstract void setViewModel(SocialPresenter viewModel);
}
