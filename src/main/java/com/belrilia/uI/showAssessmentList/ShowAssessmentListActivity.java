/*
 * Lists assessments in a pull-to-refresh RecyclerView driven by AssessmentListPresenter. Each
 * emission of assessmentsLiveData replaces presenter.itemList, and adapter actions are routed back
 * to this activity. showProgress opens a delete progress dialog, and showMessage closes it,
 * choosing a success or failure toast by whether the message is null. A refresh resets paging to
 * page 1 and loads either bought assessments or coaches, depending on filterType.
 */
package com.belrilia.uI.showAssessmentList;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.BaseRefreshListBinding;
import app.assessment.list.AssessmentListPresenter;
import app.assessment.list.AssessmentListView;
import app.assessment.list.adapter.AssessmentListAdapter;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.util.StringUtils;

import com.belrilia.setav.R;

import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

public class ShowAssessmentListActivity extends BaseActivity implements AssessmentListView, AssessmentListAdapter.AssessmentActionListener, HasSupportFragmentInjector {

    public AssessmentListPresenter presenter;
    public BaseRefreshListBinding activityBinding;
    public ProgressDialog progressDialog;

    /**
     * Like layoutManager and fragmentInjector, it must be assigned before onCreate uses it.
     */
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
        activityBinding = (BaseRefreshListBinding) binding;
        activityBinding.setViewModel(presenter);

        // The orientation is set before the manager is attached, so the list scrolls vertically.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter.listener = this;

        activityBinding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(activityBinding.recyclerView);
        activityBinding.recyclerView.setAdapter(adapter);

        // The observer is bound to this activity's lifecycle; each delivery replaces the whole
        // list.
        presenter.assessmentsLiveData.observe(this, this::replaceAssessments);

        // Created once and reused by every showProgress and showMessage cycle.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.deleteProgressDialogMessage));

        activityBinding.refreshLayout.setOnRefreshListener(() -> {
            // Refresh restarts at page 1. A "bought" filter loads assessments and any other value
            // loads coaches, so the filterType value must not be null.
            presenter.page = 1;
            // Raising isRefreshing before the load lets the bound refresh indicator show while the
            // request runs.
            presenter.isRefreshing.set(true);
            if(presenter.filterType.get().equals("bought")){
                presenter.loadAssessments(presenter.page);
            }else{
                presenter.loadCoaches(presenter.page);
            }

        });
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showLoadError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void showEmptyState() {
        // An empty result closes the screen.
        onBackPressed();
    }

    /**
     * Clearing first means itemList holds only the latest delivery; for example, 5 items followed
     * by a delivery of 3 leaves 3.
     */
    public void replaceAssessments(List assessmentList) {
        presenter.itemList.clear();
        presenter.itemList.addAll(assessmentList);
    }

    @Override
    public void showMessage(String message) {
        progressDialog.dismiss();
        // A non-null message signals success, but its text is not shown; a fixed success string is
        // used instead.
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
