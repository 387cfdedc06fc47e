/*
 * Declares an empty class with no fields or methods.
 */
package app.workout.category;

public class EmptyMarker {
}
