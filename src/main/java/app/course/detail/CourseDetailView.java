/*
 * Callbacks a screen implements so presenters can show errors, toasts, alerts and messages, share
 * text, report success or close.
 */
package app.course.detail;

import java.util.List;

public interface CourseDetailView {
    void showErrors(List<String> error);
    void showToast(String message);
    void showAlert(String title,String message,String btnText);
    void showMessage(String message);
    void shareCourse(String text);
    void onSuccess();
    void close();
}
