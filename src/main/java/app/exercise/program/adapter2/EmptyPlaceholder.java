/*
 * Declares an empty class with no fields or methods.
 */
package app.exercise.program.adapter2;

public class EmptyPlaceholder {
}
