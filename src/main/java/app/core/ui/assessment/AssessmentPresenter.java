package app.core.ui.assessment;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import shared.common.util.binding.TextBindingAdapters;
import app.common.util.text.StringUtils;
import app.core.utils.rx.SchedulerProvider;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;

import com.belrilia.data.model.api.Assessment;
import com.belrilia.data.model.responseModel.BuyResponseModel;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.belrilia.setav.R;
import com.google.gson.Gson;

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
        this.imageRes.j(R.drawable.forgrand_assessment);
    }

    public final void updateState() {

        if (this.assessment.user_id.equals(this.dataManager.getUserId()) && isOwner) {
            purchaseState.j("isMain");
        } else if (this.assessment.is_purchased) {
            if (this.assessment.clientAssessment.result_webview == null) {
                purchaseState.j("PurchasedNotComplete");
                Log.d(this.tag, "handleState: PurchasedNotComplete");
            } else {
                if (this.assessment.clientAssessment.form_webview != null) {
                    purchaseState.j("both");
                } else {
                    purchaseState.j("PurchasedComplete");
                    Log.d(this.tag, "handleState: PurchasedComplete");
                }
            }
        } else {
            Log.d(this.tag, "handleState: notPurchased");
            purchaseState.j("notPurchased");
        }

        status.j(this.assessment.status);
        imageUrl.j(AppConstants.rootUrl + this.assessment.image);
        title.j(this.assessment.title);
        if (this.assessment.price.equals("0")) {
            price.j("رایگان");
        } else {
            price.j(TextBindingAdapters.formatPrice(this.assessment.price) + " تومان");
        }
        responseTime.j(this.assessment.average_response_time + " دقیقه");
        questionsCount.j(this.assessment.questions_count + " سوال");
        description.j(this.assessment.description);

        if (this.assessment.clientAssessment != null) {
            hasWebResult.j(this.assessment.clientAssessment.result_webview != null);
            status.j(assessment.clientAssessment.status);
        }
        shareLink.j(this.assessment.shareLink);
        canStart.j(canStart.b && shareLink.b.length() > 0);
    }

    public void loadAssessment(String assessmentId) {
        this.setLoading(true);
        this.disposables.d(this.dataManager.getAssessment(assessmentId)
                .a(this.repository.io())
                .e(this.repository.ui())
                .b(assessment -> {
                    this.assessment = assessment;
                    this.updateState();
                    this.setLoading(false);
                }, throwable -> {
                            this.setLoading(false);
                            if (this.getView() != null) {
                                this.getView().showError();
                            }
                            StringUtils.logThrowable(
                                    throwable, StringUtils.newBuilder("getAssessmentDetails: "), this.tag
                            );
                        }
                )
        );
    }

    public void reloadAssessment(String assessmentId) {
        this.setLoading(true);
        this.disposables.d(this.dataManager.getUpdatedAssessment(assessmentId)
                .a(this.repository.io())
                .e(this.repository.ui())
                .b(assessment -> {
                    this.assessment = assessment;
                    this.updateState();
                    this.setLoading(false);
                }, throwable -> {
                            this.setLoading(false);
                            if (this.getView() != null) {
                                this.getView().showError();
                            }
                            StringUtils.logThrowable(
                                    throwable, StringUtils.newBuilder("getAssessmentDetails: "), this.tag
                            );
                        }
                )
        );
    }

    public void onPurchaseSuccess(BuyResponseModel buyResponseModel) {
        this.reloadAssessment(this.assessment.id);
        this.getView().dismissDialog();
    }

    public void onPhoneSubmitError(Throwable throwable) {
        List<String> messages = new ArrayList<>();

        if (TextBindingAdapters.isHttpError(throwable, 400) || TextBindingAdapters.isHttpError(throwable, 400)) {
            retrofit2.HttpException x = (retrofit2.HttpException) throwable;

            ResponseBody errorBody = x.b.c;


            Gson gson = new Gson();
            String o = errorBody.o();
            LoginResponseModel obj = gson.fromJson(o, LoginResponseModel.class);


            if (obj != null) {
                if (obj.errors != null) {
                    messages = obj.errors;
                }
            }
        }
        Log.d(this.tag, "sendPhoneNumberToServer: " + throwable.getMessage());
        this.getView().dismissDialog();
        this.getView().showErrors(messages);
    }
}
