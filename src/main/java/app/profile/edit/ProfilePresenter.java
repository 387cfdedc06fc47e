/*
 * Loads the current user as soon as it is constructed and copies the result into two places:
 * DataManager storage and the observable fields the profile screen binds to. The user's contacts
 * become WorkoutItemState items in LiveData. Later, the update and avatar-upload callbacks store
 * the returned values and report problems through ProfileView. For errors, the HTTP 400 response
 * body is parsed with Gson into a list of messages. The loading flag is raised in the constructor
 * and cleared by either load callback.
 */
package app.profile.edit;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.data.manager.DataManager;
import app.exercise.adapter.WorkoutItemState;
import app.ui.binding2.SchedulerProvider;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;
import app.util.TextBindingAdapters;

import com.belrilia.data.model.Contact;
import com.belrilia.data.model.User;
import com.belrilia.data.model.responseModel.UploadFileResponseModel;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ProfilePresenter extends BaseViewModel<ProfileView> {

    /**
     * Despite its name, onUserLoaded fills this with the user's first name. The other *Error
     * fields below likewise receive the matching profile value.
     */
    public final ObservableField<String> firstNameError = new ObservableField<>();

    public final ObservableField<String> lastNameError = new ObservableField<>();

    public final ObservableField<String> mobileError = new ObservableField<>();

    public final ObservableField<String> nationalIdError = new ObservableField<>();

    public final ObservableField<String> ageError = new ObservableField<>();

    public final ObservableField<String> heightError= new ObservableField<>();

    public final ObservableField<String> weightError = new ObservableField<>();

    public final ObservableField<String> avatarUrl = new ObservableField<>();

    public final ObservableField<String> birthDate = new ObservableField<>();

    public final ObservableField<String> descriptionError= new ObservableField<>();

    /**
     * Only cleared here: by onAvatarSaved, by onAvatarUploadError, and by the error branch of
     * uploadUserAvatar.
     */
    public final ObservableBoolean avatarLoading = new ObservableBoolean();

    /**
     * Starts as male. onUserLoaded switches it to false only when the gender is "F", in any letter
     * case.
     */
    public final ObservableBoolean isMale = new ObservableBoolean(true);

    public final ObservableBoolean isPublic = new ObservableBoolean(false);

    public String tag = ProfilePresenter.class.getSimpleName();

    /**
     * Kept separate from the contacts LiveData. Nothing in this class fills it.
     */
    public final ObservableList<WorkoutItemState> contactEvent = new ObservableArrayList<>();

    public final ObservableBoolean loading = new ObservableBoolean(false);

    public final ObservableField<String> universityError= new ObservableField<>();

    public final ObservableField<String> organizationError = new ObservableField<>();

    /**
     * Receives the converted contact list once the user has loaded.
     */
    public final androidx.lifecycle.MutableLiveData<List<WorkoutItemState>> contacts ;
    /**
     * Constructor for presenter
     */
    public ProfilePresenter(DataManager config,SchedulerProvider dataProvider) {
        super(config,dataProvider);
        // Raised before the request starts, so the screen shows loading until onUserLoaded or
        // onUserLoadError clears it.
        loading.set(true);
        // The fetch runs on the io scheduler and delivers on the ui scheduler. The subscription is
        // kept in disposables.
        disposables.add(
                config.getUser(config.getId())
                        .subscribeOn(repository.io())
                        .observeOn(repository.ui())
                        .subscribe(this::onUserLoaded, this::onUserLoadError));
        contacts = new androidx.lifecycle.MutableLiveData<>();
    }

    public void onUserLoaded(User user) {
        // Each Contact becomes one WorkoutItemState built from its name, value and type, in that
        // order, so 2 contacts yield a list of 2 items.
        List<Contact> contact_ = user.profile.contacts ;
        ArrayList<WorkoutItemState> items = new ArrayList<>();
        for (Contact contact : contact_) {
            items.add(new WorkoutItemState(contact.name,contact.value,contact.type));
        }
        // LiveData.setValue must run on the main thread. Delivering on the ui scheduler meets that
        // requirement.
        contacts.setValue(items);
        config.setPhoneNumber(user.mobile);
        config.setFirstNameValue(user.first_name);
        config.setLastName(user.last_name);
        config.setAvatar(user.avatar);
        config.setName(user.username);
        config.setId(user.id);
        config.setAge(user.profile.age);
        config.setHeight(user.profile.height);
        config.setWeight(user.profile.weight);
        config.setGender(user.profile.gender);
        config.setBirthDate(user.profile.birthDate);
        config.setDescription(user.profile.description);
        config.setNationalCode(user.national_id);
        // A relative avatar path is prefixed with the server root. When the avatar is null,
        // avatarUrl keeps its previous value.
        if(user.avatar!=null)
        {
            avatarUrl.set(AppConstants.rootUrl+user.avatar);
        }

        firstNameError.set(user.first_name);
        lastNameError.set(user.last_name);
        mobileError.set(user.mobile);
        descriptionError.set(user.profile.description);
        ageError.set(user.profile.age);
        heightError.set(user.profile.height);
        weightError.set(user.profile.weight);
        nationalIdError.set(user.national_id);

        if (user.profile.birthDate!=null)
            birthDate.set(user.profile.birthDate);

        // Calling equalsIgnoreCase on the literal also handles a null gender, which is treated as
        // male.
        if("F".equalsIgnoreCase(user.profile.gender))
        {
            isMale.set(false);
        }else {
            isMale.set(true);
        }

        // The public toggle is the inverse of the server's is_private flag.
        isPublic.set(!user.is_private);

        organizationError.set(user.profile.organization);
        universityError.set(user.profile.university_name);

        loading.set(false);
    }

    /**
     * Only HTTP 400 errors are parsed. The error list is preferred over codeError. Any other
     * failure, or a body with neither list, shows an empty list. Reading the body with string()
     * can throw the declared IOException.
     */
    public void onUserLoadError(Throwable error) throws IOException
    {
        List<String> messages = new ArrayList<>();
        if ( TextBindingAdapters.isHttpError(error, 400) ||  TextBindingAdapters.isHttpError(error, 400) ) {
            ResponseBody responseBody = ((HttpException) error).response().errorBody();
            Gson gson = new Gson();
            UserVerifyResponseModel model = gson.fromJson(responseBody.string(), UserVerifyResponseModel.class);
            if(model!=null){
                if(model.error!=null){
                    messages = model.error;
                }else if (model.codeError!=null){
                    messages = model.codeError;
                }
            }
        }
        Log.d(tag, "sendPhoneNumberToServer: " + error.getMessage());
        if(getView()!=null)
        {
            getView().showErrors(messages);
        }

        loading.set(false);

    }

    /**
     * Stores the file name that was sent to the server, not the avatar field of the returned user.
     */
    public void onAvatarSaved(String finalAvatar, User user) {
        avatarLoading.set(false);
        config.setAvatar(finalAvatar);
    }

    /**
     * update user info
     * @param user User
     */
    public void updateUser(User user) {
        // Stores the same profile values as onUserLoaded, adds hip and waist, and leaves out
        // description. It then tells the view the update finished.
        setLoading(false);
        config.setPhoneNumber(user.mobile);
        config.setFirstNameValue(user.first_name);
        config.setLastName(user.last_name);
        config.setAvatar(user.avatar);
        config.setName(user.username);
        config.setId(user.id);
        config.setAge(user.profile.age);
        config.setHeight(user.profile.height);
        config.setWeight(user.profile.weight);
        config.setGender(user.profile.gender);
        config.setBirthDate(user.profile.birthDate);
        config.setHip(user.profile.hip);
        config.setWaistValue(user.profile.waist);
        config.setNationalCode(user.national_id);

        if (getView() != null) {
            getView().onProfileUpdated();
        }
    }

    /**
     * Parses 400 errors the same way as onUserLoadError, but clears loading through setLoading
     * instead of the loading field.
     */
    public void onUpdateError(Throwable error) throws IOException {
        List<String> messages = new ArrayList<>();
        if ( TextBindingAdapters.isHttpError(error, 400) ||  TextBindingAdapters.isHttpError(error, 400) ) {
            ResponseBody responseBody = ((HttpException) error).response().errorBody();
            Gson gson = new Gson();
            UserVerifyResponseModel model = gson.fromJson(responseBody.string(), UserVerifyResponseModel.class);
            if(model!=null){
                if(model.error!=null){
                    messages = model.error;
                }else if (model.codeError!=null){
                    messages = model.codeError;
                }
            }
        }
        Log.d(tag, "sendPhoneNumberToServer: " + error.getMessage());
        setLoading(false);
        if(getView()!=null)
        {
            getView().showErrors(messages);
        }
    }


    /**
     * Sends the server-side file name to the profile, then deletes the local file. The deletion
     * happens right after the request starts, not after the request completes.
     */
    public void onFileUploaded(String fileName, UploadFileResponseModel model) {
        uploadUserAvatar(model.file);
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The update request carries a single "avatar" entry. A successful response is cast to User
     * before being handed to onAvatarSaved.
     */
    public void uploadUserAvatar(String file) {
        HashMap<String, String> params = new HashMap<>();
        params.put("avatar", file);
        disposables.add(
                config.updateUser(config.getId(), params)
                        .subscribeOn(repository.io())
                        .observeOn(repository.ui())
                        .subscribe(response -> {
                            onAvatarSaved(file, (User) response);
                        }, error -> {
                            Log.d(tag, "sendPhoneNumberToServer: " + error.getMessage());
                            avatarLoading.set(false);
                            if (getView() != null) {
                                getView().showAvatarError();
                            }
                        }));
    }

    /**
     * Gives the same result on the view as the inline error handler in uploadUserAvatar.
     */
    public void onAvatarUploadError(Throwable error) {
        avatarLoading.set(false);
        if (getView() != null) {
            getView().showAvatarError();
        }
        Log.d(tag, "uploadUserAvatar: hasError " + error.getMessage());
    }


    /**
     * Passes the number of invalid fields to the view.
     */
    public void onFieldError(int number_of_fields) {
        getView().showFieldError(number_of_fields);
    }

}
