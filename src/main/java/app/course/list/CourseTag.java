/*
 * Empty class with no fields, constructors or methods declared.
 */
package app.course.list;

public class CourseTag {
}
