/*
 * Holds one membership detail record and splits it into observable text fields for data binding.
 * onDetailsLoaded stores the response, fills every field and then clears the loading flag.
 * onDetailsError clears the flag, asks the attached MembershipView to close, and logs the failure
 * under TAG. The response must carry non-null payment and user objects, because their members are
 * read without checks.
 */
package app.membership;

import app.ui.base2.BaseViewModel;
import app.data.manager.DataManager;
import app.util.TextBindingAdapters;
import app.util.StringUtils;
import app.ui.binding2.SchedulerProvider;

import androidx.databinding.ObservableField;

import com.belrilia.data.model.responseModel.AssessmentMembershipDetailsResponseModel;

public class MembershipDetailsViewModel extends BaseViewModel<MembershipView> {
    public AssessmentMembershipDetailsResponseModel membershipDetails;
    public String TAG = "AssessmentMembershipDetailsViewModel";
    public final ObservableField<String> methodText = new ObservableField<>();
    public final ObservableField<String> priceText = new ObservableField<>();
    public final ObservableField<String> dateText = new ObservableField<>();
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> userAvatar = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> image = new ObservableField<>();


    public void onDetailsLoaded(AssessmentMembershipDetailsResponseModel response) {
        membershipDetails = response;
        methodText.set(response.payment.method_text);
        // The formatted amount gets a fixed currency label appended after a space, so the label is
        // added here and not by formatAmount.
        priceText.set(TextBindingAdapters.formatAmount(membershipDetails.payment.price) + " تومان");
        dateText.set(membershipDetails.date);
        userName.set(membershipDetails.user.fullname);
        userAvatar.set(TextBindingAdapters.toImageUrl(membershipDetails.user.avatar));
        statusText.set(membershipDetails.status_display);
        // The membership image and the user avatar both go through toImageUrl, so the view
        // receives full URLs and not raw paths.
        image.set(TextBindingAdapters.toImageUrl(membershipDetails.image));
        title.set(membershipDetails.title);
        setLoading(false);
    }

    public MembershipDetailsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onDetailsError(Throwable throwable) {
        setLoading(false);
        // On failure the screen is closed instead of showing an error message, and the view is
        // null-checked because it may be detached.
        if (getView() != null) getView().onClose();
        final StringBuilder message = StringUtils.newBuilder("getTransactionDetails: ");
        StringUtils.logError(throwable, message, TAG);
    }
}
