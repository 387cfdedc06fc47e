/*
 * Declares callbacks for a finished load and for a load error.
 */
package app.exercise.program4;

public interface ExerciseProgramView {

    void onLoadComplete();
    void showError();

}
