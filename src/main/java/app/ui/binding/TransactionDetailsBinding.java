package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.transaction.details.TransactionDetailsPresenter;

/**
 * Base binding of the transaction details screen, activity_transaction_details, driven by a
 * TransactionDetailsPresenter.
 */
public abstract class TransactionDetailsBinding extends ViewDataBinding {
    public TransactionDetailsPresenter viewModel;

    public TransactionDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(TransactionDetailsPresenter viewModel);
}
