/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.program.create;

public class ExerciseProgramPlaceholder {
}
