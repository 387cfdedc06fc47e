/*
 * Shows a full-width dialog with a transparent background where the user enters an amount to
 * charge the wallet. newInstance stores path and amount in the arguments. onCreateView reads them
 * back, injects dependencies, links ChargeWalletViewModel to this view and fills in a grouped
 * amount. submitCharge validates the input and sends a deposit request. On success the view model
 * calls openPaymentLink, which opens the returned URL with an ACTION_VIEW intent and finishes the
 * host activity. listener must be a non-null FinancialFragment.FinancialListener for dismiss and
 * openPaymentLink.
 */
package app.ui.chargewallet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.financial.FinancialFragment;
import app.util.StringUtils;
import app.util.TextBindingAdapters;
import app.ui.base2.BaseDialogFragment;
import app.ui.binding.ChargeWalletDialogBinding;

import dagger.android.support.AndroidSupportInjection;

import com.belrilia.data.model.responseModel.ChargeWalletResponseModel;
import com.belrilia.setav.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class ChargeWalletDialogFragment extends BaseDialogFragment implements ChargeWalletView {

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // Sizing happens in onStart, when the dialog's window exists: width fills the parent
            // and height wraps the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void dismiss(){
        // A null listener throws NullPointerException before anything closes, and a listener of
        // another type throws ClassCastException at the cast.
        FinancialFragment.FinancialListener listener = (FinancialFragment.FinancialListener) this.listener;
        if (listener == null)
            throw new NullPointerException();

        super.dismiss();

    }

    public interface ChargeWalletListener {}

    public ChargeWalletViewModel viewModel;

    public ChargeWalletDialogBinding binding;
    public ChargeWalletListener listener;
    /**
     * Both are read from the arguments in onCreateView; submitCharge sends path as app_link.
     */
    public String path,amount;


    /**
     * Serves as the log tag and as the fragment tag passed by show().
     */
    public static String TAG = ChargeWalletDialogFragment.class.getSimpleName();

    public ChargeWalletDialogFragment() {
    }

    /**
     * Only this constructor sets listener. When the system recreates the fragment it uses the
     * no-argument constructor, leaving listener null, which onCreate handles.
     */
    public ChargeWalletDialogFragment(ChargeWalletListener listener) {
        this.listener = listener;
    }

    /**
     * amount must be plain digits or empty, because onCreateView passes any non-empty value to
     * Long.parseLong.
     */
    public static ChargeWalletDialogFragment newInstance(ChargeWalletListener listener, String path, String amount) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("amount", amount);
        Log.d(TAG, "newInstance: " + amount);
        ChargeWalletDialogFragment dialog = new ChargeWalletDialogFragment(listener);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Empty input, or a value under 100 once commas are removed, shows a toast and sends nothing.
     * For example, "1,500" becomes 1500 and passes, while "99" fails. An amount beyond the
     * long range passes on to the server, which refuses it.
     */
    @Override
    public void submitCharge(){
        boolean valid = true;

        if (StringUtils.textLength(binding.searchInput) == 0) {
            valid = false;
            showErrorToast(getResources().getString(R.string.chargeAmountInputError));
        }else if (TextBindingAdapters.parseAmount(binding.searchInput.getText().toString()) < 100) {
            valid = false;
            showErrorToast(getResources().getString(R.string.amountMustBeGraterThan100));
        }

        if (valid) {
            ChargeWalletViewModel model = this.viewModel;
            // Commas are removed so the server gets plain digits: "1,500" is sent as "1500".
            String chargeAmount = binding.searchInput.getText().toString().replace(",", "");
            String appLink = this.path;
            // Loading is turned on before subscribing; the view model's success and error handlers
            // turn it off.
            model.setLoading(true);
            HashMap<String, String> params = new HashMap<>();
            // The gateway is fixed; only amount and app_link change from one request to the next.
            params.put("gateway", "zarinpal");
            params.put("amount", chargeAmount);
            params.put("app_link", appLink);
            // The request runs on the repository's io scheduler and delivers on its ui scheduler.
            // The subscription is added to the view model's disposables.
            model.disposables.add(model.config.depositWallet(params)
                    .subscribeOn(model.repository.io())
                    .observeOn(model.repository.ui())
                    .subscribe(response -> model.onChargeSuccess((ChargeWalletResponseModel) response),
                            throwable -> model.onChargeError((Throwable) throwable)));
        }
    }


    @Override
    public void openPaymentLink(String url) {
        FinancialFragment.FinancialListener l = (FinancialFragment.FinancialListener) this.listener;
        if (l == null)
            throw new NullPointerException();

        Log.d(FinancialFragment.TAG, "openWebLink: " + url);
        Uri uri = Uri.parse(url)
                .buildUpon()
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The URL is started from the listener's fragment and that fragment's activity is then
        // finished. super.dismiss closes this dialog and skips the listener check in the
        // overriding dismiss.
        l.fragment.startActivity(intent);
        l.fragment.requireActivity().finish();
        super.dismiss();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated without its listener closes itself; dismiss() would throw here.
        if (savedInstanceState != null && listener == null) {
            super.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        path = getArguments().getString("path");
        // Arguments must exist, as newInstance supplies them, and a null amount fails at the
        // length check below.
        amount = getArguments().getString("amount");
        binding = (ChargeWalletDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_charge_wallet_dialog, container, false);
        AndroidSupportInjection.inject(this);
        View v = binding.getRoot();

        viewModel.setView(this);
        binding.setViewModel(viewModel);

        // A preset amount gets US grouping, so "1500000" shows as "1,500,000". An empty amount
        // leaves formattedAmount unset.
        if (amount.length() != 0) {
            DecimalFormat d = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            d.applyPattern("#,###,###,###");
            String formatted = d.format(Long.parseLong(amount));
            viewModel.formattedAmount.set(formatted);
        }
        // loading starts true when no amount was passed and false when one was.
        viewModel.loading.set(amount.length() <= 0);

        return v;
    }

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    @Override
    public void showErrors(List<String> errors) {
            // Shows one toast per message; an empty list shows nothing.
            for (String error:
                    errors) {
                showErrorToast(error);
            }

    }



}
