/*
 * Shows one exercise program's details. onCreate reads the "id" extra and fetches that program off
 * the main thread, handing the result to the presenter. It also wires a grid list and a LiveData
 * observer that copies sections into presenter state. The presenter then calls back through the
 * ProgramView methods. showWorkout keeps a single detail fragment in frameRoot under one tag and
 * slides it in from left or right by comparing the incoming position with the stored one.
 * showMessage opens a share chooser, hideLoading shows a server error toast, and showContent goes
 * back.
 */
package com.belrilia.uI.exerciseProgramDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.ExerciseProgramDetailsBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.exercise.program3.ExerciseProgramPresenter;
import app.exercise.program3.ProgramView;
import ui.exerciseprogram.ExerciseProgramAdapter;
import app.exercise.program.detail.ProgramDetailFragment;
import app.workout.detail.media.WorkOutMediaGroup;

import androidx.fragment.app.FragmentTransaction;

import app.util.StringUtils;

import com.belrilia.setav.R;

import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

public class ExerciseProgramDetailsActivity extends BaseActivity implements ProgramView, ExerciseProgramAdapter.ProgramSelectionListener, HasSupportFragmentInjector {

    /**
     * Serves as the view model handed to the base class and also supplies the config, repository
     * schedulers and disposables that onCreate uses, so it must be set before onCreate runs.
     */
    public ExerciseProgramPresenter presenter;
    public ExerciseProgramAdapter adapter;
    public GridLayoutManager layoutManager;

    /**
     * Returned unchanged by supportFragmentInjector for fragments hosted here.
     */
    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;
    public ExerciseProgramDetailsBinding binding;
    public String TAG = ExerciseProgramDetailsActivity.class.getSimpleName();
    public String exerciseProgramId;
    /**
     * Stays true until the first showWorkout call, which adds the fragment without animation
     * instead of swapping it.
     */
    public boolean isFirstFragment = true;

    public int selectedPosition = 0;
    /**
     * Position of the page now shown; showWorkout compares each new position against it to choose
     * the slide direction.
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

        presenter.setView(this);
        binding = (ExerciseProgramDetailsBinding) super.binding;
        binding.setViewModel(presenter);
        // Null when the intent has no "id" extra; the value is passed as is to getExerciseProgram.
        exerciseProgramId = getIntent().getStringExtra("id");
        presenter.setLoading(true);
        // The subscription goes into presenter.disposables so the presenter can release it. The
        // fetch runs on the repository's io scheduler and results arrive on its ui scheduler.
        // Success feeds setProgramList and any error goes to onError.
        presenter.disposables.add(presenter.config.getExerciseProgram(exerciseProgramId)
                .subscribeOn(presenter.repository.io())
                .observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.setProgramList(response), throwable -> presenter.onError(throwable)));
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        // The observer is tied to this activity's lifecycle, so section updates stop reaching
        // setExercises once the activity is destroyed.
        presenter.sectionsLive.observe(this, this::setExercises);
    }

    /**
     * Clears and refills the existing sectionsState list rather than replacing it, so anything
     * holding that list sees the new sections.
     */
    public void setExercises(List sections) {
        presenter.sectionsState.clear();
        presenter.sectionsState.addAll(sections);
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showMessage(String message) {
        Log.d(TAG, "shareExerciseProgram: " + message);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, message);
        i.setType("text/plain");
        // The shared text also serves as the chooser's title.
        startActivity(Intent.createChooser(i, message));
    }

    @Override
    public void hideLoading() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void showWorkout(String fragmentTag, String title, String fragmentTitle, List<String> programDescription, int selectedPosition, int currentPosition, List<WorkOutMediaGroup> programs) {
        Log.d(TAG, "showExerciseProgramWorkOutDetailsFragment: " + fragmentTag);
        FragmentTransaction ft;
        // Equal counts as forward. With stored position 2, an incoming 2 or 3 takes this branch
        // and slides from the right, while an incoming 1 takes the else branch and slides from the
        // left.
        if (currentPosition >= this.currentPosition) {
            if (isFirstFragment) {
                // The first page is added without an animation
                ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.frameRoot, ProgramDetailFragment.newInstance(fragmentTag, title, fragmentTitle, programDescription, programs), ProgramDetailFragment.LOG_TAG);
                ft.commit();
                isFirstFragment = false;
                this.currentPosition = currentPosition;
                this.selectedPosition = selectedPosition;
            } else {
                ft = getSupportFragmentManager().beginTransaction();
                // Moving forward: the new page enters from the right
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, 0, 0);
                // Removing the tagged fragment before adding the new one under the same tag keeps
                // exactly one detail page in frameRoot.
                ft.remove(getSupportFragmentManager().findFragmentByTag(ProgramDetailFragment.LOG_TAG));
                ft.add(R.id.frameRoot, ProgramDetailFragment.newInstance(fragmentTag, title, fragmentTitle, programDescription, programs), ProgramDetailFragment.LOG_TAG);
                ft.commit();
                this.currentPosition = currentPosition;
                this.selectedPosition = selectedPosition;

            }
        } else {
            ft = getSupportFragmentManager().beginTransaction();
            // Moving back: the new page enters from the left
            ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, 0, 0);
            ft.remove(getSupportFragmentManager().findFragmentByTag(ProgramDetailFragment.LOG_TAG));
            ft.add(R.id.frameRoot, ProgramDetailFragment.newInstance(fragmentTag, title, fragmentTitle, programDescription, programs), ProgramDetailFragment.LOG_TAG);
            ft.commit();
            this.currentPosition = currentPosition;
            this.selectedPosition = selectedPosition;

        }


    }

    @Override
    public void showContent() {
        // Leaves the screen the same way the back button does.
        onBackPressed();
    }
}
