/*
 * An empty class in the course package, declaring no members.
 */
package c.c.f.course;

public class CourseStub {

}
