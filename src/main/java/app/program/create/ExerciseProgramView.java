/*
 * Callbacks a screen implements for ExerciseProgramPresenter, which calls showErrors and
 * onProgramSaved.
 */
package app.program.create;

import java.util.List;

public interface ExerciseProgramView {
    void showLoading();
    void hideLoading();
    void showSaveError();
    void showErrors(List<String> errors);
    void onImageUploadStarted();
    void onProgramSaved();
}
