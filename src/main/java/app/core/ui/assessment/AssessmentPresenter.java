package app.core.ui.assessment;

import android.util.Log;

import b.j.l_2;
import b.j.m_2;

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

import m.g0;

public class AssessmentPresenter extends BaseViewModel<AssessmentView> {

    public final m_2<String> imageUrl = new m_2<>();
    public final m_2<Integer> imageRes = new m_2<>();
    public final m_2<String> title = new m_2<>();
    public final m_2<String> price = new m_2<>();
    public final m_2<String> responseTime = new m_2<>();
    public final m_2<String> questionsCount = new m_2<>();
    public final m_2<String> description = new m_2<>();
    public final m_2<String> purchaseState = new m_2<>();
    public final m_2<String> shareLink = new m_2<>();
    public final l_2 hasResult = new l_2(false);
    public final l_2 hasWebResult = new l_2(false);
    public final m_2<String> status = new m_2<>();
    public final l_2 canStart = new l_2(false);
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
            o.h_2 x = (o.h_2) throwable;

            g0 errorBody = x.b.c;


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
