/*
 * Presents one course membership's payment and lets the viewer confirm or reject a pending cash
 * request. bindMembership copies the membership into bound fields and decides whether the action
 * buttons show. submitDecision sends the chosen action with the membership's payment_req_id and
 * reports the outcome to the PaymentView. bindMembership must run before submitDecision, which
 * reads membership. handleError clears loading, shows a generic error and logs the throwable.
 */
package app.membership.payment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;

import com.belrilia.data.model.api.CourseMemebership;

import app.util.TextBindingAdapters;

import java.util.HashMap;

public class PaymentDetailsPresenter extends BaseViewModel<PaymentView> {

    public  final ObservableField<String> payStatus;
    public  final ObservableField<String> price;
    public  final ObservableField<String> date;
    public  final ObservableField<String> userName;
    public  final ObservableField<String> avatarUrl;
    public  final ObservableField<String> statusDisplay;
    public  final ObservableBoolean showActions;

    public  final ObservableBoolean loading;
    public  final ObservableBoolean failed;

    public String tag = PaymentDetailsPresenter.class.getSimpleName();
    /**
     * Set by bindMembership; null before it.
     */
    public CourseMemebership membership;
    public PaymentDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        payStatus = new ObservableField<>();
        price = new ObservableField<>();
        date = new ObservableField<>();
        userName = new ObservableField<>();
        avatarUrl = new ObservableField<>();
        statusDisplay = new ObservableField<>();
        showActions = new ObservableBoolean();
        loading = new ObservableBoolean();
        failed = new ObservableBoolean();

    }

    public void bindMembership(CourseMemebership model) {

        this.membership=model;
        // Turns payment_method into display text through the membership's payStatusToShow lookup.
        payStatus.set(membership.payStatusToShow.get(membership.payment_method));
        price.set(TextBindingAdapters.formatAmount(membership.price));
        date.set(membership.date);
        userName.set(membership.user.fullname);
        avatarUrl.set(TextBindingAdapters.toImageUrl(membership.user.avatar));
        // Actions show only when the viewer is not the member (config.getId() differs from
        // user.id), the status is "payment_pending" and a payment request id exists.
        showActions.set(!config.getId().equals(membership.user.id) && membership.status.equals("payment_pending")
          && membership.payment_req_id!=null);
        statusDisplay.set(membership.status_display);
        setLoading(false);
    }

    public void handleError(Throwable e) {
        setLoading(false);
        if (getView() != null) {
            getView().showError();
        }
        StringUtils.logError(e, StringUtils.newBuilder("getTransactionDetails: "), tag);
    }

    /**
     * Posts a map with keys "action" and "request". On success only "confirm" leads to
     * onConfirmed; any other action leads to onRejected.
     */
    public void submitDecision(String action) {
        HashMap<String, String> postHash=new HashMap<>();
        postHash.put("action", action);
        postHash.put("request", membership.payment_req_id);

        disposables.add(config.performCashRequestAction(postHash).subscribeOn(this.repository.io()).observeOn(this.repository.ui()).subscribe(
                response -> {
                    if (action.equals("confirm")) {

                        if (getView() != null) {
                            getView().onConfirmed();
                        }
                    } else {
                        if (getView() != null) {
                            getView().onRejected();
                        }
                    }
                    // Both the success and failure paths clear loading and failed; neither sets
                    // failed to true.
                    loading.set(false);
                    failed.set(false);
                }, e -> {
                    loading.set(false);
                    failed.set(false);
                    if (getView() != null) {
                        getView().showError();
                    }
                    StringUtils.logError(e, StringUtils.newBuilder("getTransactionDetails: "), tag);
                }));
    }
}
