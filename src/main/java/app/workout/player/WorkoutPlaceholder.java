/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.workout.player;

public class WorkoutPlaceholder {
}
