/*
 * Shows one assessment through AssessmentPresenter and carries out that presenter's view
 * callbacks: sharing text, opening an image in the workout player, opening a web page, offering a
 * purchase dialog and showing a blocking progress dialog. The "id", "type" and "isMyAssessment"
 * extras decide how the assessment is loaded and whether it can be started. Both onCreate and
 * onResume load the assessment: "bought" uses loadAssessment, and any other value uses
 * reloadAssessment. After a payment, the activity relaunches itself with the same extras and
 * finishes.
 */
package com.belrilia.uI.showAssessmentDetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.ui.binding.AssessmentDetailBaseBinding;
import app.core.ui.assessment.AssessmentPresenter;
import app.core.ui.assessment.AssessmentView;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.payment.purchase.PurchaseDialog;

import com.belrilia.setav.R;
import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;
import com.belrilia.uI.webView.WebViewActivity;

import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAssessmentDetailActivity extends BaseActivity implements AssessmentView, HasSupportFragmentInjector {

    public AssessmentPresenter presenter;
    public AssessmentDetailBaseBinding activityBinding;
    public String logTag = "ShowAssessmentDetailActivity";
    /**
     * Returned by supportFragmentInjector so fragments hosted here can be injected.
     */
    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;
    public String assessmentId, assessmentType;
    public ProgressDialog progressDialog;
    public boolean isMyAssessment;

    public static Intent newIntent(Context context) {
        return new Intent(context, ShowAssessmentDetailActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_assessment_detail;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        activityBinding = (AssessmentDetailBaseBinding) binding;
        activityBinding.setViewModel(presenter);

        assessmentId = getIntent().getStringExtra("id");

        assessmentType = getIntent().getStringExtra("type");

        // A missing extra takes the owner branch. For example, "bought" sets isOwner to false and
        // calls loadAssessment, while null or "mine" sets isOwner to true and calls
        // reloadAssessment.
        if (assessmentType != null && assessmentType.equals("bought")) {
            presenter.isOwner = false;
            presenter.loadAssessment(assessmentId);
        } else {
            presenter.isOwner = true;
            presenter.reloadAssessment(assessmentId);
        }

        // This defaults to false when the extra is absent, so loaded and canStart both start
        // false.
        isMyAssessment = getIntent().getBooleanExtra("isMyAssessment", false);

        presenter.loaded = isMyAssessment ;
        presenter.canStart.set(isMyAssessment);

        // Created once and made non-cancelable. showDone shows it, dismissDialog hides it, and
        // onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog .setMessage(getResources().getString(R.string.registerAssessmentDialog));
        progressDialog .setCancelable(false);


    }

    @Override
    public void showMessage(String message) {

        // Shares the message as plain text through the system chooser, using the same text as the
        // chooser title.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, message));
    }

    @Override
    public void showPhone(String phone) {

        try {
            // Builds a one-item list in the player's expected shape,
            // [{"type":"image","urls":[{"url":phone}]}], so the phone argument is used as an image
            // URL.
            JSONArray selectedData = new JSONArray();
            JSONObject itemJson = new JSONObject();
            itemJson.put("type", "image");
            JSONArray urls = new JSONArray();
            JSONObject mediaItem = new JSONObject();
            mediaItem.put("url", phone);
            urls.put(mediaItem);
            itemJson.put("urls", urls);

            selectedData.put(itemJson);

            Log.d(logTag, "onItemClick: " + selectedData.toString());
            if (selectedData.toString() != null) {
                Intent intent = ShowWorkoutPlayerActivity.createIntent(this);
                Log.d(logTag, "showImageInBigSize: " + selectedData.toString());

                intent.putExtra("data", selectedData.toString());

                // Playback opens on the first item, at time 0.
                intent.putExtra("position", 0);
                intent.putExtra("time", 0);
                startActivity(intent);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openUrl(String url) {
        Intent intent = WebViewActivity.newIntent(this);
        // Reads the title from presenter.assessment, so that object must already be loaded.
        intent.putExtra("title", presenter.assessment.title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showError() {
        showErrorToast(getResources().getString(R.string.serverSideError));

    }

    @Override
    public void hideError() {
        onBackPressed();
    }

    @Override
    public void showErrors(List<String> messages) {
        // Each message gets its own toast; an empty list falls back to the generic server error.
        if (messages.size() > 0) {
            for (String message : messages) {
                showErrorToast(message);
            }
        } else {
            showErrorToast(getResources().getString(R.string.serverSideError));
        }
    }

    @Override
    public void showEmpty() {
        // Payment options come from the loaded assessment's walletConfig. For example,
        // transactionTypes ["cash"] gives showWallet false and showCash true.
        boolean showWallet = presenter.assessment.walletConfig.transactionTypes.contains("wallet");
        boolean showCash = presenter.assessment.walletConfig.transactionTypes.contains("cash");
        PurchaseDialog purchaseDialog = PurchaseDialog.newInstance(assessmentId,
                presenter.assessment.price,
                "assessment",showWallet,showCash, presenter.assessment.walletConfig.discountAvailable, new PurchaseDialog.PurchaseListener() {
                    @Override
                    public void selectPayment(String paymentType) {
                        showSuccessToast(getResources().getString(R.string.ExerciseRegisterSuccess));
                        // After a payment, the activity reloads the data, then starts a fresh copy
                        // of itself with the same extras and finishes this one, so the new
                        // instance sets up owner state from scratch.
                        presenter.reloadAssessment(assessmentId);
                        Intent intent = ShowAssessmentDetailActivity.newIntent(ShowAssessmentDetailActivity.this);
                        intent.putExtra("id", assessmentId);
                        intent.putExtra("type", assessmentType);
                        intent.putExtra("isMyAssessment", isMyAssessment);
                        startActivity(intent);
                        finish();
                    }
                });
        purchaseDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showDone() {
        progressDialog.show();
    }

    @Override
    public void showProgress() {
        showInfoToast(getResources().getString(R.string.editAssessmentWarning));
    }

    @Override
    public void dismissDialog() {
        // hide keeps the dialog so showDone can show it again; onDestroy performs the final
        // dismiss.
        progressDialog.hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the onCreate branch on every return to the foreground, using the intent's "type"
        // extra.
        String type = getIntent().getStringExtra("type");
        if (type != null && type.equals("bought")) {
            presenter.loadAssessment(assessmentId);
        } else {
            presenter.reloadAssessment(assessmentId);
        }
     }

    @Override
    public void onDestroy() {
        // Dismissing before the activity is destroyed keeps the dialog's window from outliving it.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
