/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.course.create;

public class CreateCoursePlaceholder {
}
