/*
 * Turns a fetched user profile into list items for the social-network dialog and reports request
 * failures. loadContacts() converts each profile contact into a WorkoutItemState and publishes the
 * whole list through contactsResult, which the dialog observes. handleError() extracts server
 * messages from a 400 response and passes them to the view's showErrors(). Both clear the loading
 * flag once done.
 */
package app.profile.social2;

import android.util.Log;

import app.data.manager.DataManager;
import app.exercise.adapter.WorkoutItemState;
import app.util.TextBindingAdapters;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.Contact;
import com.belrilia.data.model.User;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class SocialNetworkPresenter extends BaseViewModel<SocialNetworkDialogView> {
    public String TAG = SocialNetworkPresenter.class.getSimpleName();

    /**
     * Observable list the dialog fills from contactsResult via setContacts().
     */
    public final androidx.databinding.ObservableList<WorkoutItemState> contacts = new ObservableArrayList<>();
    public final MutableLiveData<List<WorkoutItemState>> contactsResult = new MutableLiveData<>();

    @Inject
    public SocialNetworkPresenter(
            DataManager dataManager,
            SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Called on the ui scheduler, so setValue() runs on the main thread as LiveData requires. A
     * private profile with two contacts yields two items; a public one yields three, with the
     * phone entry last.
     */
    public void loadContacts(User userResponse) {
        // A public profile also lists the user's own phone number
        if (!userResponse.is_private) {
            Contact userPhone = new Contact(userResponse.mobile, "phone", userResponse.mobile);
            // Added to the response's own contact list, so this changes the passed-in user.
            userResponse.profile.contacts.add(userPhone);
        }
        List<Contact> userContacts = userResponse.profile.contacts;
        ArrayList<WorkoutItemState> items = new ArrayList<>();
        for (Contact contact : userContacts) {
            items.add(new WorkoutItemState(contact.name, contact.value, contact.type));
        }
        contactsResult.setValue(items);
        setLoading(false);
    }

    /**
     * Errors other than 400, or a body with neither field, still reach showErrors() as an empty
     * list. body.string() can throw, hence the declared IOException.
     */
    public void handleError(Throwable e) throws IOException {
        List<String> stringList = new ArrayList<>();

        // Read validation messages from the body of a 400 response
        if (TextBindingAdapters.isHttpError(e, 400) || TextBindingAdapters.isHttpError(e, 400)) {
            HttpException httpException = (HttpException) e;
            ResponseBody body = httpException.response().errorBody();
            Gson gson = new Gson();

            UserVerifyResponseModel errorResponse = gson.fromJson(body.string(), UserVerifyResponseModel.class);
            if (errorResponse != null) {
                // error takes priority over codeError when both are present.
                if (errorResponse.error != null) {
                    stringList = errorResponse.error;
                } else if (errorResponse.codeError != null) {
                    stringList = errorResponse.codeError;
                }
            }
        }
        Log.d(TAG, "sendPhoneNumberToServer: " + e.getMessage());
        getView().showErrors(stringList);
        setLoading(false);
    }

}
