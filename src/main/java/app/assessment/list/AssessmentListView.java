/*
 * Callbacks the list presenter uses to report progress, messages and load failures to its screen.
 */
package app.assessment.list;

public interface AssessmentListView {

    void showMessage(String message);

    void showProgress();

    void showEmptyState();

    void showLoadError();

}
