/*
 * Declares an empty placeholder class in the exercise program package.
 */
package app.exercise.program;

public class ExerciseProgramStub {
}
