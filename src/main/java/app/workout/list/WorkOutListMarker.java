/*
 * Declares an empty class with no fields or methods.
 */
package app.workout.list;

public class WorkOutListMarker {
}
