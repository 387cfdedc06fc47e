/*
 * Loads one transaction, named by the "id" extra, through presenter.config.getTransaction and
 * binds the result via the presenter. The presenter then calls back into this view:
 * showMessage(type, id) opens the item the transaction points to, and showDetails leaves the
 * screen. The exercise-program, course, gym and coach screens are opened for result with request
 * code 10045. When one of them returns RESULT_OK, this screen also finishes with RESULT_OK,
 * passing the result up to its own caller.
 */
package com.belrilia.uI.transactionDetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ui.binding.TransactionDetailsBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.transaction.details.TransactionDetailsPresenter;
import app.transaction.details.TransactionDetailsView;

import com.belrilia.setav.R;
import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.showGymDetail.ShowGymDetailActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

import javax.inject.Inject;

public class TransactionDetailsActivity extends BaseActivity implements TransactionDetailsView {


    public TransactionDetailsBinding viewModel;

    @Inject
    public TransactionDetailsPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, TransactionDetailsActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    public String transactionId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_details;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        viewModel = (TransactionDetailsBinding) binding;
        viewModel.setViewModel(presenter);

        // A missing extra gives null, which is passed to getTransaction as is.
        transactionId = getIntent().getStringExtra("id");
        presenter.setLoading(true);
        // subscribeOn affects the whole chain wherever it appears, so the request still runs on
        // io, while results are delivered on ui.
        presenter.disposables.add(presenter.config.getTransaction(transactionId)
                .observeOn(presenter.repository.ui())
                .subscribeOn(presenter.repository.io())
                .subscribe(response -> presenter.bindTransaction(response),
                        throwable -> presenter.onLoadError(throwable)));
    }

    @Override
    public void hideProgress() {
        // This view callback shows the generic server error toast.
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void showMessage(String type, String id) {
        Intent intent;
        // A string switch on a null type throws NullPointerException; an unrecognized type opens
        // nothing.
        switch (type) {
            case "workout":
                intent = WorkOutDetailActivity.newIntent(this);
                intent.putExtra("id", id);
                startActivity(intent);

                break;
            case "exercise-program":
                intent = ShowExerciseDetailsActivity.createIntent(this);
                intent.putExtra("id", id);
                // Opened for result so a RESULT_OK from the detail screen can also close this
                // screen; see onActivityResult.
                startActivityForResult(intent,10045);
                break;

            case "assessment":
                intent = ShowAssessmentDetailActivity.newIntent(this);
                intent.putExtra("id", id);
                startActivity(intent);

                break;

            case "website":
                intent = new Intent(Intent.ACTION_VIEW);
                // For "website" the id is used directly as the URI, and Android picks an app that
                // can view it.
                intent.setData(Uri.parse(id));
                startActivity(intent);

                break;

            case "course":
                intent = CourseDetailsActivity.createIntent(this);
                intent.putExtra("id", id);
                startActivityForResult(intent,10045);

                break;
            case "gym":
                intent = ShowGymDetailActivity.createIntent(this);
                intent.putExtra("id", id);
                startActivityForResult(intent,10045);

                break;
            case "coach":
                intent = UserProfileActivity.newIntent(this);
                // The coach profile takes its id under the "userId" key, not "id".
                intent.putExtra("userId", id);
                startActivityForResult(intent,10045);

                break;
        }
    }

    @Override
    public void showDetails() {
        // Leaving the details screen is handled as an ordinary back press.
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, a gym screen finishing with RESULT_OK makes this screen set RESULT_OK and
        // close too. Any other result code, or a plain startActivity launch, leaves it open.
        if (requestCode==10045 && resultCode==Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }

    }
}
