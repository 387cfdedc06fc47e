/*
 * Holds the observable state of the wallet-charge dialog and turns the result of the deposit
 * request into calls on the view. On success it passes the payment link to openPaymentLink. On
 * failure it gathers any server error messages and passes them to showErrors. Both paths turn
 * loading off.
 */
package app.ui.chargewallet;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import com.belrilia.data.model.responseModel.ChargeWalletResponseModel;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ChargeWalletViewModel extends BaseViewModel<ChargeWalletView> {

    public final ObservableField<String> gatewayCode = new ObservableField<>();
    public final ObservableField<String> formattedAmount = new ObservableField<>();
    /**
     * Starts true; the dialog sets it again in onCreateView, depending on whether an amount was
     * preset.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);

    public String logTag = "ChargeWalletDialogViewModel";

    public ChargeWalletViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        // store the value and notify observers only when it changed
        if ("11" != gatewayCode.get()) {
            gatewayCode.set("11");
        }

    }

    public void onChargeSuccess(ChargeWalletResponseModel data) {
        // Calls the view before loading is turned off; data.payment_link is passed on unchanged.
        getView().openPaymentLink(data.payment_link);
        setLoading(false);
    }

    public void onChargeError(Throwable throwable) throws IOException {
        List<String> errors = new ArrayList<>();

        // For an HTTP 400 the error body is parsed as JSON shaped like LoginResponseModel. Its
        // errors list, when present, replaces the empty list. Any other failure passes an empty
        // list.
        if (TextBindingAdapters.isHttpError(throwable, 400) || TextBindingAdapters.isHttpError(throwable, 400)) {
            HttpException exception = (HttpException) throwable;
            ResponseBody myError = exception.response().errorBody();
            // string() reads the whole body and can throw IOException, which this method declares.
            String json = myError.string();
            Gson gson = new Gson();
            LoginResponseModel error = gson.fromJson(json, LoginResponseModel.class);
            if (error != null) {
                if (error.errors != null)
                    errors = error.errors;
            }
        }
        Log.d(logTag, "chargeWallet: " + throwable.getMessage());
        setLoading(false);
        getView().showErrors(errors);


    }
}
