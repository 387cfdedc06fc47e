/*
 * Declares an empty placeholder class in the exercise adapter package.
 */
package app.exercise.program.adapter;

public class ExerciseEmptyStub {
}
