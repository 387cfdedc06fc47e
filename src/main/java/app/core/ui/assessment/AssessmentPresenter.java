/*
 * Backs an assessment detail screen with bindable fields. loadAssessment or reloadAssessment
 * fetches an Assessment through config on the io scheduler, stores it on the ui scheduler and
 * calls updateState. updateState derives the purchase state, price label, counts, status and share
 * link from it. onPurchaseSuccess refetches the stored assessment and closes the dialog, and
 * onPhoneSubmitError turns an HTTP 400 error body into a message list for the view. updateState
 * reads the assessment field, so it must be set first, which the fetch callbacks do.
 */
package app.core.ui.assessment;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;
import app.util.TextBindingAdapters;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;

import com.belrilia.data.model.api.Assessment;
import com.belrilia.data.model.responseModel.BuyResponseModel;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.belrilia.setav.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class AssessmentPresenter extends BaseViewModel<AssessmentView> {

    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<Integer> imageRes = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> responseTime = new ObservableField<>();
    public final ObservableField<String> questionsCount = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> purchaseState = new ObservableField<>();
    public final ObservableField<String> shareLink = new ObservableField<>();
    public final ObservableBoolean hasResult = new ObservableBoolean(false);
    public final ObservableBoolean hasWebResult = new ObservableBoolean(false);
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableBoolean canStart = new ObservableBoolean(false);
    public String tag = AssessmentPresenter.class.getSimpleName();
    public boolean isOwner = false;
    public boolean loaded;
    public Assessment assessment;

    public AssessmentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Gives the image a local drawable before updateState sets any remote image URL.
        this.imageRes.set(R.drawable.forgrand_assessment);
    }

    /**
     * The checks run in order, so when isOwner is set and user_id matches config.getId() the state
     * is isMain even if is_purchased is true. Otherwise the states are: purchased with no
     * result_webview gives PurchasedNotComplete, both webviews give both, only a result gives
     * PurchasedComplete, and anything unpurchased gives notPurchased. When is_purchased is true,
     * clientAssessment must be non-null, because its fields are read without a check.
     */
    public final void updateState() {

        if (this.assessment.user_id.equals(this.config.getId()) && isOwner) {
            purchaseState.set("isMain");
        } else if (this.assessment.is_purchased) {
            if (this.assessment.clientAssessment.result_webview == null) {
                purchaseState.set("PurchasedNotComplete");
                Log.d(this.tag, "handleState: PurchasedNotComplete");
            } else {
                if (this.assessment.clientAssessment.form_webview != null) {
                    purchaseState.set("both");
                } else {
                    purchaseState.set("PurchasedComplete");
                    Log.d(this.tag, "handleState: PurchasedComplete");
                }
            }
        } else {
            Log.d(this.tag, "handleState: notPurchased");
            purchaseState.set("notPurchased");
        }

        status.set(this.assessment.status);
        imageUrl.set(AppConstants.rootUrl + this.assessment.image);
        title.set(this.assessment.title);
        // Only the exact string 0 gets the fixed free label. Any other value, such as 150000, is
        // passed through formatAmount and given the currency suffix.
        if (this.assessment.price.equals("0")) {
            price.set("رایگان");
        } else {
            price.set(TextBindingAdapters.formatAmount(this.assessment.price) + " تومان");
        }
        responseTime.set(this.assessment.average_response_time + " دقیقه");
        questionsCount.set(this.assessment.questions_count + " سوال");
        description.set(this.assessment.description);

        // When a client assessment exists, its status replaces the assessment status set above,
        // and hasWebResult follows whether it has a result webview.
        if (this.assessment.clientAssessment != null) {
            hasWebResult.set(this.assessment.clientAssessment.result_webview != null);
            status.set(assessment.clientAssessment.status);
        }
        shareLink.set(this.assessment.shareLink);
        // canStart can only stay true, never turn true here. It turns false when the share link is
        // empty, and shareLink must be non-null at this point.
        canStart.set(canStart.get() && shareLink.get().length() > 0);
    }

    public void loadAssessment(String assessmentId) {
        // The loading flag is cleared in both the success and the error callback, so it does not
        // stay on after the request ends.
        this.setLoading(true);
        this.disposables.add(this.config.getAssessment(assessmentId)
                .subscribeOn(this.repository.io())
                .observeOn(this.repository.ui())
                .subscribe(assessment -> {
                    this.assessment = assessment;
                    this.updateState();
                    this.setLoading(false);
                }, throwable -> {
                            this.setLoading(false);
                            if (this.getView() != null) {
                                this.getView().showError();
                            }
                            StringUtils.logError(
                                    throwable, StringUtils.newBuilder("getAssessmentDetails: "), this.tag
                            );
                        }
                )
        );
    }

    /**
     * Runs the same fetch, store and update sequence as loadAssessment, with the same loading flag
     * and error handling.
     */
    public void reloadAssessment(String assessmentId) {
        this.setLoading(true);
        this.disposables.add(this.config.getAssessment(assessmentId)
                .subscribeOn(this.repository.io())
                .observeOn(this.repository.ui())
                .subscribe(assessment -> {
                    this.assessment = assessment;
                    this.updateState();
                    this.setLoading(false);
                }, throwable -> {
                            this.setLoading(false);
                            if (this.getView() != null) {
                                this.getView().showError();
                            }
                            StringUtils.logError(
                                    throwable, StringUtils.newBuilder("getAssessmentDetails: "), this.tag
                            );
                        }
                )
        );
    }

    public void onPurchaseSuccess(BuyResponseModel buyResponseModel) {
        // The assessment must already be loaded, since its id drives the refetch; the response
        // model itself is not read. The dialog is dismissed at once, before the asynchronous
        // reload finishes.
        this.reloadAssessment(this.assessment.id);
        this.getView().dismissDialog();
    }

    public void onPhoneSubmitError(Throwable throwable) throws IOException {
        List<String> messages = new ArrayList<>();

        // Only HTTP 400 responses are parsed. For any other failure, messages stays empty and
        // showErrors receives an empty list.
        if (TextBindingAdapters.isHttpError(throwable, 400) || TextBindingAdapters.isHttpError(throwable, 400)) {
            retrofit2.HttpException x = (retrofit2.HttpException) throwable;

            ResponseBody errorBody = x.response().errorBody();


            Gson gson = new Gson();
            // Reading the error body can throw IOException, which this method passes on to its
            // caller.
            String o = errorBody.string();
            LoginResponseModel obj = gson.fromJson(o, LoginResponseModel.class);


            // A null parse result or a missing errors list leaves messages empty.
            if (obj != null) {
                if (obj.errors != null) {
                    messages = obj.errors;
                }
            }
        }
        Log.d(this.tag, "sendPhoneNumberToServer: " + throwable.getMessage());
        // The view is used here without a null check, so it must be attached when this runs.
        this.getView().dismissDialog();
        this.getView().showErrors(messages);
    }
}
