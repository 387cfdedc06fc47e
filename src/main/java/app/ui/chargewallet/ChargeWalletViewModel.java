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

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ChargeWalletViewModel extends BaseViewModel<ChargeWalletView> {

    public final ObservableField<String> gatewayCode = new ObservableField<>();
    public final ObservableField<String> formattedAmount = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean(true);

    public String logTag = "ChargeWalletDialogViewModel";

    /**
     * gatewayCode starts out as "11".
     */
    public ChargeWalletViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        // store the value and notify observers only when it changed
        if ("11" != gatewayCode.b) {
            gatewayCode.b = "11";
            gatewayCode.f();
        }

    }

    /**
     * The payment link is opened before loading is cleared.
     */
    public void onChargeSuccess(ChargeWalletResponseModel data) {
        getView().openPaymentLink(data.payment_link);
        setLoading(false);
    }

    /**
     * Only 400 responses have their body parsed as LoginResponseModel for its errors. Any other
     * failure, or a body without errors, gives an empty list. Loading is cleared before the view
     * shows the errors.
     */
    public void onChargeError(Throwable throwable) {
        List<String> errors = new ArrayList<>();

        if (TextBindingAdapters.hasStatusCode(throwable, 400) || TextBindingAdapters.hasStatusCode(throwable, 400)) {
            HttpException exception = (HttpException) throwable;
            ResponseBody myError = exception.b.c;
            String json = myError.o();
            Gson gson = new Gson();
            LoginResponseModel error = gson.b(json, LoginResponseModel.class);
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
