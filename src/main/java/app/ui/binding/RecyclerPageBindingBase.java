/*
 * Ties the bank card screen's list to a BankCardPresenter: inflate has the data-binding runtime
 * build the layout and returns it as this type, and the subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.c.f.bankcard.BankCardPresenter;

import com.belrilia.setav.R;

/**
 * Abstract binding of activity_user_bank_card: the card list, bound to a BankCardPresenter.
 */
public abstract class RecyclerPageBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Null until assigned; the constructor sets only the list.
     */
    public BankCardPresenter viewModel;

    public RecyclerPageBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(BankCardPresenter viewModel);

    public static RecyclerPageBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, and the default binding
        // component is the one set app-wide through DataBindingUtil.
        return (RecyclerPageBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_bank_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
