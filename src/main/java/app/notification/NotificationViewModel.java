/*
 * Holds the display state for one notification and runs the confirm-or-fail action on a pending
 * cash request. bindData copies a NotificationModel into observable fields for data binding.
 * performAction then sends the chosen action and the request id to the server on the io scheduler,
 * and routes the reply back on the ui scheduler to onActionResult or onActionError. Both handlers
 * update the stored model and the observables, and report to the attached view if there is one.
 * bindData must run before performAction or onActionResult, since both read
 * notificationModel.notificationAction.
 */
package app.notification;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util.TextBindingAdapters;
import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;

import com.belrilia.data.model.api.NotificationModel;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.belrilia.data.model.responseModel.ResponseWithStatusCodeModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class NotificationViewModel extends BaseViewModel<NotificationActions> {

    public String tag = NotificationViewModel.class.getSimpleName();
    /**
     * Set by bindData. The action handlers write the new status back into its notificationAction,
     * so the model and the status field agree.
     */
    public NotificationModel notificationModel;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableField<String> createdAt = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    /**
     * True only while the bound notification is a cash request with status pending. bindData only
     * ever sets it to true, and onActionResult clears it.
     */
    public final ObservableBoolean isCashRequest = new ObservableBoolean(false);
    /**
     * This class only clears isLoadingAction and isActionPending, in both action handlers, and
     * never sets them.
     */
    public final ObservableBoolean isLoadingAction = new ObservableBoolean(false);
    public final ObservableBoolean isActionPending = new ObservableBoolean(false);

    public NotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void bindData(NotificationModel n) {

        notificationModel = n;

        title.set(notificationModel.title);
        // Splits the stored date and time for display by turning every space into " | ", so a
        // value "D T" shows as "D | T". created_at must not be null here.
        createdAt.set(notificationModel.created_at.replace(" ", " | "));
        if (notificationModel.notificationAction != null) {
            // The pending check is nested under the type check. Any other type, or a cash request
            // in any other status, leaves isCashRequest as it was.
            if (notificationModel.notificationAction.type.equals("cash-request"))
                if (notificationModel.notificationAction.status.equals("pending")) {
                    isCashRequest.set(true);
                    Log.d(tag, "bindData: " + "true");
                }
            // status is set for every action type, not only for cash requests.
            status.set(notificationModel.notificationAction.status);
            Log.d(tag, "bindData: " + notificationModel.notificationAction.status);
        }
        if (notificationModel.notificationItem != null) {
            // Image and name are set only when an item is attached. Otherwise they keep whatever
            // an earlier bind left in them.
            image.set(TextBindingAdapters.toImageUrl(notificationModel.notificationItem.image));
            Log.d(tag, "bindData: " + notificationModel.notificationItem.image);
            name.set(notificationModel.notificationItem.name);
        }
        content.set(notificationModel.content);
        setLoading(false);
    }

    /**
     * Only the exact string "confirm" counts as success. Any other action string is recorded as
     * failed and ends with onFailed, so the status shown follows the action that was sent.
     */
    public void onActionResult(String action, ResponseWithStatusCodeModel m) {
        if (action.equals("confirm")) {
            notificationModel.notificationAction.status = "confirmed";
            status.set("confirmed");
            if (getView() != null) getView().onConfirmed();
        } else {
            notificationModel.notificationAction.status = "failed";
            status.set("failed");
            if (getView() != null) getView().onFailed();
        }
        // All three flags are cleared on both branches, which hides the cash-request controls
        // because the request is no longer pending.
        isCashRequest.set(false);
        isLoadingAction.set(false);
        isActionPending.set(false);
    }

    /**
     * Clears the action flags first. On an HTTP 400 it reads the server's error list from the
     * response body; on any other failure, or a body with no errors, the view gets an empty list.
     * errorBody.string() can throw IOException, which this method declares and passes up.
     */
    public void onActionError(Throwable t) throws IOException {
        isLoadingAction.set(false);
        isActionPending.set(false);

        List<String> data = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(t, HttpURLConnection.HTTP_BAD_REQUEST)
                || TextBindingAdapters.isHttpError(t, HttpURLConnection.HTTP_BAD_REQUEST))
        {
            // The cast relies on isHttpError having matched, so t must be a retrofit HttpException
            // at this point.
            ResponseBody errorBody = ((HttpException) t).response().errorBody();
            Gson gson = new Gson();
            // The body is parsed as LoginResponseModel only for its errors list. A null result or
            // a null list leaves data empty.
            LoginResponseModel error = gson.fromJson(errorBody.string(), LoginResponseModel.class);
            if (error != null && error.errors != null) {
                data = error.errors;
            }
        }

        Log.d(tag, "sendPhoneNumberToServer: " + t.getMessage());
        setLoading(false);
        if (getView() != null) getView().showErrors(data);
    }

    /**
     * Ends loading and gives the view an empty error list. It then logs t with a "getAllCoach: "
     * prefix through StringUtils.logError.
     */
    public void onCoachLoadError(Throwable t) {
        setLoading(false);
        if (getView() != null) getView().showErrors(new ArrayList<>());
        StringUtils.logError(t, new StringBuilder("getAllCoach: "), tag);
    }


    /**
     * Sends a map of the form {action: the given string, request: the action id} through
     * config.performCashRequestAction. The call runs on repository.io(), and its result is handled
     * on repository.ui(), so the observable fields change on the UI thread. The subscription is
     * added to the inherited disposables. The same action string goes to onActionResult, where it
     * picks confirmed or failed.
     */
    public void performAction(String action) {
        HashMap<String, String> data = new HashMap<>();
        data.put("action", action);
        data.put("request", notificationModel.notificationAction.id);
        disposables.add(config.performCashRequestAction(data)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(response -> onActionResult(action, (ResponseWithStatusCodeModel) response),
                        throwable -> onActionError(throwable)
                ));
    }

}
