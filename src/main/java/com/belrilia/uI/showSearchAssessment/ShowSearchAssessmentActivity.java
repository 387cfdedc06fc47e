/*
 * Shows a swipe-to-refresh list of assessments through CoachPresenter and CoachListAdapter.
 * onCreate wires the binding and adapter, maps optional intent extras onto the presenter's filter
 * fields and observable texts, then calls loadCoaches(1). Lists emitted through coachListEvent are
 * copied into coachListLiveData by replaceItems. Selecting an item opens
 * ShowAssessmentDetailActivity. onOrderingClick opens the ordering picker and showMessage opens
 * the category picker, each with this activity stored in the picker's static field, and the
 * ordering choice comes back through onOrderingSelected.
 */
package com.belrilia.uI.showSearchAssessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.binding.SearchBarBinding2;
import app.assessment.list.adapter.AssessmentItem;
import app.coach.list2.CoachListView;
import app.coach.list2.CoachPresenter;
import app.coach.adapter2.CoachListAdapter;
import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;
import com.belrilia.uI.selectOrdering.SelectOrderingActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;

import java.util.List;

public class ShowSearchAssessmentActivity extends BaseActivity implements CoachListView, CoachListAdapter.OnCoachClickListener, SelectOrderingActivity.OrderingListener, AssessmentCategoryActivity.SearchTarget {

    /**
     * presenter, adapter and layoutManager are dereferenced in onCreate without being assigned
     * here, so they must be set before it runs.
     */
    public CoachPresenter presenter;
    public CoachListAdapter adapter;
    public LinearLayoutManager layoutManager;

    public SearchBarBinding2 binding;
    /**
     * These hold copies of intent extras; ordering is set to null when its value is "free".
     */
    public String   ordering ;
    public String   title ;
    public String   userId ;
    public String   exercise ;
    public String   category ;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ShowSearchAssessmentActivity.class);

        return intent;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_search_assessment;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding= (SearchBarBinding2) super.binding ;
        binding.setViewModel(presenter);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter.adapterListener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        presenter.coachListEvent.observe(this, this::replaceItems);

        ordering = getIntent().getStringExtra("ordering");
            title = getIntent().getStringExtra("title");
            exercise = getIntent().getStringExtra("exercise");
            category = getIntent().getStringExtra("category");
            // title prefills the search input, exercise sets priceFilter and shows exerciseTitle,
            // and category sets levelFilter and shows categoryTitle.
            if(title != null){
                binding.searchInput.setText(title);
            }
            if(exercise != null){
                presenter.priceFilter = exercise;
                presenter.sortKey.set(getIntent().getStringExtra("exerciseTitle"));
            }
            if(category != null){
                presenter.levelFilter = category;
                presenter.countText.set(getIntent().getStringExtra("categoryTitle"));
            }
        // A swipe marks the first page as loading, resets page to 1 and requests page 1.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.isLoadingFirstPage.set(true);
                presenter.page = 1;
                presenter.loadCoaches(1);
            }
        });
            // Read after the refresh listener is attached but before the first load, so gender is
            // already set for that request.
            userId = getIntent().getStringExtra("userId");

            if(userId != null){
                presenter.gender = userId;
            }

            // Example: ordering "free" sets typeFilter to "0" and leaves categoryFilter untouched,
            // while "newest" clears typeFilter and sets categoryFilter to "newest".
            if(ordering != null) {
                presenter.searchText.set(getIntent().getStringExtra("orderingTitle"));
                // "free" is applied as a filter value instead of an ordering
                if(ordering.equals("free")){
                    presenter.typeFilter = "0";
                    ordering = null;
                }else{
                    presenter.typeFilter = null;
                    presenter.categoryFilter = ordering;
                }
            }
            // The extra defaults to false, so the search bar is shown unless a caller passes true.
            if(getIntent().getBooleanExtra("hideSearchBar", false)){
                presenter.hasSearch.set(false);
            }else{
                presenter.hasSearch.set(true);
            }

        // The initial request for page 1 runs after every extra has been applied.
        presenter.loadCoaches(1);
    }

    public void replaceItems(List coachList) {

        // Clearing first makes the list mirror only the latest emission.
        presenter.coachListLiveData.clear();
        presenter.coachListLiveData.addAll(coachList);

    }

    @Override
    public void onLoadFailed() {

        String message = getResources().getString(R.string.serverSideError);
        showErrorToast(message);
    }

    @Override
    public void onCoachSelected(AssessmentItem coachItem) {
        Intent intent = ShowAssessmentDetailActivity.newIntent(this) ;
        // Started without a request code, so nothing is returned to this screen.
        intent.putExtra("id" , coachItem.id.get());
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        onBackPressed();
    }

    @Override
    public void onOrderingClick() {
        Intent intent = SelectOrderingActivity.newIntent(this);
        intent.putExtra("type" , "assessment");
        startActivity(intent);
        // The picker reports the choice back through this static field, which leads to
        // onOrderingSelected and the presenter's setFilter.
        SelectOrderingActivity.pendingListener = this;
    }

    @Override
    public void onOrderingSelected(String selectedFilter) {
        presenter.setFilter(selectedFilter);
    }

    @Override
    public void showMessage(String exercise_category) {
        // The given value is passed as the "type" extra, and this activity is registered in the
        // category screen's static searchActivity field before it starts.
        Intent intent = AssessmentCategoryActivity.getStartIntent(this);
        AssessmentCategoryActivity.searchActivity = this;
        intent.putExtra("type",exercise_category);
        startActivity(intent);
    }
}
