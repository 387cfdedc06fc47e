/*
 * Holds the observable state of the withdrawal dialog and maps the result of the withdraw request
 * to calls on the view. That state is the card list, the bounds, the formatted maximum and the
 * empty-card flag. Success calls onCheckOutSuccess. Failure gathers errors from a 400 response
 * body and calls showErrors. Loading is turned off on both paths.
 */
package app.ui.checkout;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import app.ui.bankcards.CardItem;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import com.belrilia.data.model.api.Transaction;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class CheckOutViewModel extends BaseViewModel<CheckOutView> {

    /**
     * Copied from the dialog's constructor values in onCreateView; the dialog itself checks the
     * amount against them.
     */
    public long minAmount,maxAmount;
    public final ObservableField<String> formattedMaxAmount = new ObservableField<>();
    public final ObservableList<CardItem> selectedCard= new ObservableArrayList<>();

    public final ObservableBoolean emptyCards = new ObservableBoolean(false);
    public final ObservableField<String> gatewayCode = new ObservableField<>();
    /**
     * Set by the dialog in onCreateView; the dialog's observer copies each new list into
     * selectedCard.
     */
    public final MutableLiveData<List<CardItem>> cards = new MutableLiveData<>();

    public String logTag = "CheckOutDialogViewModel";


    public CheckOutViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager,schedulerProvider);

        // store the value and notify observers only when it changed
        if ("11" != gatewayCode.get()) {
            gatewayCode.set("11");
        }
    }


    public void onTransactionSuccess(Transaction data) {
        // The view is told of success before loading is turned off.
        getView().onCheckOutSuccess();
        setLoading(false);
    }

    public void onCheckOutError(Throwable throwable) throws IOException {
        List<String> errors = new ArrayList<>();

        // Only an HTTP 400 body is parsed, as JSON shaped like LoginResponseModel. Its errors list
        // replaces the empty one when present, so any other failure passes an empty list and the
        // dialog shows its generic error.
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
