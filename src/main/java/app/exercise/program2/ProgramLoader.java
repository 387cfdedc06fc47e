/*
 * Deletes a program once the user confirms a dialog. It shows progress through the presenter's
 * view and deletes by the item's id. Success calls onProgramRemoved, which drops the item from the
 * presenter's list; failure calls onFetchError, which disables load-more and shows messages.
 * Cancelling does nothing.
 */
package app.exercise.program2;

import c.c.f.exercise.list.ExerciseItem;
import app.ui.deletedialog.DeleteDialogFragment;

import com.belrilia.uI.showMyExerciseProgram.ShowMyExerciseProgramActivity;

public class ProgramLoader implements DeleteDialogFragment.DeleteDialogListener {
    public final ExerciseItem item;
    public final ShowMyExerciseProgramActivity activity;

    public ProgramLoader(ShowMyExerciseProgramActivity activity, ExerciseItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onConfirm() {
        ExerciseProgramPresenter presenter = activity.presenter;
        ExerciseItem program = item;
        presenter.getView().showProgress();
        presenter.disposables.add(presenter.config.deleteExerciseProgram(program.id.get())
                .subscribeOn(presenter.repository.io())
                .observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.onProgramRemoved(program, response),
                        throwable -> presenter.onFetchError(throwable)));
    }

    @Override
    public void onCancel() {

    }
}
