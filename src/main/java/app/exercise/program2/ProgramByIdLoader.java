/*
 * On confirm, shows progress on the activity presenter's view, sends a clone request holding only
 * the item's id, and routes the result to that presenter. Success calls onProgramPurchased, and
 * failure calls onPurchaseError, which reports setPurchased(false) with any parsed messages.
 * Cancelling does nothing.
 */
package app.exercise.program2;

import c.c.f.exercise.list.ExerciseItem;
import app.ui.deletedialog.DeleteDialogFragment;

import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.uI.showMyExerciseProgram.ShowMyExerciseProgramActivity;

import java.util.HashMap;

/**
 * Dialog listener that copies the given program (exercise-program/clone/) only after the user confirms.
 */
public class ProgramByIdLoader implements DeleteDialogFragment.DeleteDialogListener {

    public final ExerciseItem item;
    public final ShowMyExerciseProgramActivity activity;

    public ProgramByIdLoader(ShowMyExerciseProgramActivity activity, ExerciseItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onConfirm() {
        // The presenter is taken from the activity at confirm time, and its view must be attached
        // because showProgress is called without a check.
        ExerciseProgramPresenter presenter = activity.presenter;
        ExerciseItem program = item;
        presenter.getView().showProgress();
        HashMap map = new HashMap<>();
        map.put("id", program.id.get());
        // The subscription joins the presenter's disposables, so its lifetime follows the
        // presenter's rather than this listener's.
        presenter.disposables.add(presenter.config.cloneExerciseProgram(map)
                .subscribeOn(presenter.repository.io())
                .observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.onProgramPurchased((ExerciseProgram) response),
                        throwable -> presenter.onPurchaseError((Throwable) throwable)));
    }

    @Override
    public void onCancel() {

    }
}
