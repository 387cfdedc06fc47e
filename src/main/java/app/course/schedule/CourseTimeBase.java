/*
 * Declares an empty public class with no fields or methods.
 */
package app.course.schedule;

public class CourseTimeBase {}
