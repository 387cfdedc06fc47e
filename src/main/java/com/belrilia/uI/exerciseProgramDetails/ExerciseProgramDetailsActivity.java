package com.belrilia.uI.exerciseProgramDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.core.databinding.ExerciseProgramDetailsBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.exercise.program3.ExerciseProgramPresenter;
import app.exercise.program3.ProgramView;
import app.core.ui.programdetails.adapter.ExerciseProgramAdapter;
import app.exercise.program.detail.ProgramDetailFragment;
import app.workout.detail.media.WorkOutMediaGroup;

import androidx.fragment.app.FragmentTransaction;

import com.belrilia.setav.R;

import java.util.List;

/**
 * Shows one exercise program, one page at a time in R.id.frameRoot; the page animates in from the
 * side matching the direction of travel.
 */
public class ExerciseProgramDetailsActivity extends BaseActivity implements ProgramView, ExerciseProgramAdapter.ProgramSelectionListener, d.a.d.a_2 {

    /**
     * presenter, adapter and layoutManager are never assigned here and must be set before onCreate
     * runs, because it uses them straight away.
     */
    public ExerciseProgramPresenter presenter;
    public ExerciseProgramAdapter adapter;
    public GridLayoutManager layoutManager;

    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;
    public ExerciseProgramDetailsBinding binding;
    public String TAG = ExerciseProgramDetailsActivity.class.getSimpleName();
    public String exerciseProgramId;
    /**
     * Only the first page to arrive here takes the branch with no animation. Later pages always
     * slide in.
     */
    public boolean isFirstFragment = true;

    public int selectedPosition = 0;
    /**
     * The last position shown, compared with each incoming position. From 2, moving to 3 or
     * staying at 2 counts as forward (enter from right); moving to 1 counts as back (enter from
     * left).
     */
    public int currentPosition = 0;


    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ExerciseProgramDetailsActivity.class);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_program_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is attached before the load starts, so the presenter can reach this screen when
        // the result comes back.
        presenter.setView(this);
        binding = (ExerciseProgramDetailsBinding) viewDataBinding;
        binding.setViewModel(presenter);
        // With no "id" extra this is null, and it is passed to the request unchecked.
        exerciseProgramId = getIntent().getStringExtra("id");
        presenter.setIsLoading(true);
        // Loading is flagged just before the request. Both the response and the error go back to
        // the presenter.
        presenter.compositeDisposable.d(presenter.dataManager.getExerciseProgramDetails(exerciseProgramId)
                .a(presenter.schedulerProvider.io())
                .e(presenter.schedulerProvider.ui())
                .b(response -> presenter.handleDetailsResponse(response), throwable -> presenter.handleDetailsError(throwable)));
        // The listener is set before the adapter is attached, so no selection is made without it.
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        c.a.a.a.a_2.F(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        presenter.sectionsLiveData.e(this, this::setExercises);
    }

    /**
     * Replaces the presenter's sections with the received list; an empty list leaves no sections.
     */
    public void setExercises(List sections) {
        presenter.sections.clear();
        presenter.sections.addAll(sections);
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> H0() {
        return fragmentInjector;
    }

    /**
     * Opens a share chooser that uses the message as both the shared text and the chooser title.
     */
    @Override
    public void showMessage(String message) {
        Log.d(TAG, "shareExerciseProgram: " + message);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, message);
        i.setType("text/plain");
        startActivity(Intent.createChooser(i, message));
    }

    @Override
    public void showError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void showWorkout(String fragmentTag, String title, String fragmentTitle, List<String> programDescription, int selectedPosition, int currentPosition, List<WorkOutMediaGroup> programs) {
        Log.d(TAG, "showExerciseProgramWorkOutDetailsFragment: " + fragmentTag);
        FragmentTransaction ft;
        if (currentPosition >= this.currentPosition) {
            if (isFirstFragment) {
                // The first page is added without an animation
                ft = new b.l.d.a_2(u2());
                ft.f();
                ft.g(R.id.frameRoot, ProgramDetailFragment.newInstance(fragmentTag, title, fragmentTitle, programDescription, programs), ProgramDetailFragment.LOG_TAG, 1);
                ft.c();
                isFirstFragment = false;
                this.currentPosition = currentPosition;
                this.selectedPosition = selectedPosition;
            } else {
                ft = new b.l.d.a_2(u2());
                ft.f();
                // Moving forward: the new page enters from the right
                ft.b_4 = R.anim.enter_from_right;
                ft.c_4 = R.anim.exit_to_left;
                ft.d = 0;
                ft.e = 0;
                ft.h(u2().G(ProgramDetailFragment.LOG_TAG));
                ft.g(R.id.frameRoot, ProgramDetailFragment.newInstance(fragmentTag, title, fragmentTitle, programDescription, programs), ProgramDetailFragment.LOG_TAG, 1);
                ft.c();
                this.currentPosition = currentPosition;
                this.selectedPosition = selectedPosition;

            }
        } else {
            ft = new b.l.d.a_2(u2());
            ft.f();
            // Moving back: the new page enters from the left
            ft.b_4 = R.anim.enter_from_left;
            ft.c_4 = R.anim.exit_to_right;
            ft.d = 0;
            ft.e = 0;
            ft.h(u2().G(ProgramDetailFragment.LOG_TAG));
            ft.g(R.id.frameRoot, ProgramDetailFragment.newInstance(fragmentTag, title, fragmentTitle, programDescription, programs), ProgramDetailFragment.LOG_TAG, 1);
            ft.c();
            this.currentPosition = currentPosition;
            this.selectedPosition = selectedPosition;

        }


    }

    @Override
    public void goBack() {
        onBackPressed();
    }
}
