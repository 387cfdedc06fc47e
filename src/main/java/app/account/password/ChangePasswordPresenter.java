/*
 * Handles the two outcomes of a password-change request and reports them to a ChangePasswordView.
 * onError turns a failure into a list of error strings, read from the JSON error body of an HTTP
 * 400 response when one is present, and onPasswordChanged reports success. Both clear the loading
 * flag, and each view call is guarded by a null check on getView(), so with no attached view a
 * result only clears the flag and, for errors, writes the log line.
 */
package app.account.password;

import android.util.Log;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.util.StringUtils;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import com.belrilia.data.model.responseModel.ChanegPasswordResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ChangePasswordPresenter extends BaseViewModel<ChangePasswordView> {
    public String tag = "ChanegPasswordViewModel";

    public ChangePasswordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Declares IOException because reading the error body can fail. On any other status, an
     * unparsable empty body or a model without an error field, the view receives an empty list.
     */
    public void onError(Throwable e) throws IOException {
        List<String> errors=new ArrayList<>();
        if(TextBindingAdapters.isHttpError(e, 400) || TextBindingAdapters.isHttpError(e, 400))
        {
            // Reached only when isHttpError reports status 400; the cast assumes such a throwable
            // is an HttpException.
            HttpException httpException=(HttpException)e;
            ResponseBody response= httpException.response().errorBody();
            Gson gson=new Gson();
            ChanegPasswordResponseModel model=gson.fromJson( response.string(), ChanegPasswordResponseModel.class);
            if(model!=null){
                if(model.error!=null) {
                    // The parsed error list replaces the empty default and is passed to showErrors
                    // unchanged.
                    errors = model.error;
                }
                if(model.error!=null ){
                    errors=model.error;
                }
            }
        }

        Log.d(tag, StringUtils.newBuilder("sendPhoneNumberToServer: ").append(e.getMessage()).toString());

        setLoading(false);
        if (getView() != null) {
            getView().showErrors(errors);
        }
    }

    /**
     * The response data is not read; success only notifies the view and then clears loading.
     */
    public void onPasswordChanged(ChanegPasswordResponseModel data) {
        if (getView() != null) {
            getView().onSuccess();
        }
        setLoading(false);
    }
}
