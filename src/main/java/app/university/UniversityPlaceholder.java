/*
 * Empty public class with no fields, methods or behavior.
 */
package app.university;

public class UniversityPlaceholder {
}
