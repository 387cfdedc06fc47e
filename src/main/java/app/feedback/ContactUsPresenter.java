/*
 * Fetches support contacts as soon as it is constructed, turns each into a WorkoutItemState of
 * name, value and type, and publishes them through contactList. A failed fetch parses an HTTP 400
 * body as UserVerifyResponseModel, preferring its error list over codeError, and shows the
 * messages on the view. Two loading indicators are used: the constructor and onContactsError use
 * the inherited setLoading, while onVerifyError and onFeedbackSent clear the loading field.
 * errorMessage is cleared by clearError, and onFeedbackSent tells the view that feedback went
 * through.
 */
package app.feedback;

import android.util.Log;

import app.data.manager.DataManager;
import app.exercise.adapter.WorkoutItemState;
import app.profile.social2.SocialNetworkPresenter;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.Feedback;
import com.belrilia.data.model.responseModel.ContactUsResponseModel;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ContactUsPresenter extends BaseViewModel<FeedbackView> {
    /**
     * Log lines are labelled with SocialNetworkPresenter's simple name, not this class's.
     */
    public String tag = SocialNetworkPresenter.class.getSimpleName();
    public final ObservableList<WorkoutItemState> contactItems = new ObservableArrayList<>();
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final MutableLiveData<List<WorkoutItemState>> contactList = new MutableLiveData<>();

    public ContactUsPresenter(DataManager repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        // Loading starts before the request. Both callbacks run on the UI scheduler and both end
        // by clearing it.
        setLoading(true);
        disposables.add(this.config.getSupportContact()
                .subscribeOn(this.repository.io())
                .observeOn(this.repository.ui())
                .subscribe(this::onContactsLoaded, this::onContactsError));
    }

    public void onContactsLoaded(ContactUsResponseModel contacts) {
        List<WorkoutItemState> items = new ArrayList<>();
        // Items keep the response order, and an empty contacts list publishes an empty list.
        for (com.belrilia.data.model.Contact social : contacts.contacts) {
            WorkoutItemState  item = new WorkoutItemState(social.name, social.value, social.type);
            items.add(item);
        }
        contactList.setValue(items);
        setLoading(false);
    }

    public void onContactsError(Throwable throwable) throws IOException {
        List<String> errorList = new ArrayList<>();
        // When isHttpError accepts the throwable with 400, the body supplies the messages;
        // otherwise the view receives an empty list.
        if (TextBindingAdapters.isHttpError(throwable, (int) 400) ||
                TextBindingAdapters.isHttpError(throwable, (int) 400)) {

            ResponseBody errorBody = ((retrofit2.HttpException) throwable).response().errorBody();
            Gson gson = new Gson();
            UserVerifyResponseModel error = gson.fromJson(errorBody.string(), UserVerifyResponseModel.class);

            if (error != null) {
                // If the body has both lists, only error is shown.
                if (error.error != null) {
                    errorList = error.error;
                } else if (error.codeError != null) {
                    errorList = error.codeError;
                }
            }
        }
        Log.d(tag, "sendPhoneNumberToServer: " + throwable.getMessage());
        // getView() is called without a check, so the view must be attached when a failure
        // arrives.
        getView().showErrors(errorList);
        setLoading(false);
    }

    public void onVerifyError(Throwable throwable) throws IOException {
        List<String> errorList = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(throwable, (int) 400) ||
                TextBindingAdapters.isHttpError(throwable, (int) 400)) {

            ResponseBody errorBody = ((retrofit2.HttpException) throwable).response().errorBody();
            Gson gson = new Gson();
            UserVerifyResponseModel error = gson.fromJson(errorBody.string(), UserVerifyResponseModel.class);

            if (error != null) {
                if (error.error != null) {
                    errorList = error.error;
                } else if (error.codeError != null) {
                    errorList = error.codeError;
                }
            }
        }
        Log.d(tag, "sendPhoneNumberToServer: " + throwable.getMessage());
        getView().showErrors(errorList);
        // Same parsing as onContactsError, but it clears the loading field rather than the
        // inherited loading state.
        loading.set(false);
    }

    public void clearError() {
        // Compares references, not contents, so a null message is also replaced by the empty
        // string.
        if ("" != errorMessage.get()) {
            errorMessage.set("");
        }
    }

    public void onFeedbackSent(Feedback response) {
        // The returned Feedback is not used; only the loading field and the view are updated.
        loading.set(false);
        getView().onFeedbackSent();
    }
}
