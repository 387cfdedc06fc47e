/*
 * Screen callbacks for ExercisePresenter, which calls only showError.
 */
package c.c.f.exercise;

public interface ExerciseView {
    void showError();

    void hideLoading();

    void showEmpty();

    void showMessage(String message);

    void showList();
}
