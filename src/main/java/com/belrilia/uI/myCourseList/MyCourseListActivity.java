/*
 * Shows the user's courses in a grid RecyclerView driven by CourseListPresenter. Each list the
 * presenter publishes through courseList reaches updateCourses, which replaces
 * presenter.shownItems with it. Loading always restarts at page 1, both on every onResume and on a
 * swipe refresh. During a delete, showDeleting shows a progress dialog and setRefreshing hides it
 * again, showing a success toast when the result is true. A RESULT_OK that comes back for request
 * code 10045 is passed up to this screen's caller, and this screen then finishes.
 */
package com.belrilia.uI.myCourseList;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.StringUtils;
import app.ui.binding.ActivityMyCourseListBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import c.c.f.course.CourseListPresenter;
import c.c.f.course.CourseView;
import c.c.f.course.adapter.CourseAdapter;

import javax.inject.Inject;

import com.belrilia.setav.R;

import java.util.List;

public class MyCourseListActivity extends BaseActivity  implements CourseView, CourseAdapter.CourseListener{


    /**
     * Log tag, used in onActivityResult.
     */
    public String tag = MyCourseListActivity.class.getSimpleName();

    @Inject
    public CourseAdapter adapter;

    @Inject
    public CourseListPresenter presenter;

    /**
     * Injected grid layout manager that onCreate attaches to the RecyclerView.
     */
    @Inject
    public GridLayoutManager layoutManager;


    public ActivityMyCourseListBinding binding3;

    public static Intent createIntent(Context context){
        return new Intent(context, MyCourseListActivity.class);
    }

    /**
     * Created in onCreate; showDeleting, setRefreshing and onDestroy use it without a null check,
     * so they must not run before onCreate.
     */
    public ProgressDialog progressDialog;



    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course_list;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }



    @Override
    public void showErrors(List<String> errors) {

    }

    @Override
    public void showLoadError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void showEmpty() {
        onBackPressed();
    }

    @Override
    public void setRefreshing(boolean result){
        // hide keeps the dialog for the next delete; it is only dismissed in onDestroy.
        progressDialog.hide();
        if (result){
            showSuccessToast(getResources().getString(R.string.deleteSuccess));
        }
    }

    /**
     * Receives each new list from courseList and replaces the contents of shownItems with
     * it. A null list would throw in addAll.
     */
    public void updateCourses(List courses) {
        presenter.shownItems.clear();
        presenter.shownItems.addAll(courses);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        // The cast only holds if activity_my_course_list generates ActivityMyCourseListBinding.
        binding3 = (ActivityMyCourseListBinding)binding;
        binding3.setViewModel(presenter);
        // Set before the adapter is attached so that the first bound rows already report to this
        // activity.
        adapter.listener = this;
        binding3.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding3.recyclerView);
        binding3.recyclerView.setAdapter(adapter);
        // Bound to this activity's lifecycle, so lists arrive only while the screen is started and
        // the observer is removed when it is destroyed.
        presenter.courseList.observe(this, this::updateCourses);
        progressDialog = new ProgressDialog(this);
        binding3.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads from the first page and sets isRefreshing to true before
                // loading.
                presenter.page = 1;
                presenter.isRefreshing.set(true);
                presenter.loadCourses();

            }
        });
    }



    @Override
    public void showDeleting() {
        progressDialog.setMessage(getResources().getString(R.string.deleteRequest));
        progressDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(tag, "onActivityResult: 10045 " + resultCode);
        // Other request codes and any result other than RESULT_OK are only logged.
        if (requestCode == 10045 && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because onResume follows onCreate, this is also the first load; it also reloads page 1
        // when returning from another screen.
        presenter.page = 1;
        presenter.loadCourses();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity.
        progressDialog.dismiss();
        super.onDestroy();
    }

}
