/*
 * Lists universities in a pull-to-refresh RecyclerView backed by UniversityViewModel. onCreate
 * links the presenter, the binding, the adapter and the layout manager, and routes adapter
 * callbacks to this activity. Each batch emitted by universitiesResult is appended to
 * presenter.universities. A pull-to-refresh resets paging to page 1 and reloads.
 */
package com.belrilia.uI.selectUniversity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.RefreshListBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.university.UniversityView;
import app.university.UniversityViewModel;
import app.ui.university.UniversityAdapter;
import app.util.StringUtils;

import com.belrilia.setav.R;

import java.util.List;

public class SelectUniversityActivity extends BaseActivity implements UniversityView, UniversityAdapter.UniversityListener {

    public UniversityViewModel presenter;
    public static UniversitySelectListener universityListener;
    public RefreshListBinding activityBinding;

    /**
     * Like layoutManager and presenter, it must be assigned before onCreate, which uses it without
     * checks.
     */
    public UniversityAdapter adapter;

    public LinearLayoutManager layoutManager;


    public static Intent newIntent(Context context) {
        return new Intent(context, SelectUniversityActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_univercity;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    /**
     * Appends instead of replacing, so successive pages build up one list.
     */
    public void addUniversities(List universities) {
        presenter.universities.addAll(universities);
    }

    @Override
    public void onError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void onRetry() {
        // A retry request closes the screen instead of reloading it.
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.setView(this);
        activityBinding = (RefreshListBinding) binding;
        activityBinding.setViewModel(presenter);

        // Row events from the adapter come back to this activity through the UniversityListener
        // interface.
        adapter.listener = this;

        activityBinding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(activityBinding.recyclerView);
        activityBinding.recyclerView.setAdapter(adapter);

        // The observer is tied to this activity's lifecycle, so batches are only delivered while
        // the activity is active.
        presenter.universitiesResult.observe(this, this::addUniversities);

        activityBinding.refreshLayout.setOnRefreshListener(() -> {
            // The page is reset and isLoading is raised before the call, so loadUniversities
            // starts from the first page while the bound UI shows progress.
            presenter.page = 1;
            presenter.isLoading.set(true);
            presenter.loadUniversities();
        });
    }

    public interface UniversitySelectListener {

        void onUniversitySelected(String universityId, String universityName);
    }
}
