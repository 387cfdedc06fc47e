/*
 * Shows the memberships of one course in a grid. The "id" and "userId" intent extras become the
 * presenter's courseId and statusFilter. The adapter reports back to this activity as its
 * navigator. Each programsLiveData emission is copied into the bound programsEvent list. Loading
 * runs in onResume, so the list is fetched again every time the screen returns to the foreground,
 * and a failed load shows an info toast.
 */
package com.belrilia.uI.courseMembership;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.ProgressListBinding3;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.program.list.ProgramListView;
import app.program.list.ProgramPresenter;
import app.membership.adapter.CourseMembershipAdapter;
import app.membership.adapter.MembershipItemViewModel;
import app.util.StringUtils;

import com.belrilia.setav.R;

import java.util.List;

import javax.inject.Inject;

public class CourseMembershipActivity extends BaseActivity implements ProgramListView, CourseMembershipAdapter.MembershipNavigator {


    @Inject
    public ProgramPresenter presenter;
    public ProgressListBinding3 binding;
    @Inject
    public CourseMembershipAdapter adapter;
    @Inject
    public GridLayoutManager layoutManager;

    public String courseId;
    public String userId;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_membership;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    public static Intent createIntent(Context context){
        return new Intent(context, CourseMembershipActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (ProgressListBinding3) super.binding;
        binding.setViewModel(presenter);
        courseId = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
        presenter.courseId = courseId;
        // The userId extra is used as the presenter's status filter.
        presenter.statusFilter = userId;
        adapter.navigator = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // The observer is attached in onCreate, before onResume makes the first loadPrograms call,
        // so the first emission is received.
        presenter.programsLiveData.observe(this, this::showMemberships);
    }

    /**
     * Each emission replaces the whole list that the binding shows.
     */
    public void showMemberships(List<MembershipItemViewModel> memberships) {
        presenter.programsEvent.clear();
        presenter.programsEvent.addAll(memberships);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also picks up changes made on screens opened from this one.
        presenter.loadPrograms();
    }

    @Override
    public void onProgramsLoaded() {

            onBackPressed();
    }

    @Override
    public void onLoadFailed() {
        showInfoToast(getResources().getString(R.string.serverSideError));
    }
}
