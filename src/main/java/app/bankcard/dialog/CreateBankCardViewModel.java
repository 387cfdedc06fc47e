package app.bankcard.dialog;

import android.util.Log;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;
import app.core.utils.rx.SchedulerProvider;

import b.j.m_2;

import com.belrilia.data.model.api.BankCard;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m.g0;
import o.h_2;

import shared.ui.binding.adapters.TextBindingAdapters;

/**
 * Holds the form values the dialog binds and turns add or edit results into view calls.
 */
public class CreateBankCardViewModel extends BaseViewModel<CreateBankCardView> {

    /**
     * Preset from the dialog. Empty selects the add request in submit, otherwise the edit request.
     */
    public final m_2<String> ownerName = new m_2<>();
    public final m_2<String> shebaCode = new m_2<>();
    public final m_2<Integer> bankId = new m_2<>();

    public String TAG = "CreateBankCartDialogViewModel";

    public HashMap<String, Integer> bankIds = AppConstants.getBankLogos();

    public CreateBankCardViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    public void onEditSuccess(BankCard badge) {
        // The view is skipped when none is attached, but loading is always cleared.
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
     * Only an HTTP 400 body is read, as a LoginResponseModel's errors. Any other failure passes an
     * empty list, which the dialog shows as a generic server error.
     */
    public void onCreateError(Throwable error) {
        List<String> errorList  = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            //get parsed error:
            g0 errorBody = ((h_2) error).b.c;
            LoginResponseModel loginResponseModel = new Gson().fromJson(errorBody.o(), LoginResponseModel.class);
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
     * Same handling as onCreateError, for the edit request.
     */
    public void onEditError(Throwable error) {
        List<String> errorList  = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            //get parsed error:
            g0 errorBody = ((h_2) error).b.c;
            LoginResponseModel loginResponseModel = new Gson().fromJson(errorBody.o(), LoginResponseModel.class);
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
