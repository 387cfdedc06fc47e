package com.belrilia.uI.showAssessmentList;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.databinding.ActivityShowAssessmentListBinding;
import app.assessment.list.AssessmentListPresenter;
import app.assessment.list.AssessmentListView;
import app.assessment.list.adapter.AssessmentListAdapter;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;

import com.belrilia.setav.R;

import java.util.List;

public class ShowAssessmentListActivity extends BaseActivity implements AssessmentListView, AssessmentListAdapter.AssessmentActionListener, d.a.d.a_2 {

    public AssessmentListPresenter presenter;
    public ActivityShowAssessmentListBinding activityBinding;
    public ProgressDialog progressDialog;

    public AssessmentListAdapter adapter;

    public LinearLayoutManager layoutManager;

    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static Intent newIntent(Context context) {
        return new Intent(context, ShowAssessmentListActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_assessment_list;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.setView(this);
        activityBinding = (ActivityShowAssessmentListBinding) binding;
        activityBinding.setViewModel(presenter);

        layoutManager.D1(LinearLayoutManager.VERTICAL);

        adapter.listener = this;

        activityBinding.recyclerView.setLayoutManager(layoutManager);
        c.a.a.a.a_2.F(activityBinding.recyclerView);
        activityBinding.recyclerView.setAdapter(adapter);

        presenter.assessmentsLiveData.e(this, this::replaceAssessments);

        // Used only for deletes: showProgress shows it and showMessage dismisses it. Unlike the
        // detail screen, it stays cancelable.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.deleteProgressDialogMessage));

        activityBinding.refreshLayout.setOnRefreshListener(() -> {
            // Refresh restarts at page 1. A "bought" filter loads assessments and any other value
            // loads coaches, so filterType.value must not be null.
            presenter.page = 1;
            presenter.isRefreshing.j(true);
            if(presenter.filterType.value.equals("bought")){
                presenter.loadAssessments(presenter.page);
            }else{
                presenter.loadCoaches(presenter.page);
            }

        });
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> H0() {
        return fragmentInjector;
    }

    @Override
    public void showLoadError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void showEmptyState() {
        // An empty state closes the screen.
        onBackPressed();
    }

    /**
     * Replaces the whole list on each emission instead of appending to it.
     */
    public void replaceAssessments(List assessmentList) {
        presenter.itemList.clear();
        presenter.itemList.addAll(assessmentList);
    }

    @Override
    public void showMessage(String message) {
        // Dismissed first so it closes on both outcomes. A null message means the delete failed.
        progressDialog.dismiss();
        if (message != null) {
            showSuccessToast(getResources().getString(R.string.assessmentDeleteSuccess));
        } else {
            showErrorToast(getResources().getString(R.string.assessmentDeleteFailed));
        }
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

}
