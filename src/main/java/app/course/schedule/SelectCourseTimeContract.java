/*
 * Callbacks the course time dialog implements and hands to its view model through setView.
 */
package app.course.schedule;

public interface SelectCourseTimeContract {
    void onSubmit();
    void onCancel();
    void showStartDatePicker();
}
