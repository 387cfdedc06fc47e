package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.ui.chargewallet.ChargeWalletViewModel;

/**
 * Base binding of the charge-wallet dialog, fragment_charge_wallet_dialog: the amount input,
 * driven by a ChargeWalletViewModel.
 */
public abstract class ChargeWalletDialogBinding extends ViewDataBinding {
    public final EditText searchInput;
    public ChargeWalletViewModel viewModel;

    public ChargeWalletDialogBinding(Object bindingComponent, View root, int localFieldCount, EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
    }

    public abstract void setViewModel(ChargeWalletViewModel viewModel);
}
