/*
 * Declares an empty public class in the exerciseprogram package.
 */
package ui.exerciseprogram;

public class ExerciseProgramPlaceholder  {
}
