/*
 * Holds the bound fields of the bank card dialog and handles the outcome of its create and update
 * requests, which the dialog subscribes with these handlers as method references. Success handlers
 * forward to the view and clear the loading flag. Error handlers pull messages from an HTTP 400
 * body, clear loading, and pass the list, possibly empty, to showErrors. Each call to the view is
 * skipped when no view is attached.
 */
package app.bankcard.dialog;

import android.util.Log;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;
import app.ui.binding2.SchedulerProvider;

import androidx.databinding.ObservableField;

import com.belrilia.data.model.api.BankCard;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

import app.util.TextBindingAdapters;

public class CreateBankCardViewModel extends BaseViewModel<CreateBankCardView> {

    /**
     * Set by the dialog in onCreateView and bound to its layout; submit reads ownerName to choose
     * between create and update.
     */
    public final ObservableField<String> ownerName = new ObservableField<>();
    public final ObservableField<String> shebaCode = new ObservableField<>();
    public final ObservableField<Integer> bankId = new ObservableField<>();

    public String TAG = "CreateBankCartDialogViewModel";

    public HashMap<String, Integer> bankIds = AppConstants.getBankLogos();

    public CreateBankCardViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * The returned card is not passed on; the view only learns that the edit succeeded.
     */
    public void onEditSuccess(BankCard badge) {
        if (getView() != null)
            getView().onEditSuccess();
        setLoading(false);
    }


    public void onCreateSuccess(List<BankCard> badges) {
        if (getView() != null)
            getView().onCreateSuccess(badges);
        setLoading(false);
    }


    /**
     * Only an HTTP 400 body is parsed, as JSON into LoginResponseModel, whose errors list replaces
     * the empty one; any other error leaves the list empty, which the view shows as a generic
     * server error. errorBody.string() can throw IOException, which this method declares.
     */
    public void onCreateError(Throwable error) throws IOException {
        List<String> errorList  = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            //get parsed error:
            ResponseBody errorBody = ((HttpException) error).response().errorBody();
            LoginResponseModel loginResponseModel = new Gson().fromJson(errorBody.string(), LoginResponseModel.class);
            if (loginResponseModel != null && loginResponseModel.errors != null)
                errorList = loginResponseModel.errors;
        }

        Log.d(TAG, "chargeWallet: " + error.getMessage());
        setLoading(false);

        if (getView() != null) {
            getView().showErrors(errorList);
        }
    }

    /**
     * Same handling as onCreateError, for the update request.
     */
    public void onEditError(Throwable error) throws IOException {
        List<String> errorList  = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            //get parsed error:
            ResponseBody errorBody = ((HttpException) error).response().errorBody();
            LoginResponseModel loginResponseModel = new Gson().fromJson(errorBody.string(), LoginResponseModel.class);
            if (loginResponseModel != null && loginResponseModel.errors != null)
                errorList = loginResponseModel.errors;
        }

        Log.d(TAG, "chargeWallet: " + error.getMessage());
        setLoading(false);

        if (getView() != null) {
            getView().showErrors(errorList);
        }
    }

}
