/*
 * Holds the observable state of the purchase dialog and computes its price, wallet and pay-button
 * labels. The dialog fills priceText, walletLocked and the checkbox flags, then calls
 * updatePriceLabels, which reads the wallet balance from config. A successful discount check
 * replaces priceText with the server's price and reruns updatePayButton and updatePriceLabels, so
 * the labels follow the discounted amount. The buy callbacks either hand the payment type back to
 * the view or open a payment link, and they turn an HTTP 400 error body into messages for
 * showErrors.
 */
package app.payment.purchase;

import android.util.Log;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.belrilia.data.model.responseModel.AddDiscountResponseModel;
import com.belrilia.data.model.responseModel.DirectChargeAndBuyResponseViewModel;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class PurchaseViewModel extends BaseViewModel<PurchaseView> {


    /**
     * Starts empty; the dialog appends the items of a string array resource.
     */
    public final ObservableList<String> paymentTypes;
    public final ObservableField<String> payButtonText;
    public final ObservableField<String> priceLabel;
    public final ObservableField<String> discountLabel;
    public final ObservableField<String> totalLabel;
    public final ObservableField<String> titleText;
    public final ObservableField<String> priceHint;
    public final ObservableField<String> payHint;
    public final ObservableField<String> buyTypeLabel;
    public final ObservableField<String> discountStatus;
    public final ObservableField<String> discountCode;
    public final ObservableField<String> headerTitle;
    public final ObservableField<String> discountAmountLabel;
    /**
     * Starts true; the dialog clears it when the price is "0".
     */
    public final ObservableBoolean canPay;
    /**
     * Set by the dialog to the inverse of showWallet; when true, updatePriceLabels ignores the
     * wallet balance.
     */
    public final ObservableBoolean walletLocked;
    public final ObservableBoolean walletChecked;
    public final ObservableBoolean cashChecked;
    public final ObservableBoolean discountChecked;
    public final ObservableBoolean loading;
    public final ObservableBoolean discountApplied;
    public final ObservableBoolean discountSuccess;
    public final ObservableBoolean discountError;
    /**
     * Set only for a zero price; it makes updatePayButton pick the same text as its canPay branch.
     */
    public final ObservableBoolean freeCourse;
    /**
     * Numeric price string parsed by both update methods; onDiscountApplied saves it in
     * previousPrice before overwriting it with the discounted price.
     */
    public String priceText;
    public String previousPrice;

    public String tag = PurchaseViewModel.class.getSimpleName();


    /**
     * Recomputed by updatePriceLabels; priceAmount keeps its last value when priceText fails to
     * parse, which is 0 before any successful parse.
     */
    public int priceAmount, discountAmount, walletAmount;
    /**
     * Sent as the id parameter of the discount check.
     */
    public String productId;
    public final ObservableField<String> remainingLabel;

    public PurchaseViewModel(DataManager dataManager,
                             SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        paymentTypes = new ObservableArrayList<>();
        payButtonText = new ObservableField<>();
        priceLabel = new ObservableField<>();
        discountLabel = new ObservableField<>();
        totalLabel = new ObservableField<>();
        titleText = new ObservableField<>();
        priceHint = new ObservableField<>();
        payHint = new ObservableField<>();
        remainingLabel = new ObservableField<>();
        buyTypeLabel = new ObservableField<>();
        discountStatus = new ObservableField<>();
        discountCode = new ObservableField<>();
        headerTitle = new ObservableField<>();
        discountAmountLabel = new ObservableField<>();
        canPay = new ObservableBoolean(true);
        walletLocked = new ObservableBoolean(false);
        walletChecked = new ObservableBoolean(false);
        cashChecked = new ObservableBoolean(false);
        discountChecked = new ObservableBoolean(false);
        loading = new ObservableBoolean(false);
        discountApplied = new ObservableBoolean(false);
        discountSuccess = new ObservableBoolean(false);
        discountError = new ObservableBoolean(false);
        freeCourse = new ObservableBoolean(false);
        // Called while canPay is still true and priceText is still null, so it takes the else
        // branch and never parses a price here.
        updatePayButton();
        // Shows the wallet balance from config, formatted and followed by the fixed suffix.
        titleText.set(TextBindingAdapters.formatAmount(config.getBalance2()) + " تومان");
    }


    public void updatePriceLabels() {
        // A balance string that is not a whole number counts as an empty wallet.
        try {
            walletAmount = Integer.parseInt(config.getBalance2());
        } catch (NumberFormatException e) {
            walletAmount = 0;
        }

        int payAmount = 0;
        Log.d(tag, "handlePrice: " + priceText);
        // Integer.parseInt also throws NumberFormatException on null, so a null priceText keeps
        // the previous priceAmount as well.
        try {
            priceAmount = Integer.parseInt(priceText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        discountAmount = 0;
        if (discountApplied.get()) {
            payAmount = priceAmount + discountAmount;

        } else {
            payAmount = priceAmount;
        }
        // With the wallet locked, the remaining label shows the full priceText and the balance
        // plays no part.
        if (walletLocked.get())
            remainingLabel.set(TextBindingAdapters.formatAmount(priceText) + " تومان");
        else {
            // Example: payAmount 50000 and walletAmount 20000 gives a remaining 30000 with the
            // first hint; a wallet of 80000 takes the else branch and shows the whole 50000 with
            // the second hint.
            if (walletAmount <= payAmount) {
                remainingLabel.set(TextBindingAdapters.formatAmount((payAmount - walletAmount) + "") + " تومان");
                payHint.set("\u067e\u0631\u062f\u0627\u062e\u062a\u06cc \u0645\u0648\u0631\u062f \u0646\u06cc\u0627\u0632");
            } else {
                payHint.set("\u06a9\u0633\u0631 \u0627\u0632 \u0645\u0648\u062c\u0648\u062f\u06cc \u0634\u0645\u0627");
                remainingLabel.set(TextBindingAdapters.formatAmount(payAmount + "") + " تومان");

            }
        }
        // priceHint always shows payAmount, whether or not the wallet is locked.
        priceHint.set(TextBindingAdapters.formatAmount(payAmount + "") + " تومان");
    }

    public void updatePayButton() {
        if (!canPay.get()) {
            if (!walletLocked.get()) {
                if (Long.parseLong(priceText) <= Long.parseLong(config.getBalance2()))
                    payButtonText.set("پرداخت");
                else
                    payButtonText.set("پرداخت");
            } else
                payButtonText.set("پرداخت");
        } else
            payButtonText.set("\u062a\u0627\u06cc\u06cc\u062f");
        // freeCourse overrides whichever text was chosen above.
        if (freeCourse.get())
            payButtonText.set("\u062a\u0627\u06cc\u06cc\u062f");
    }

    public void onDiscountApplied(String code, AddDiscountResponseModel responseModel) {

        // The discount from the response is formatted like the other amounts.
        discountAmountLabel.set(TextBindingAdapters.formatAmount(responseModel.discount + "") + " تومان");

        loading.set(false);
        discountApplied.set(true);
        // The current price label moves to discountLabel before priceLabel takes the server's
        // price, which is shown without formatting.
        discountLabel.set(priceLabel.get());
        priceLabel.set(responseModel.price + " تومان");
        // priceText must be replaced before the two update calls below, since both of them read
        // it.
        previousPrice = priceText;
        priceText = responseModel.price;

        discountStatus.set("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0639\u0645\u0627\u0644 \u0634\u062f");
        discountSuccess.set(true);
        discountError.set(true);
        discountCode.set(code);
        discountAmount = responseModel.discount;
        updatePayButton();
        updatePriceLabels();
    }

    public void onDiscountError(Throwable throwable) {
        loading.set(false);
        // The dialog's onFinish does nothing, so the failure shows only through the fields set
        // below.
        getView().onFinish();
        discountStatus.set("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.");
        discountSuccess.set(false);
        discountError.set(true);
        // Clearing the stored code leaves no code from an earlier successful check.
        discountCode.set(null);

    }

    public void onBuySuccess(String karhubarType, DirectChargeAndBuyResponseViewModel responseModel) {
        // With no charge needed, the view forwards the type to its listener and dismisses;
        // otherwise it opens the payment link and finishes the activity.
        if (!responseModel.charge_needed) {
            getView().selectPayment(karhubarType);
        } else {
            getView().openPaymentLink(responseModel.payment_link);
        }
        // Loading is cleared after either branch has called the view.
        setLoading(false);
    }

    /**
     * Reading the error body can throw IOException, which is passed on to the caller.
     */
    public void onBuyError(Throwable throwable) throws IOException {
        List<String> errors = new ArrayList<>();
        // Only an HTTP 400 response has its body read; any other failure leaves the list empty.
        if (TextBindingAdapters.isHttpError(throwable, HttpURLConnection.HTTP_BAD_REQUEST) || TextBindingAdapters.isHttpError(throwable, HttpURLConnection.HTTP_BAD_REQUEST)) {
            HttpException error = (HttpException) throwable;
            String errorJsonString = error.response().errorBody().string();
            Gson gson = new Gson();
            LoginResponseModel errorResponse
                    = gson.fromJson(errorJsonString, LoginResponseModel.class);
            // A body that parses to null or has no errors list also leaves the list empty.
            if (errorResponse != null && errorResponse.errors != null)
                errors = errorResponse.errors;
        }

        Log.d(tag, "sendPhoneNumberToServer: " + throwable.getMessage());
        setLoading(false);
        // An empty list makes the dialog show its generic server-side error toast.
        getView().showErrors(errors);
    }

    public void clearDiscountStatus() {
        // Setting the status to null clears any shown success or failure message.
        discountStatus.set(null);
    }
}
