/*
 * Decides where the app goes after the splash screen. handleVersion compares the installed version
 * with the server's latest, then either asks the view for an update dialog or, through navigate,
 * waits two seconds and routes by stored login, verification and profile state. It also saves
 * server permissions and the upload limit into config. handleError turns a 400 body into messages
 * and, on a 401, clears stored data except the FireBase token and opens the login screen.
 */
package app.startup;

import android.os.Handler;
import android.util.Log;

import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import com.belrilia.data.model.responseModel.AutoUpdateResponseModel;
import com.belrilia.data.model.responseModel.ChanegPasswordResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class SplashPresenter extends BaseViewModel<SplashView> {
    public final ObservableField<String> lastVersion = new ObservableField<>();
    public String tag = SplashPresenter.class.getSimpleName();



    public SplashPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

    }
    public void handleVersion(String currentVersion, AutoUpdateResponseModel model) {
        Log.d(tag, "getLastVersion: "+model.last_version);
        // currentVersion must be an integer string or parseInt throws NumberFormatException.
        // Example: current 12 and last_version 14 leads to the update dialog; 14 and 14 takes the
        // normal route.
        int iCurrentVersion = Integer.parseInt(currentVersion);
        if (iCurrentVersion < model.last_version){
            navigate(true, model.download_link, model.force_install);
        }else {
            navigate(false, null, false);
        }


        // These settings are saved after navigate returns; in the normal route the routing itself
        // waits two seconds, so it runs with them already stored.
        if (model.permissions !=null){
            config.setPermissions(model.permissions);
        }
        if (model.configs !=null){
            config.setUploadLimit(model.configs.uploadLimit);
        }



        setLoading(false);
    }

    public void handleError(Throwable throwable) throws IOException {
        List<String> errors = new ArrayList<>();
        // A 400 body is read as ChanegPasswordResponseModel and its error list is shown; a 401
        // logs the user out and opens login, and showErrors then still receives an empty list.
        if (TextBindingAdapters.isHttpError(throwable, 400) || TextBindingAdapters.isHttpError(throwable, 400)) {
            HttpException httpException = (HttpException) throwable;
            {
                ResponseBody errorBody = httpException.response().errorBody();
                Gson gson = new Gson();
                ChanegPasswordResponseModel resp =
                        gson.fromJson(errorBody.string(), ChanegPasswordResponseModel.class);

                if (resp !=null){
                    if (resp.error !=null){
                        errors  = resp.error;
                    }else if (resp.error !=null){
                        errors = resp.error;
                    }
                }

            }
        }else if (TextBindingAdapters.isHttpError(throwable, 401) || TextBindingAdapters.isHttpError(throwable, 401)) {

            config.clearAndKeepFireBaseToken();

            if (getView() !=null){
                getView().openLogin();
            }
        }

        Log.d(tag, "sendPhoneNumberToServer: " + throwable.getMessage());

        setLoading(false);
        if (getView() !=null){
            getView().showErrors(errors);

        }

    }

    public void navigate(boolean need_install, String download_link, boolean force_install){
        if (need_install){
            // The update branch calls getView() without a null check, so a view must be attached
            // when handleVersion runs.
            getView().showUpdateDialog(download_link, force_install);
        }else {
            // new Handler() uses the calling thread's looper. After 2000 ms the checks run in
            // order: no intro flag gives onNoConnection, logged-out mode gives openLogin,
            // unverified gives openOnboarding, a non-empty first name gives openHome, otherwise
            // isShowRuleActivity picks openProfileSetup over openRegister. Example: logged in,
            // verified, first name empty and rule flag false leads to openRegister.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (config.isShowIntro()) {
                        if (config.getLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.code) {
                            Log.d(tag, "run:  != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()");
                            if (config.isVerified()) {
                                if (config.getFirstName() != null && !config.getFirstName().equalsIgnoreCase("")) {
                                    if (getView() != null) getView().openHome();
                                    Log.d(tag, "run: startHomeActivity() " + config.getFirstName());
                                }
                                else {
                                    if (config.isShowRuleActivity()){
                                        if (getView() != null) getView().openProfileSetup();
                                    }else {
                                        if (getView() != null) getView().openRegister();
                                    }
                                    Log.d(tag, "run: startRegisterActivity()");


                                }
                            }
                            else {
                                if (getView() != null) getView().openOnboarding();
                                Log.d(tag, "run: startVerifyActivity()");
                            }

                        }
                        else {
                            if (getView() != null) getView().openLogin();
                            Log.d(tag, "run: startLoginActivity()");
                        }
                    }
                    else {
                        if (getView() != null) getView().onNoConnection();
                    }


                }
            }, 2000L);

        }

    }

}
