/*
 * Declares an empty class with no fields or methods.
 */
package app.exercise.program4;

public class ExerciseProgramPlaceholder {
}
