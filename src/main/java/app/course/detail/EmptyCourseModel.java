/*
 * Declares an empty class with no fields or methods.
 */
package app.course.detail;

public class EmptyCourseModel {
}
