/*
 * Screen callbacks for the program page; the presenter shown calls only showContent, on load
 * errors.
 */
package app.exercise.program;

public interface ExerciseProgramView {
    void showError(String msg);

    void showEmpty();

    void showContent();

    void hideContent();

    void showSuccess();

    void showTitle(String title);

    void showShareLink(String alertDescription);
}
