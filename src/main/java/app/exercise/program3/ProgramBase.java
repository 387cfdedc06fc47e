/*
 * Empty class with no fields or methods to read or change.
 */
package app.exercise.program3;

public class ProgramBase {
}
