/*
 * Empty public class with no fields, methods or behavior.
 */
package app.workout;

public class WorkOutPlaceholder {
}
