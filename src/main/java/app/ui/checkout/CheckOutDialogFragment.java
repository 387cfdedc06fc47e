/*
 * Shows a withdrawal dialog where the user picks one of the passed bank cards from a spinner and
 * enters an amount between minAmount and maxAmount. The cards, bounds and listener arrive through
 * the constructor, not the arguments bundle. onCreateView copies them into CheckOutViewModel, or
 * closes the dialog if they were lost on recreation. onCheckoutClick validates the input and sends
 * a withdraw request. The view model then calls onCheckOutSuccess, which reloads the listener
 * fragment's financial data and closes, or it calls showErrors. listener must be a
 * FinancialFragment for the success and add-card paths.
 */
package app.ui.checkout;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.financial.FinancialFragment;
import app.financial.FinancialRefreshTask;
import app.home.adapter.ContentAdapter;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseDialogFragment;
import app.ui.bankcards.CardItem;
import app.ui.binding.BaseSpinnerBinding;
import app.util.TextBindingAdapters;

import dagger.android.support.AndroidSupportInjection;

import com.belrilia.data.model.api.Transaction;
import com.belrilia.setav.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class CheckOutDialogFragment extends BaseDialogFragment implements CheckOutView {
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // Sizing happens in onStart, once the window exists: full width, with height wrapping
            // the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void dismiss(){

        super.dismiss();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog recreated without its constructor values closes itself before cards is read.
        if (savedInstanceState != null && cards == null) {
            dismiss();
            return null;
        }
        binding = (BaseSpinnerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_check_out_dialog, container, false);
        // Injection runs after inflation and before the next lines first use viewModel.
        AndroidSupportInjection.inject(this);
        View v = binding.getRoot();

        viewModel.setView(this);
        binding.setViewModel(viewModel);
        // Setting the LiveData here means the observer added below gets this list once the
        // fragment is active, and copies it into selectedCard.
        viewModel.cards.setValue(cards);
        viewModel.emptyCards.set(cards.size()<=0);
        viewModel.maxAmount = maxAmount;
        viewModel.minAmount = minAmount;
        // The formatted maximum is built from the decimal string of maxAmount.
        viewModel.formattedMaxAmount.set(TextBindingAdapters.formatAmount(""+maxAmount));

        binding.spinner.setAdapter(adapter);


        viewModel.cards.observe(this, cardItems -> updateCards(cardItems));

        return v;
    }

    public void updateCards(List<CardItem> cardItems) {
        // selectedCard holds the full card list; onCheckoutClick indexes it by the spinner's
        // selected position.
        viewModel.selectedCard.clear();
        viewModel.selectedCard.addAll(cardItems);
    }


    public interface Listener {}

    public long minAmount;

    public long maxAmount;

    public List<CardItem> cards;

    public Listener listener;

    public ContentAdapter adapter;

    public CheckOutViewModel viewModel;

    public BaseSpinnerBinding binding;


    /**
     * An instance field, used as the fragment tag in show().
     */
    public String TAG = CheckOutDialogFragment.class.getSimpleName();

    /**
     * The bundle stays empty because every value travels through the constructor.
     */
    public static CheckOutDialogFragment newInstance(List<CardItem> cards, long minAmount, long maxAmount, Listener listener) {
        Bundle bundle = new Bundle();
        CheckOutDialogFragment dialog = new CheckOutDialogFragment(cards,minAmount,maxAmount,listener);
        dialog.setArguments(bundle);
        return dialog;
    }

    public CheckOutDialogFragment() {
    }

    public CheckOutDialogFragment(List<CardItem> cards,long minAmount, long maxAmount, Listener listener) {
        // The cards are copied into a new list, so later changes to the caller's list do not reach
        // the dialog. A null cards argument throws at addAll.
        this.cards = new ArrayList<>();
        this.cards.clear();
        this.cards.addAll(cards);

        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.listener = listener;
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: a card is
     * chosen, an amount is entered, amount >= minAmount, amount <= maxAmount. Both bounds are
     * inclusive; with a min of 10000, "10,000" becomes 10000 and passes. An amount beyond the long
     * range counts as above maxAmount.
     */
    @Override
    public void onCheckoutClick(){
        boolean valid = true;
        String error = "";
        if (viewModel.selectedCard.isEmpty()){
            valid = false;
            error = getResources().getString(R.string.selectBankCardInputError);
            showErrorToast(error);
        }else if (binding.inputField.getText().length() == 0) {
            valid = false;
            error = getResources().getString(R.string.inputError, getResources().getString(R.string.costToCheckOut1));
            showErrorToast(error);
        } else if (TextBindingAdapters.parseAmount(binding.inputField.getText().toString()) < minAmount) {
            valid = false;
            error = getResources().getString(R.string.minCheckOutAmountInputError,TextBindingAdapters.formatAmount(""+minAmount));
            showErrorToast(error);
        }else if (TextBindingAdapters.parseAmount(binding.inputField.getText().toString()) > maxAmount) {
            valid = false;
            error = getResources().getString(R.string.maxCheckOutAmountInputError,TextBindingAdapters.formatAmount(""+maxAmount));
            showErrorToast(error);
        }
        if (valid){
            // activity is inherited from the base class; the keyboard is hidden only when activity
            // is set.
            BaseActivity baseActivity = this.activity;
            if (baseActivity != null) {
                baseActivity.hideKeyboard2();
            }
            CheckOutViewModel model = this.viewModel;
            String checkOutAmount = binding.inputField.getText().toString().replace(",", "");
            // The spinner's selected position must fall within selectedCard; that card's number is
            // sent unchanged.
            String cardNumber = this.viewModel.selectedCard.get(binding.spinner.getSelectedItemPosition()).number.get();
            model.setLoading(true);
            HashMap<String, String> params = new HashMap<>();
            params.put("card", cardNumber);
            params.put("amount", checkOutAmount);
            // Runs on the io scheduler and delivers on ui. Success reaches the view model's
            // onTransactionSuccess, and errors reach onCheckOutError.
            model.disposables.add(model.config.withdrawWallet(params)
                    .subscribeOn(model.repository.io())
                    .observeOn(model.repository.ui())
                    .subscribe(transaction -> model.onTransactionSuccess((Transaction) transaction),
                            throwable -> model.onCheckOutError((Throwable) throwable)));
        }
    }

    @Override
    public void clearAmount() {
        binding.inputField.setText("");
    }

    @Override
    public void onCheckOutSuccess() {
        // Requires listener to be a FinancialFragment. Its financial data reloads before the
        // success toast, and super.dismiss then closes the dialog.
        FinancialFragment fragment = (FinancialFragment) listener;
        fragment.viewModel2.loadFinancial();

        showSuccessToast(getResources().getString(R.string.checkOutSuccess));
        super.dismiss();
    }

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    @Override
    public void showErrors(List<String> errors) {

        // An empty list comes from the view model for non-400 failures or bodies without errors,
        // and shows a single generic server-error toast instead.
        if (errors.size()>0){
            for (String error:
                    errors) {
                showErrorToast(error);
            }
        }else {
            showErrorToast(getResources().getString(R.string.serverSideError));
        }


    }

    @Override
    public void onAddBankCardClick() {
        // A null listener throws NullPointerException before any refresh is scheduled.
        FinancialFragment fragment = (FinancialFragment) listener;
        if (fragment == null)
            throw new NullPointerException();

        Log.d(FinancialFragment.TAG, "onCreateBankCardClick: hesar");
        // FinancialRefreshTask is posted on this thread's looper to run about 100 ms later, after
        // the dismiss below has been called.
        new Handler().postDelayed(new FinancialRefreshTask(fragment),100);
        super.dismiss();


    }


}
