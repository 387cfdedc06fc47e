/*
 * Backs a profile screen. The constructor fills the observable phone, username and avatar URL from
 * config. The other methods handle the results of login verification, avatar file upload and user
 * update. After a file upload, onUploadSuccess starts a user update with the returned file URL and
 * deletes the local image; onUserSaved then stores that URL in config. A failed phone submission
 * is turned into a list of error messages for ProfileView.
 */
package app.ui.profile;

import android.util.Log;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.data.model.User;
import com.belrilia.data.model.responseModel.UploadFileResponseModel;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProfilePresenter extends BaseViewModel<ProfileView> {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public String tag = ProfilePresenter.class.getSimpleName();
    public ProfilePresenter(DataManager config, SchedulerProvider repository) {
        super(config, repository);

        mobile.set(
                this.config.getPhoneNumber()
        );
        username.set(this.config.getName());
        if (this.config.getAvatar() != null) {
            String baseUrl = AppConstants.baseUrl;
            avatarUrl.set("https://app.example" + this.config.getAvatar());
        }


    }

    /**
     * The access token is stored before onLoginSuccess is called. The user fields below are stored
     * after that call, so a view reading config inside the callback still sees the previous user
     * details.
     */
    public void onVerifySuccess(UserVerifyResponseModel verifyResponse) {
        config.setAccessToken(verifyResponse.token);
        getView().onLoginSuccess();

        config.setPhoneNumber(verifyResponse.user.mobile);
        config.setFirstNameValue(verifyResponse.user.first_name);
        config.setLastName(verifyResponse.user.last_name);
        config.setAvatar(verifyResponse.user.avatar);
        config.setName(verifyResponse.user.username);
        config.setPermissions(verifyResponse.permissions);
        setLoading(false);

    }

    /**
     * errors starts empty, and only HTTP 400 responses are parsed, so for any other failure the
     * view receives an empty list. Reading the error body can throw IOException, which is passed
     * to the caller.
     */
    public void onSendPhoneError(Throwable e) throws IOException {
        UserVerifyResponseModel errorModel;
        List<String> errors = new ArrayList<String>();
        if (TextBindingAdapters.isHttpError(e, 400) ||
                TextBindingAdapters.isHttpError(e, 400)) {
            retrofit2.HttpException error = (retrofit2.HttpException) e;
            // The response body is read once and kept in a local variable.
            String errorBody = error.response().errorBody().string();
            Gson gson = new Gson();
            // Gson yields null for an empty body, hence the null check below.
            errorModel = gson.fromJson(errorBody, UserVerifyResponseModel.class);
            // Messages from error take precedence; codeError is used only when error is null.
            if (errorModel != null) {
                if (errorModel.error != null) {
                    errors = errorModel.error;
                } else if (errorModel.codeError != null) {
                    errors = errorModel.codeError;
                }
            }
        }
        Log.d(tag, "sendPhoneNumberToServer: " + e.getMessage());
        setLoading(false);
        if (getView() != null)
            getView().showErrors(errors);
    }

    /**
     * The URL that was sent is stored, not a value taken from the returned user.
     */
    public void onUserSaved(String url, User user) {
        isLoading.set(false);
        config.setAvatar(url);

    }

    /**
     * uploadAvatar only starts the request, so the local image is deleted at once, before the
     * update result arrives.
     */
    public void onUploadSuccess(String imagePath, UploadFileResponseModel uploadImage) {
        uploadAvatar(uploadImage.file);
        File file = new File(imagePath);
        if (file.exists())
            file.delete();

    }

    public void uploadAvatar(String url) {
        // The update carries a single field, "avatar", set to the uploaded file's URL.
        HashMap userParams = new HashMap<>();
        userParams.put("avatar", url);
        disposables.add(config.updateUser(config.getId(), userParams)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(user -> onUserSaved(url, (User) user), throwable -> {
                    // A failed update clears loading and reports to the view the same way
                    // onUploadError does.
                    Log.d(tag, "sendPhoneNumberToServer: " + throwable);
                    isLoading.set(false);
                    if (getView() != null)
                        getView().onUploadFailed();
                }));
    }

    public void onUploadError(Throwable throwable) {
        isLoading.set(false);
        if (getView() != null)
            getView().onUploadFailed();

        Log.d(tag, "uploadUserAvatar: hasError " + throwable);
    }

    /**
     * Forwards the progress value p to the view unchanged.
     */
    public void onProgress(int p) {
        getView().showProgress(p);
    }
}
