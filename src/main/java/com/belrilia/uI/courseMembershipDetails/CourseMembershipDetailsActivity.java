/*
 * Shows the details of one course membership. onCreate reads the "id" extra, turns on loading and
 * fetches the membership through presenter.config. On success it calls presenter.bindMembership,
 * and on failure presenter.handleError. The subscription goes into presenter.disposables. The
 * confirm and reject callbacks each show a success toast and close the screen, and openUserProfile
 * starts the profile screen with the given user id.
 */
package com.belrilia.uI.courseMembershipDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.binding.ScreenBaseBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.membership.payment.PaymentDetailsPresenter;
import app.membership.payment.PaymentView;

import com.belrilia.setav.R;
import com.belrilia.uI.userProfile.UserProfileActivity;

import javax.inject.Inject;

public class CourseMembershipDetailsActivity extends BaseActivity implements PaymentView {


	@Inject
	public PaymentDetailsPresenter presenter;

	public String membershipId;
	public ScreenBaseBinding screenBinding;

	@Override
	public int getVariableId() {
		return 1;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_course_membership_details;
	}

	@Override
	public BaseViewModel createViewModel() {
		return presenter;
	}

	public static Intent createIntent(Context context){
		return new Intent(context, CourseMembershipDetailsActivity.class);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter.setView(this);
		screenBinding = (ScreenBaseBinding) super.binding;
		screenBinding.setModel(presenter);

		membershipId = getIntent().getStringExtra("id");

		// Loading is switched on before the request starts; turning it off is left to the
		// presenter's bind or error handling.
		presenter.setLoading(true);
		// The request runs on the repository's io scheduler and is delivered on its ui scheduler,
		// so binding happens on the main thread.
		presenter.disposables.add(presenter.config.getCourseMembership(membershipId)
				.observeOn(presenter.repository.ui())
				.subscribeOn(presenter.repository.io())
				.subscribe(membership -> {
			presenter.bindMembership(membership);
		}, error -> {
			presenter.handleError(error);
		}));
	}

	@Override
	public void onConfirmed() {
		showSuccessToast(getResources().getString(R.string.submitCourseMembershipSuccess));
		finish();

	}

	@Override
	public void onRejected() {
		showSuccessToast(getResources().getString(R.string.rejectCourseMembershipSuccess));
		finish();

	}

	@Override
	public void openUserProfile(String userId) {
		Intent intent = UserProfileActivity.newIntent(this);
		intent.putExtra("userId", userId);
		startActivity(intent);

	}

	@Override
	public void showError() {
		showErrorToast(getResources().getString(R.string.serverSideError));
	}

	@Override
	public void showLoading() {
		onBackPressed();
	}

}
