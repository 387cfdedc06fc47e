/*
 * Loads one assessment customer's details using the "id" extra and shows them through the bound
 * presenter. onCreate sets the presenter's view and binding before it starts the request, and
 * loading is switched on first. The MembershipView callbacks below either end this screen or open
 * another one: a user profile keyed by "userId", or an assessment detail screen with the type
 * "bought".
 */
package com.belrilia.uI.assessmentMembershipDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.binding.OptionItemBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.membership.MembershipDetailsViewModel;
import app.membership.MembershipView;

import com.belrilia.setav.R;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;

public class AssessmentMembershipDetailsActivity extends BaseActivity implements MembershipView {

    public MembershipDetailsViewModel presenter;

    public OptionItemBinding binding;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_membership_details;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    public String memberId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (OptionItemBinding) super.binding;
        binding.setViewModel(presenter);
        // The "id" extra is filled by the membership list screen from an item's title. When the
        // extra is absent, null is passed to the request unchanged.
        memberId = getIntent().getStringExtra("id");
        presenter.setLoading(true);
        // The fetch is subscribed on repository.io() and delivered on repository.ui(). The result
        // goes to onDetailsLoaded and any error goes to onDetailsError, and the disposable is kept
        // in presenter.disposables.
        presenter.disposables.add(presenter.config.getAssessmentCustomer(memberId)
                .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.onDetailsLoaded(response), throwable -> presenter.onDetailsError(throwable)));
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AssessmentMembershipDetailsActivity.class);
    }

    @Override
    public void onClose() {
        getResources().getString(R.string.serverSideError);
        finish();
    }

    @Override
    public void hideProgress() {
        onBackPressed();
    }

    @Override
    public void showErrorMessage(String userId) {
        // The given string becomes the profile screen's "userId" extra, and this screen stays on
        // the back stack.
        Intent intent = UserProfileActivity.newIntent(this);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void showSuccessMessage(String id) {
        // Along with the id, the detail screen always receives the fixed "type" value "bought"
        // from this entry point.
        Intent intent = ShowAssessmentDetailActivity.newIntent(this);
        intent.putExtra("id", id);
        intent.putExtra("type", "bought");
        startActivity(intent);
    }

}
