/*
 * Callbacks the exercise program presenter uses to drive its screen's loading, errors and results.
 */
package app.exercise.program2;

import java.util.List;

public interface ExerciseProgramView {
    void showLoading();

    void hideLoading();

    void showErrors(List<String> messages);

    void showProgress();

    void setPurchased(boolean success);

    void setLoadMoreEnabled(boolean loadMoreEnabled);
}
