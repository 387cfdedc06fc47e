package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.purchase.PurchaseViewModel;

/**
 * Base binding of the purchase dialog, fragment_register_course_dialog: the discount code input and
 * the pre-discount price label, driven by a PurchaseViewModel.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    public final EditText couponInput;
    public final TextView discountLabelText;
    public PurchaseViewModel viewModel;

    public ContentBindingBase(Object bindingComponent, View root, int localFieldCount, EditText couponInput, TextView discountLabelText) {
        super(bindingComponent, root, localFieldCount);
        this.couponInput = couponInput;
        this.discountLabelText = discountLabelText;
    }

    public abstract void setViewModel(PurchaseViewModel viewModel);
}
