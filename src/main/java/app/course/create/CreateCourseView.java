/*
 * Screen callbacks; the course view model here calls showErrors, onCourseUpdated and
 * onCourseDeleted to report results.
 */
package app.course.create;

import java.util.List;

public interface CreateCourseView {

    void hideProgress();
    void showErrors(List<String> errors);
    void onCourseUpdated();
    void onCourseDeleted();
    void finishView();

    void showNoInternet();

    void showWarning();
}
