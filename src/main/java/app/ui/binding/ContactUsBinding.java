package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.ContactUsPresenter;

/**
 * Abstract binding of the contact-us screen: the list of support contacts and the feedback input,
 * bound to a ContactUsPresenter.
 */
public abstract class ContactUsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final EditText feedbackInput;
    public ContactUsPresenter viewModel;

    public ContactUsBinding(Object bindingComponent, View root, int localFieldCount,
                            RecyclerView recyclerView, EditText feedbackInput) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.feedbackInput = feedbackInput;
    }

    public abstract void setViewModel(ContactUsPresenter viewModel);
}
