package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.dialog.ContactUsViewModel;

/**
 * Abstract binding of fragment_show_contact_us_dialog: the contact list of a gym, bound to a
 * ContactUsViewModel.
 */
public abstract class ContactUsDialogBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ContactUsViewModel viewModel;

    public ContactUsDialogBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ContactUsViewModel viewModel);
}
