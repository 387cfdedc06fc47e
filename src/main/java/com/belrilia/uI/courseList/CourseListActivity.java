/*
 * Shows a filterable list of courses. onCreate copies the launching intent's extras into the
 * presenter's filters, wires swipe-to-refresh and the RecyclerView, subscribes to
 * courseListLiveData and then loads the first page. Each list the presenter emits replaces the
 * contents of the bound courseEvent list. Tapping an item opens course details for a result, and
 * an OK result from there closes this screen with OK too. showLoading opens the ordering picker
 * with this activity as its static pending listener, and the picker's choice goes to
 * presenter.setFilter.
 */
package com.belrilia.uI.courseList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.SearchListBinding2;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.course.list.CourseListView;
import app.course.list.CoursePresenter;
import app.assessment.adapter.AssessmentAdapter;
import app.assessment.adapter.AssessmentItem;
import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.selectOrdering.SelectOrderingActivity;

import java.util.List;

import javax.inject.Inject;

public class CourseListActivity extends BaseActivity implements CourseListView, AssessmentAdapter.AssessmentListener, SelectOrderingActivity.OrderingListener {

    public String logTag = CourseListActivity.class.getSimpleName();

    @Inject
    public CoursePresenter presenter;
    @Inject
    public AssessmentAdapter adapter;
    @Inject
    public LinearLayoutManager layoutManager;

    public String type,gym,creator;
    public String orderingType;

    public String courseName;

    public SearchListBinding2 binding;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, CourseListActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (SearchListBinding2) super.binding;
        binding.setViewModel(presenter);

        type = getIntent().getStringExtra("type");
        gym = getIntent().getStringExtra("gym");
        creator = getIntent().getStringExtra("creator");
        orderingType = getIntent().getStringExtra("ordering");
        courseName = getIntent().getStringExtra("name");
        // The "ordering" extra picks the sort or price filter and also sets the filter title. For
        // example, "free" gives priceFilter "0" and leaves no sort key, because orderingType is
        // nulled. Any other value, such as "newest", becomes sortKey and clears the price filter.
        if (orderingType != null) {
            presenter.filterText.set(getIntent().getStringExtra("orderingTitle"));
            if (orderingType.equals("free")) {
                presenter.priceFilter = "0";
                orderingType = null;
            } else {
                presenter.priceFilter = null;
                presenter.sortKey = orderingType;
            }
        }
        if(courseName!=null){
            binding.searchInput.setText(courseName);
        }

        // A missing extra defaults to false, so isLoadingFirstPage ends up true unless the caller
        // asks to hide the search bar.
        boolean hideSearchBar = getIntent().getBooleanExtra("hideSearchBar", false);

        presenter.levelFilter = type;
        presenter.typeFilter = gym;
        presenter.categoryFilter = creator;
        if (hideSearchBar)
            presenter.isLoadingFirstPage.set(false);
        else
            presenter.isLoadingFirstPage.set(true);


        // Resetting page to 1 before loadCourses makes a pull-to-refresh reload from the first
        // page rather than append the next one.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.page = 1;
                presenter.isRefreshing.set(true);
                presenter.loadCourses();
            }
        });
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        // The observer is registered before the first loadCourses call, so the first result is not
        // missed.
        presenter.courseListLiveData.observe(this, listData -> {
            showCourses(listData);
        });

        presenter.loadCourses();
    }


    @Override
    public void onAssessmentClick(AssessmentItem item) {
        Intent intent = CourseDetailsActivity.createIntent(this);
        intent.putExtra("id", item.title.get());
        // The request code 10045 must match the check in onActivityResult.
        startActivityForResult(intent, 10045);
    }


    public void showCourses(List<AssessmentItem> items) {
        presenter.courseEvent.clear();
        presenter.courseEvent.addAll(items);
    }

    @Override
    public void hideLoading() {
        onBackPressed();
    }

    @Override
    public void showLoading() {
        Intent intent = SelectOrderingActivity.newIntent(this);
        intent.putExtra("type", "exerciseProgram");
        startActivity(intent);
        // The listener is a static field on SelectOrderingActivity, so it stays set until that
        // class replaces it.
        SelectOrderingActivity.pendingListener = this;
    }

    @Override
    public void onOrderingSelected(String sortKey) {
        presenter.setFilter(sortKey);
    }

    @Override
    public void onLoadFailed() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(logTag, "onActivityResult: " + "10045 " + resultCode);
        // Only an OK result from course details propagates; any other result leaves this list
        // open.
        if (requestCode == 10045) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

}
