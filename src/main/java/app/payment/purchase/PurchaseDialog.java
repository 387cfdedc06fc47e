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

import a.a.a.a.a_2;

import app.ui.binding.ContentBindingBase;
import app.ui.base2.BaseDialogFragment;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import c.f.a.c.f.o.l_2;

import com.belrilia.data.model.responseModel.AddDiscountResponseModel;
import com.belrilia.setav.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The listener comes in through a non-default constructor, so lint is silenced. It is kept only in
 * a field and never in the arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class PurchaseDialog extends BaseDialogFragment implements PurchaseView {

    @Inject
    public PurchaseViewModel viewModel;

    public ContentBindingBase binding;
    public String price;
    public String productId;
    public String buyType;
    public boolean showWallet;
    public boolean showCash;
    public boolean showDiscount;
    public String tag = PurchaseDialog.class.getSimpleName();

    public interface PurchaseListener {
        void selectPayment(String typeName);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // getDialog() can return null, and then window sizing is skipped.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Full width with content height. The transparent background lets the layout draw its
            // own shape.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ContentBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_register_course_dialog, container, false);
        l_2.x0(this);
        View view = binding.f;

        // These keys must match the ones written in newInstance.
        Bundle bundle = getArguments();
        productId = bundle.getString("id");
        price = bundle.getString("price");
        buyType = bundle.getString("buyType");

        // buyType must be non-null, because a switch on a null String throws NullPointerException.
        // Any other value leaves headerTitle untouched.
        switch (buyType) {
            case PurchaseConstants.TYPE_COURSE:
                viewModel.headerTitle.j(i0().getString(R.string.course));
                break;
            case PurchaseConstants.TYPE_ASSESSMENT:
                viewModel.headerTitle.j(i0().getString(R.string.assessment));
                break;
            case PurchaseConstants.TYPE_EXERCISE_PROGRAM:
                viewModel.headerTitle.j(i0().getString(R.string.program));
                break;

        }

        showWallet = bundle.getBoolean("showWallet");
        showCash = bundle.getBoolean("showCash");
        showDiscount = bundle.getBoolean("showDiscount");

        viewModel.setView(this);
        this.binding.setViewModel(viewModel);
        // Courses use their own payment-type array. Every other buyType shares R.array.PayType.
        viewModel.paymentTypes.addAll(buyType.equals(PurchaseConstants.TYPE_COURSE) ?
                Arrays.asList(i0().getStringArray(R.array.coursePayType)) :
                Arrays.asList(i0().getStringArray(R.array.PayType)));
        viewModel.productId = productId;
        viewModel.priceText = price;
        viewModel.priceLabel.j(a_2.V(price) + " " + "تومان");
        viewModel.totalLabel.j(a_2.V(price) + " " + "تومان");
        viewModel.buyTypeLabel.j(buyType);
        viewModel.cashChecked.j(showCash);
        viewModel.walletChecked.j(showWallet);
        viewModel.discountChecked.j(showDiscount);
        // The wallet is locked exactly when it is not offered.
        viewModel.walletLocked.j(!showWallet);

        // strike-through text style
        TextView strikeText = binding.strikeText;
        // OR keeps the existing paint flags and adds strike-through.
        strikeText.setPaintFlags(strikeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Only the exact string "0" counts as free, so "0.0" or "00" do not. Paying and the
        // discount are switched off and freeCourse is set.
        if (viewModel.priceText.equals("0")) {
            viewModel.canPay.j(false);
            viewModel.discountChecked.j(false);
            viewModel.priceLabel.j("\u0622\u06cc\u0627 \u062a\u0645\u0627\u06cc\u0644 \u0628\u0647 \u062b\u0628\u062a \u0646\u0627\u0645 \u0628\u0635\u0648\u0631\u062a \u0631\u0627\u06cc\u06af\u0627\u0646 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f \u061f");
            viewModel.freeCourse.j(true);
        }
        // This runs last because it reads priceText and walletLocked, which are set above.
        viewModel.updatePriceLabels();

        return view;

    }

    public PurchaseListener listener;

    public PurchaseDialog(PurchaseListener listener) {
        this.listener = listener;
    }

    /**
     * Every value except the listener goes into the arguments Bundle, which onCreateView reads
     * back.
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
        fragment.V0(args);
        return fragment;
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void showErrors(List<String> errors) {
        // An empty list falls back to one generic server-error toast. onBuyError returns an empty
        // list when the body has no errors.
        if (errors.size() > 0) {

            for (String toast : errors) {
                showErrorToast(toast);
            }
        } else
            showErrorToast(i0().getString(R.string.serverSideError));
    }

    /**
     * Uses the class simple name as the fragment tag.
     */
    public void showDialog(FragmentManager manager) {
        super.show(manager, tag);
    }

    @Override
    public void applyDiscount() {
        // Codes shorter than 3 characters are rejected locally, and no request is sent.
        if (binding.discountCodeInput.getText().length() < 3) {
            showErrorToast(i0().getString(R.string.inputError, i0().getString(R.string.discountCode)));
        } else {
            String code = binding.discountCodeInput.getText().toString();
            viewModel.loading.j(true);
            viewModel.discountError.j(false);
            HashMap params = new HashMap<>();
            params.put("id", viewModel.productId);
            // type comes from buyTypeLabel, which onCreateView was given buyType for.
            params.put("type", viewModel.buyTypeLabel.b);
            params.put("code", code);
            // The subscription is held in the view model's compositeDisposable and uses the
            // provider's io and ui schedulers. Both callbacks stop loading.
            viewModel.compositeDisposable.d(viewModel.config.addDiscount(params)
                    .a(viewModel.schedulerProvider.io())
                    .e(viewModel.schedulerProvider.ui())
                    .b(response -> viewModel.onDiscountApplied(code, (AddDiscountResponseModel) response),
                            throwable -> viewModel.onDiscountError((Throwable) throwable)));
        }
    }

    @Override
    public void openPaymentLink(String paymentLink) {
        // Opens the payment link in an external viewer, then dismisses the dialog and calls
        // finish() on Y().
        Uri intentUri =
                Uri.parse(paymentLink).buildUpon().build();
        Intent intent =
                new Intent(Intent.ACTION_VIEW, intentUri);
        d1(intent);
        dismiss();
        Y().finish();
    }

    @Override
    public void selectPayment(String paymentType) {
        listener.selectPayment(paymentType);
        dismiss();
    }

    @Override
    public void onFinish() {

    }
}
