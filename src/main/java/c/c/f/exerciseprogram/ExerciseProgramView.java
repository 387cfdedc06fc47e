/*
 * Callbacks through which an exercise program screen is told of load results, messages and loading
 * state.
 */
package c.c.f.exerciseprogram;

public interface ExerciseProgramView {
    void onLoadError();
    void onLoadComplete();
    void showMessage(String message);
    void hideLoading();
}
