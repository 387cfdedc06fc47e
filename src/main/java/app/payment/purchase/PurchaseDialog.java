/*
 * Presents a purchase dialog for a course, assessment or exercise program and drives it through an
 * injected PurchaseViewModel. newInstance packs the product id, price, buy type and three flags
 * into the arguments Bundle. onCreateView reads them back, fills the view model's observable
 * fields and payment list, then asks it to compute the price labels. The view model calls back
 * through PurchaseView to show errors, open a payment link or report a chosen payment, which is
 * handed to the PurchaseListener given at construction. applyDiscount sends the typed coupon to
 * the server and routes the result back to the view model.
 */
package app.payment.purchase;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.TextBindingAdapters;
import app.ui.binding.ContentBindingBase;
import app.ui.base2.BaseDialogFragment;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

import com.belrilia.data.model.responseModel.AddDiscountResponseModel;
import com.belrilia.setav.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The listener comes in through a non-default constructor, so lint is silenced. It is kept only in
 * a field and never in the arguments Bundle, so a dialog recreated without it closes itself.
 */
@SuppressLint("ValidFragment")
public class PurchaseDialog extends BaseDialogFragment implements PurchaseView {

    /**
     * Set by AndroidSupportInjection.inject in onCreateView, so it is null before that call.
     */
    @Inject
    public PurchaseViewModel viewModel;

    /**
     * Inflated from the register-course dialog layout; applyDiscount reads the coupon text from it
     * and onCreateView styles its discount label.
     */
    public ContentBindingBase binding;
    /**
     * price, productId and buyType are copied from the arguments Bundle in onCreateView and then
     * pushed into the view model.
     */
    public String price;
    public String productId;
    public String buyType;
    /**
     * These three flags preset the checkbox states; showWallet being false also locks the wallet
     * in the view model.
     */
    public boolean showWallet;
    public boolean showCash;
    public boolean showDiscount;
    /**
     * Used as the FragmentManager tag when showDialog shows this dialog.
     */
    public String tag = PurchaseDialog.class.getSimpleName();

    /**
     * Receives the payment type when the view model reports a purchase that needs no external
     * charge; selectPayment dismisses the dialog right after the call.
     */
    public interface PurchaseListener {
        void selectPayment(String typeName);
    }

    /**
     * Widens the window to full width and content height and gives it a transparent background
     * (color 0), so only the layout's own drawing shows. getDialog can return null, hence the
     * check before touching the window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection follows inflation here; it must still come before the first use of viewModel
        // below.
        this.binding = (ContentBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_register_course_dialog, container, false);
        AndroidSupportInjection.inject(this);
        View view = binding.getRoot();

        // The arguments are expected to come from newInstance: a null Bundle fails here, and a
        // null buyType makes the String switch below throw a NullPointerException.
        Bundle bundle = getArguments();
        productId = bundle.getString("id");
        price = bundle.getString("price");
        buyType = bundle.getString("buyType");

        // A buyType matching none of the three constants leaves headerTitle unset.
        switch (buyType) {
            case PurchaseConstants.TYPE_COURSE:
                viewModel.headerTitle.set(getResources().getString(R.string.course));
                break;
            case PurchaseConstants.TYPE_ASSESSMENT:
                viewModel.headerTitle.set(getResources().getString(R.string.assessment));
                break;
            case PurchaseConstants.TYPE_EXERCISE_PROGRAM:
                viewModel.headerTitle.set(getResources().getString(R.string.program));
                break;

        }

        showWallet = bundle.getBoolean("showWallet");
        showCash = bundle.getBoolean("showCash");
        showDiscount = bundle.getBoolean("showDiscount");

        viewModel.setView(this);
        this.binding.setViewModel(viewModel);
        // Course purchases use their own payment-type array and every other buy type uses the
        // general one. addAll appends, so the list grows rather than being replaced if it already
        // holds items.
        viewModel.paymentTypes.addAll(buyType.equals(PurchaseConstants.TYPE_COURSE) ?
                Arrays.asList(getResources().getStringArray(R.array.coursePayType)) :
                Arrays.asList(getResources().getStringArray(R.array.PayType)));
        viewModel.productId = productId;
        // priceText keeps the raw string that the view model parses; the two labels get the
        // formatted amount plus a fixed suffix.
        viewModel.priceText = price;
        viewModel.priceLabel.set(TextBindingAdapters.formatAmount(price) + " " + "تومان");
        viewModel.totalLabel.set(TextBindingAdapters.formatAmount(price) + " " + "تومان");
        // buyTypeLabel holds the raw buy type, which applyDiscount later sends as the type
        // parameter.
        viewModel.buyTypeLabel.set(buyType);
        viewModel.cashChecked.set(showCash);
        viewModel.walletChecked.set(showWallet);
        viewModel.discountChecked.set(showDiscount);
        // Wallet use is locked exactly when showWallet is false; updatePriceLabels then shows the
        // full price as the remaining amount.
        viewModel.walletLocked.set(!showWallet);

        // strike-through text style
        TextView strikeText = binding.discountLabelText;
        // OR-ing keeps the view's existing paint flags and only adds strike-through.
        strikeText.setPaintFlags(strikeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Only the exact string "0" counts as free, so "00" would not match. A free item turns off
        // paying and the discount option, replaces the price label with a fixed message, and sets
        // freeCourse, which updatePayButton reads on its later calls.
        if (viewModel.priceText.equals("0")) {
            viewModel.canPay.set(false);
            viewModel.discountChecked.set(false);
            viewModel.priceLabel.set("\u0622\u06cc\u0627 \u062a\u0645\u0627\u06cc\u0644 \u0628\u0647 \u062b\u0628\u062a \u0646\u0627\u0645 \u0628\u0635\u0648\u0631\u062a \u0631\u0627\u06cc\u06af\u0627\u0646 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f \u061f");
            viewModel.freeCourse.set(true);
        }
        // Runs last because it reads priceText and walletLocked, both set above.
        viewModel.updatePriceLabels();

        return view;

    }

    /**
     * Held only in this field, never in the arguments Bundle.
     */
    public PurchaseListener listener;

