/*
 * Lists the exercise program items loaded for the "assessmentId" extra and opens the membership
 * details screen for a tapped item. onCreate sets the presenter's view and binding, connects the
 * adapter's click listener and the recycler, and observes membersData. Only after that does it
 * copy the extra into presenter.programId and call loadPrograms. Each list posted to membersData
 * replaces the contents of presenter.memberList.
 */
package com.belrilia.uI.assessmentMembershipList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.LoadMoreListBaseBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.exercise.program.adapter2.ExerciseProgramAdapter;
import app.exercise.program.adapter2.ExerciseProgramItem;
import app.core.ui.membership.ProgramPresenter;
import app.core.ui.membership.ProgramView;
import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.assessmentMembershipDetails.AssessmentMembershipDetailsActivity;

import java.util.List;

public class AssessmentMembershipListActivity extends BaseActivity implements ProgramView, ExerciseProgramAdapter.OnExerciseProgramClickListener {

    public LinearLayoutManager layoutManager;
    public ExerciseProgramAdapter adapter;

    public ProgramPresenter presenter;

    public LoadMoreListBaseBinding binding;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_membership_list;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void showError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);

        binding = (LoadMoreListBaseBinding) super.binding;
        binding.setViewModel(presenter);
        // The adapter reports taps to onItemClick through this field, so it must be set before any
        // item can be clicked.
        adapter.itemClickListener = this;

        // The value 1 is LinearLayoutManager's vertical orientation constant.
        layoutManager.setOrientation(1);
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        // The observation follows this activity's lifecycle, and every emitted list goes to
        // showItems.
        presenter.membersData.observe(this, this::showItems);

        // A missing extra leaves both assessmentId and presenter.programId null when loadPrograms
        // runs.
        assessmentId = getIntent().getStringExtra("assessmentId");
        // programId is assigned before loadPrograms is called, and the same value stays in
        // assessmentId on this activity.
        presenter.programId = assessmentId;
        presenter.loadPrograms();

    }

    public String assessmentId;

    @Override
    public void onComplete() {
        onBackPressed();
    }


    public static Intent getStartIntent(Context context) {
        return new Intent(context, AssessmentMembershipListActivity.class);
    }

    /**
     * clear() followed by addAll means a reply of 3 items after 10 shown leaves exactly 3, with no
     * duplicates from earlier loads.
     */
    public void showItems(List<ExerciseProgramItem> items) {
        presenter.memberList.clear();
        presenter.memberList.addAll(items);

    }

    @Override
    public void onItemClick(ExerciseProgramItem item, int position) {
        Intent intent = AssessmentMembershipDetailsActivity.getStartIntent(this);
        // The item's title value is what the details screen reads as its "id" extra, so both
        // sides must use this key.
        intent.putExtra("id", item.title.get());
        startActivity(intent);
    }

}
