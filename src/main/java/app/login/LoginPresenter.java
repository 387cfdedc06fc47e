/*
 * Handles results for the login screen, turning server responses into stored session state and
 * view callbacks. onUserLoggedIn saves a full session into config (token, user, profile,
 * permissions) and navigates home. onLoginResponse stores only the phone number as an unverified
 * login. The two error handlers pull messages out of 400 response bodies and pass them to the
 * view. Each result and error handler clears the loading state inherited from BaseViewModel, and
 * every view call is skipped when no view is attached.
 */
package app.login;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.belrilia.data.model.responseModel.LoginResponseModelWithUserAndPassword;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class LoginPresenter extends BaseViewModel<LoginView> {
    // The login mode, true for mobile. The binding reads BaseViewModel.loadingState through
    // getLoadingState() for the request in progress.
    public final ObservableBoolean mobileMode = new ObservableBoolean(true);
    public final ObservableField<Integer> errorCode = new ObservableField<>();
    public String logTag = "UserLoginViewModel";

    @Inject
    public LoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Forwards the chosen tab index to the view without changing any presenter state.
     */
    public void onIndexSelected(int index) {
        if(getView() != null) getView().showIndex(index);
    }

    public void onUserLoggedIn(LoginResponseModelWithUserAndPassword model) {
        Log.d(logTag, "doLoginUser: ");
        // Marks the session as logged in and verified, unlike onLoginResponse, which stores the
        // same mode with verified false.
        config.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code);
        config.setVerified(true);
        config.setAccessToken(model.token);
        config.setPhoneNumber(model.user.mobile);
        config.setFirstNameValue(model.user.first_name);
        config.setLastName(model.user.last_name);
        config.setAvatar(model.user.avatar);

        config.setName(model.user.username);
        config.setId(model.user.id);

        config.setPermissions(model.permissions);

        // model.user and its profile are dereferenced directly, so the response must contain both.
        config.setAge(model.user.profile.age);
        config.setHeight(model.user.profile.height);
        config.setWeight(model.user.profile.weight);
        config.setGender(model.user.profile.gender);
        config.setBirthDate(model.user.profile.birthDate);

        if(getView() != null) getView().navigateHome();
        setLoading(false);
        // The upload limit is written only when the response carries configs; otherwise the stored
        // limit stays as it was.
        if (model.configs != null)
            config.setUploadLimit(model.configs.uploadLimit);
    }

    /**
     * A non-400 error, or a 400 body without an errors list, gives an empty list, so the view
     * still gets a showErrors call. Reading the body can throw IOException, which propagates to
     * the caller before loading is cleared.
     */
    public void handleLoginError(Throwable error) throws IOException {
        List<String> errorMs = new ArrayList<>();
        // Read the error messages from the body of a 400 response
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            ResponseBody body = ((HttpException) error).response().errorBody();
            LoginResponseModel model = new Gson().fromJson(body.string(), LoginResponseModel.class);
            if (model != null && model.errors != null) {
                errorMs = model.errors;
            }
        }
        Log.d(logTag, "sendPhoneNumberToServer: " + error.getMessage());
        setLoading(false);
        if(getView() != null) getView().showErrors(errorMs);
    }

    /**
     * No token or user details are saved here; onUserLoggedIn is the handler that sets verified to
     * true and stores the token.
     */
    public void onLoginResponse(String phoneNumber, LoginResponseModel model) {
        config.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code);
        config.setPhoneNumber(phoneNumber);
        config.setVerified(false);
        if(getView() != null) getView().onLoginSuccess();

        setLoading(false);
    }

    /**
     * Parses and reports errors exactly as handleLoginError does; the two differ only in name.
     */
    public void handlePhoneError(Throwable error) throws IOException {
        List<String> errorMs = new ArrayList<>();
        // Read the error messages from the body of a 400 response
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            ResponseBody body = ((HttpException) error).response().errorBody();
            LoginResponseModel model = new Gson().fromJson(body.string(), LoginResponseModel.class);
            if (model != null && model.errors != null) {
                errorMs = model.errors;
            }
        }
        Log.d(logTag, "sendPhoneNumberToServer: " + error.getMessage());
        setLoading(false);
        if(getView() != null) getView().showErrors(errorMs);
    }
}
