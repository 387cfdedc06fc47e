/*
 * Lists workouts and lets the user narrow them by search text, category and three filter types,
 * reloading from page 1 whenever a filter changes. Starting filters come from intent extras read
 * in onCreate, each id paired with a "...Title" extra that supplies its label. Later changes
 * arrive through callbacks from the category and filter list screens, which this activity
 * registers with through their static listener fields when opening them. Each filter lives in a
 * view model field whose name differs from the filter: exercise in location, WorkOutData in
 * category, equipment in keyword and category in level.
 */
package com.belrilia.uI.workOutList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.StringUtils;
import app.ui.binding.SearchPanelBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.workout.category.item.CategoryItem;
import app.workout.WorkOutView;
import app.workout.WorkOutViewModel;
import app.workout.item.WorkOutAdapter;
import app.workout.item.WorkOutItem;
import app.workout.item2.FilterItemViewModel;

import com.belrilia.setav.R;
import com.belrilia.uI.workOutCategoryList.WorkOutCategoryListActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;
import com.belrilia.uI.workOutFilter.WorkOutFilterFilterListActivity;

import java.util.List;

public class WorkOutListActivity extends BaseActivity implements WorkOutView,
        WorkOutAdapter.WorkOutClickListener,
        WorkOutCategoryListActivity.CategoryListener,
        WorkOutFilterFilterListActivity.FilterSelectionListener {
    public SearchPanelBinding binding;
    public WorkOutViewModel viewModel;
    public WorkOutAdapter adapter;
    public GridLayoutManager layoutManager;
    public boolean showMyOption = false;
    public String searchText;
    public String workOutDataId;
    public String equipmentId;
    public String exerciseId;
    public String categoryId;

    @Override
    public BaseViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_out;
    }

    /**
     * Clears then adds, so each result from workOutsResult replaces the shown list rather than
     * extending it.
     */
    public void updateItems(List item) {
        viewModel.workOutsLiveData.clear();
        viewModel.workOutsLiveData.addAll(item);
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onCategorySelected(CategoryItem item) {
        viewModel.dateText.set(item.name.get());
        viewModel.level = item.id.get();
        // Resetting to page 1 before loading makes the new category start from the first page
        // instead of continuing the earlier paging.
        viewModel.page = 1;
        viewModel.loadWorkOuts();
    }

    @Override
    public void onFilterSelected(String type, FilterItemViewModel item) {
        // These keys must match the type strings sent from openSelectList and the extra keys read in
        // onCreate. An unknown type changes no filter but still reloads.
        switch (type) {
            case "exercise":
                viewModel.ownerText.set(item.name.get());
                viewModel.location = item.value.get();
                break;
            case "WorkOutData":
                viewModel.subtitleText.set(item.name.get());
                viewModel.category = item.value.get();
                break;
            case "equipment":
                viewModel.titleText.set(item.name.get());
                viewModel.keyword = item.value.get();
                break;
        }

        // Runs for every type, so each selection refetches from the first page.
        viewModel.page = 1;
        viewModel.loadWorkOuts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.setView(this);
        binding = (SearchPanelBinding) super.binding;
        binding.setViewModel(viewModel);

        // Defaults to false when the extra is absent.
        showMyOption = getIntent().getBooleanExtra("isShowMyOption", false);

        String userId = getIntent().getStringExtra("userId");
        searchText = getIntent().getStringExtra("search");
        workOutDataId = getIntent().getStringExtra("WorkOutData");
        equipmentId = getIntent().getStringExtra("equipment");
        exerciseId = getIntent().getStringExtra("exercise");
        categoryId = getIntent().getStringExtra("category");

        // Each block below applies only when its extra is present; a missing extra leaves that
        // filter and its label untouched.
        if (searchText != null)
            binding.searchInput.setText(searchText);

        if (exerciseId != null) {
            viewModel.location = exerciseId;
            viewModel.ownerText.set(getIntent().getStringExtra("exerciseTitle"));
        }

        if (equipmentId != null) {
            viewModel.keyword = equipmentId;
            viewModel.titleText.set(getIntent().getStringExtra("equipmentTitle"));
        }

        if (workOutDataId != null) {
            viewModel.category = workOutDataId;
            viewModel.subtitleText.set(getIntent().getStringExtra("WorkOutDataTitle"));
        }

        if (categoryId != null) {
            viewModel.level = categoryId;
            viewModel.dateText.set(getIntent().getStringExtra("categoryTitle"));
        }
        // The net result is that isEmptyState equals showMyOption; the if/else that follows sets
        // the same value again.
        viewModel.isEmptyState.set(showMyOption);
        if (showMyOption)
            viewModel.isEmptyState.set(true);
        else
            viewModel.isEmptyState.set(false);

        // userId is null when the "userId" extra is absent, and is passed to status as it is.
        viewModel.status = userId;

        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        adapter.listener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        // Registered before the first load below, so the first result is shown.
        viewModel.workOutsResult.observe(this, this::updateItems);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                WorkOutViewModel model = WorkOutListActivity.this.viewModel;
                // Pull-to-refresh restarts at page 1 and marks loading before the request.
                model.page = 1;
                model.isLoading.set(true);
                WorkOutListActivity.this.viewModel.loadWorkOuts();
            }
        });

        // The first load runs last, after every intent filter is copied into the view model, so
        // the first request already uses them.
        viewModel.page = 1;
        viewModel.loadWorkOuts();
    }

    @Override
    public void onItemClick(WorkOutItem item) {
        // Opens the detail screen with the workout's id under "id", as onItemDetails does.
        Intent intent = WorkOutDetailActivity.newIntent(this);
        intent.putExtra("id", item.id.get());
        startActivity(intent);
    }

    @Override
    public void openSelectList(String type) {
        Intent intent = WorkOutFilterFilterListActivity.createIntent(this);
        // Registered before starting so the chosen option comes back to this instance; the type
        // must be one of the keys handled in onFilterSelected.
        WorkOutFilterFilterListActivity.filterListener = this;
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void showCategoryDialog() {
        startActivity(WorkOutCategoryListActivity.newIntent(this));
        // Set just after startActivity returns; the new screen is created only after this method
        // finishes on the main thread, so the listener is in place before any tap there.
        WorkOutCategoryListActivity.categoryListener = this;
    }

    public static Intent createIntent(
            Context context) {
        return new Intent(context, WorkOutListActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with request code 10045 and RESULT_OK is acted on: this screen passes
        // RESULT_OK up to its own caller and closes.
        if (requestCode == 10045
                && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Each static listener is cleared only when this activity is finishing and is still the
        // registered one, so a listener registered by another instance is left in place.
        if (isFinishing() && WorkOutFilterFilterListActivity.filterListener == this)
            WorkOutFilterFilterListActivity.filterListener = null;
        if (isFinishing() && WorkOutCategoryListActivity.categoryListener == this)
            WorkOutCategoryListActivity.categoryListener = null;
        super.onDestroy();
    }

    @Override
    public void onError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void onItemDetails(WorkOutItem item) {
        Intent intent = WorkOutDetailActivity.newIntent(this);
        intent.putExtra("id", item.id.get());
        startActivity(intent);
    }
}