    /**
     * No-argument constructor used when the framework recreates the fragment; the listener stays
     * null in that case.
     */
    public PurchaseDialog() {
    }

    public PurchaseDialog(PurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null savedInstanceState marks a recreated instance; an instance from newInstance
        // arrives here with null and its listener set.
        if (savedInstanceState != null && listener == null) {
            dismiss();
        }
    }

    /**
     * The Bundle keys written here must match the ones onCreateView reads back.
     */
    public static PurchaseDialog newInstance(String id,
                                             String price,
                                             String buyType,
                                             boolean showWallet,
                                             boolean showCash,
                                             boolean showDiscount,
                                             PurchaseListener listener) {

        Bundle args = new Bundle();
        PurchaseDialog fragment = new PurchaseDialog(listener);
        args.putBoolean("showWallet", showWallet);
        args.putBoolean("showCash", showCash);
        args.putBoolean("showDiscount", showDiscount);
        args.putString("id", id);
        args.putString("price", price);
        args.putString("buyType", buyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void close() {
        dismiss();
    }

    /**
     * Shows one toast per message. An empty list, which onBuyError passes for anything but a
     * parsed HTTP 400 body, falls back to the generic server-side error string.
     */
    @Override
    public void showErrors(List<String> errors) {
        if (errors.size() > 0) {

            for (String toast : errors) {
                showErrorToast(toast);
            }
        } else
            showErrorToast(getResources().getString(R.string.serverSideError));
    }

    /**
     * Shows this dialog under the class's simple name as its tag.
     */
    public void showDialog(FragmentManager manager) {
        super.show(manager, tag);
    }

    @Override
    public void applyDiscount() {
        // Codes shorter than three characters are rejected locally with an input-error toast and
        // are never sent.
        if (binding.couponInput.getText().length() < 3) {
            showErrorToast(getResources().getString(R.string.inputError, getResources().getString(R.string.discountCode)));
        } else {
            String code = binding.couponInput.getText().toString();
            viewModel.loading.set(true);
            viewModel.discountError.set(false);
            // The request carries the product id, the raw buy type and the typed code.
            HashMap params = new HashMap<>();
            params.put("id", viewModel.productId);
            params.put("type", viewModel.buyTypeLabel.get());
            params.put("code", code);
            // The subscription is held in the view model's disposables and uses the provider's io
            // and ui schedulers. Both callbacks stop loading.
            viewModel.disposables.add(viewModel.config.checkDiscount(params)
                    .subscribeOn(viewModel.repository.io())
                    .observeOn(viewModel.repository.ui())
                    .subscribe(response -> viewModel.onDiscountApplied(code, (AddDiscountResponseModel) response),
                            throwable -> viewModel.onDiscountError((Throwable) throwable)));
        }
    }

    @Override
    public void openPaymentLink(String paymentLink) {
        // Opens the payment link in an external viewer, then dismisses the dialog and finishes
        // the activity.
        Uri intentUri =
                Uri.parse(paymentLink).buildUpon().build();
        Intent intent =
                new Intent(Intent.ACTION_VIEW, intentUri);
        startActivity(intent);
        dismiss();
        // requireActivity throws if the fragment is no longer attached, so this line depends on
        // dismiss not detaching it first.
        requireActivity().finish();
    }

    @Override
    public void selectPayment(String paymentType) {
        // Depends on the listener given through the constructor; onCreate dismisses a recreated
        // instance that has none.
        listener.selectPayment(paymentType);
        dismiss();
    }

    /**
     * Left empty: onDiscountError calls it, and the failure is already shown through the view
     * model's discount fields.
     */
    @Override
    public void onFinish() {

    }
}
