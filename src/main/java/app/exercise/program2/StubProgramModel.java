/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package app.exercise.program2;

public class StubProgramModel {
}
