package app.course.schedule;

/**
 * Abstract and empty; it only fixes the type parameter to SelectCourseTimeDialog.
 */
public abstract class CourseTimeDialogBase extends d.a.a_2.a_3<SelectCourseTimeDialog> {}
