/*
 * Verifies a mobile login code and stores the resulting session and profile in config. verifyCode
 * sends the phone number already held in config plus the entered code, on repository.io(), with
 * results on repository.ui(). onVerifySuccess saves the token, id and permissions. It then copies
 * the full profile, or it picks showExistingUser or showNewUserForm from
 * config.isShowRuleActivity(). 400 failure bodies become message lists for the view, and
 * VerifyCountDownTimer drives canResend and timerText. handleLogin and onLoginError take a
 * LoginResponseModel result or error instead.
 */
package c.c.f.verify;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import app.util.TextBindingAdapters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class UserVerifyPresenter extends BaseViewModel<VerifyView> {
    /**
     * Set true by VerifyCountDownTimer.onFinish and back to false in handleLogin.
     */
    public final ObservableBoolean canResend = new ObservableBoolean(false);
    /**
     * Receives the remaining seconds as text on each timer tick.
     */
    public final ObservableField<String> timerText = new ObservableField<>();

    public String tag = "UserVerifyViewModel";

    public void verifyCode(String code) {
        HashMap<String, String> requestMap = new HashMap<>();
        // Loading starts before the request, and both onVerifySuccess and onVerifyError end it.
        setLoading(true);
        // Uses the number stored earlier in config, so one must be saved before verifying. The
        // code is sent as given, with no local check.
        requestMap.put("mobile", config.getPhoneNumber());
        requestMap.put("code", code);
        disposables.add(config.verifyMobileToken(requestMap)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onVerifySuccess, this::onVerifyError)
        );
    }

    public UserVerifyPresenter(DataManager config, SchedulerProvider repository) {
        super(config, repository);

    }

    public void onVerifyError(Throwable error) throws IOException {
        List<String> errorStrings = new ArrayList<>();
        // A 400 body is parsed as UserVerifyResponseModel, and error wins over codeError. If both
        // are null, the view gets an empty list. Example: a body with only codeError shows those
        // messages.
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            HttpException exception = (HttpException) error;
            // string() consumes the body and may throw IOException, which is why the method
            // declares it.
            ResponseBody responseBody = exception.response().errorBody();
            UserVerifyResponseModel errorResponse = new Gson().fromJson(responseBody.string(), UserVerifyResponseModel.class);
            if (errorResponse != null) {
                if (errorResponse.error != null
                ) {
                    errorStrings = errorResponse.error;
                }else if (errorResponse.codeError != null
                ) {
                    errorStrings = errorResponse.codeError;
                }
            }
        }
        Log.d(tag, "sendPhoneNumberToServer: " + error.getMessage());
        setLoading(false);
            if (getView() != null) {
                getView().showErrors(errorStrings);
            }
    }

    /**
     * Clears canResend, so the next resend waits for the countdown again, and the base loading state.
     */
    public void handleLogin(LoginResponseModel userVerifyResponseModel) {
        if (getView() != null) getView().onLoginSuccess();
        canResend.set(false);
        setLoading(false);
    }

    public void onVerifySuccess(UserVerifyResponseModel userVerifyResponseModel) {

        // Session values are saved before the branch, so both paths below keep them.
        config.setVerified(true);
        config.setAccessToken(userVerifyResponseModel.token);
        config.setId(userVerifyResponseModel.user.id);
        config.setPermissions(userVerifyResponseModel.permissions);
        // The first log prints the response id and the second reads it back from config.
        Log.d(tag, "doUserVerify: " + userVerifyResponseModel.user.id + "id");
        Log.d(tag, "doUserVerify: " + config.getId() + "id");
        // A non-empty first name marks an existing profile. With an empty one, only the username
        // is saved.
        if (!userVerifyResponseModel.user.first_name.equals("")) {
            // The view is notified before the profile fields below are written, so during
            // onProfileLoaded config does not yet hold the new profile.
            if (getView() != null) getView().onProfileLoaded();

            config.setPhoneNumber(userVerifyResponseModel.user.mobile);
            config.setFirstNameValue(userVerifyResponseModel.user.first_name);
            config.setLastName(userVerifyResponseModel.user.last_name);
            config.setAvatar(userVerifyResponseModel.user.avatar);
            config.setName(userVerifyResponseModel.user.username);

            // user.profile must be present in this branch, since each field is read from it.
            config.setAge(userVerifyResponseModel.user.profile.age);
            config.setHeight(userVerifyResponseModel.user.profile.height);
            config.setWeight(userVerifyResponseModel.user.profile.weight);
            config.setWaistValue(userVerifyResponseModel.user.profile.waist);
            config.setHip(userVerifyResponseModel.user.profile.hip);
            config.setGender(userVerifyResponseModel.user.profile.gender);
            config.setBirthDate(userVerifyResponseModel.user.profile.birthDate);
        } else {
            config.setName(userVerifyResponseModel.user.username);
            if (config.isShowRuleActivity()) {
                if (getView() != null) getView().showExistingUser();
            } else {
                if (getView() != null) getView().showNewUserForm();
            }
        }

        // configs is optional. When it is absent, the stored upload limit keeps its previous
        // value.
        if (userVerifyResponseModel.configs != null) {
            config.setUploadLimit(userVerifyResponseModel.configs.uploadLimit);
        }
        // Loading ends only after all config writes are done.
        setLoading(false);
    }

    /**
     * Parses errors the same way as onVerifyError, but reads the body as LoginResponseModel and
     * uses only its errors list.
     */
    public void onLoginError(Throwable loginError) throws IOException {
        List<String> errorStrings = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(loginError, 400) || TextBindingAdapters.isHttpError(loginError, 400)) {
            HttpException exception = (HttpException) loginError;
            ResponseBody responseBody = exception.response().errorBody();
            LoginResponseModel errorResponse = new Gson().fromJson(responseBody.string(), LoginResponseModel.class);
            if (errorResponse != null) {
                if (errorResponse.errors != null) {
                    errorStrings = errorResponse.errors;
                }
            }
        }
        Log.d(tag, "sendPhoneNumberToServer: " + loginError.getMessage());
        setLoading(false);
            if (getView() != null) {
                getView().showErrors(errorStrings);
            }
    }
}
