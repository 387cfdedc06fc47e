/*
 * Shows one notification, whose id comes from the "id" intent extra, through
 * NotificationViewModel. onCreate binds the presenter, marks it as loading and fetches the
 * notification; the result goes to presenter.bindData and an error to presenter.onCoachLoadError.
 * The NotificationActions callbacks open the workout, exercise program, course or assessment
 * detail screen for a given id, all under request code 10045. A RESULT_OK from any of them
 * finishes this screen with RESULT_OK too. Other callbacks show toasts for the course membership
 * outcome and for errors, or go back.
 */
package com.belrilia.uI.notificationDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.binding.NotificationItemBindingBase;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.notification.NotificationActions;
import app.notification.NotificationViewModel;

import javax.inject.Inject;

import com.belrilia.setav.R;
import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.exerciseProgramDetails.ExerciseProgramDetailsActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

import java.util.List;

public class NotificationDetailActivity extends BaseActivity implements NotificationActions {

    public static Intent createIntent(Context context){
        return new Intent(context, NotificationDetailActivity.class);
    }

    @Inject
    public NotificationViewModel presenter;

    public NotificationItemBindingBase binding3;

    public String notificationId;


    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the request starts, so a quick response or error already has a view to report
        // to.
        this.presenter.setView(this);
        binding3 = (NotificationItemBindingBase) binding;
        // Binds the presenter as the layout's notification variable.
        binding3.setNotification(this.presenter);
        // If the "id" extra is missing, this is null and null is passed on to
        // getNotification.
        this.notificationId = getIntent().getStringExtra("id");
        // Load the notification whose id was passed in the intent
        this.presenter.setLoading(true);
        // subscribeOn sets the io thread for the request wherever it appears in the chain, so
        // listing observeOn first still delivers the response and the error on the ui scheduler.
        this.presenter.disposables.add(this.presenter.config.getNotification(notificationId)
                .observeOn(this.presenter.repository.ui())
                .subscribeOn(this.presenter.repository.io())
                .subscribe(response -> presenter.bindData(response), error -> presenter.onCoachLoadError(error)));
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_detail;
    }

    @Override
    public void openWorkout(String id) {
        Intent intent = WorkOutDetailActivity.newIntent(this);
        intent.putExtra("id",id);
        // Each of the four open methods uses request code 10045, which onActivityResult checks.
        startActivityForResult(intent,10045);
    }

    @Override
    public void openExerciseProgram(String id) {
        Intent intent = ExerciseProgramDetailsActivity.createIntent(this);
        intent.putExtra("id", id);
        startActivityForResult(intent, 10045);
    }

    @Override
    public void openCourse(String id) {
        Intent intent = CourseDetailsActivity.createIntent(this);
        intent.putExtra("id", id);
        startActivityForResult(intent,10045);
    }

    @Override
    public void openAssessment(String id) {
        Intent intent = ShowAssessmentDetailActivity.newIntent(this);
        intent.putExtra("id",id);
        startActivityForResult(intent,10045);
    }

    @Override
    public void onConfirmed() {
        // Reports a successful course membership submission.
        showSuccessToast(getResources().getString(R.string.submitCourseMembershipSuccess));
    }

    @Override
    public void onFailed() {
        // A rejection is also reported through showSuccessToast, with the rejection message.
        showSuccessToast(getResources().getString(R.string.rejectCourseMembershipSuccess));
    }

    @Override
    public void showErrors(List<String> errors) {
        // An empty list gives the generic server error toast; otherwise each message gets its own
        // toast.
        if (errors.size() == 0){
            showErrorToast(getResources().getString(R.string.serverSideError));
        }else {
            for (String s : errors){
                showErrorToast(s);
            }
        }
    }

    @Override
    public void onNotificationClick() {

        // A click on the notification leaves this screen.
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from any detail screen opened here passes up to this screen's caller; other
        // results leave the screen open.
        if (requestCode == 10045 && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }

    }
}
