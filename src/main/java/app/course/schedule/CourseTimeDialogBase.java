/*
 * Declares an abstract Dagger injector builder for the course time dialog, adding no members.
 */
package app.course.schedule;

public abstract class CourseTimeDialogBase extends dagger.android.AndroidInjector.Builder<SelectCourseTimeDialog> {}
