/*
 * Shows a vertical list of programs for the id in the intent's "id" extra. onCreate binds the
 * presenter, attaches the adapter and a LiveData observer that refills the presenter's
 * selectedProgram list, then asks the presenter to load. The presenter reports back through
 * showError, which shows a server error toast, and onLoadComplete, which leaves the screen.
 */
package com.belrilia.uI.exerciseProgramMembership;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.BaseListBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.exercise.program4.ExerciseProgramView;
import app.exercise.program4.ExerciseProgramViewModel;
import app.exercise.program.adapter2.ExerciseProgramItem;
import app.exercise.program.adapter2.ExerciseProgramAdapter;
import app.util.StringUtils;

import com.belrilia.setav.R;

import java.util.List;

public class ExerciseProgramMembershipActivity extends BaseActivity implements ExerciseProgramView, ExerciseProgramAdapter.OnExerciseProgramClickListener {

    /**
     * Serves as the view model returned to the base class and must be set before onCreate runs.
     */
    public ExerciseProgramViewModel presenter;
    public BaseListBinding binding;
    public ExerciseProgramAdapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ExerciseProgramMembershipActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_program_membership;
    }

    @Override
    public void showError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void onItemClick(ExerciseProgramItem item, int position) {

    }

    @Override
    public void onLoadComplete() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (BaseListBinding) super.binding;
        binding.setViewModel(presenter);
        // Item taps are routed back to this activity's onItemClick.
        adapter.itemClickListener = this;

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        // The observer is registered before loadPrograms is called, so the first result already
        // reaches setMemberships.
        presenter.programsData.observe(this, this::setMemberships);

        String orderId = getIntent().getStringExtra("id");
        // The "id" extra, null if absent, is stored in the presenter's exerciseId before loading.
        presenter.exerciseId = orderId;
        presenter.loadPrograms();


    }

    /**
     * Replaces the contents of selectedProgram in place rather than reassigning the list.
     */
    public void setMemberships(List memberships) {
        presenter.selectedProgram.clear();
        presenter.selectedProgram.addAll(memberships);
    }
}
