/*
 * Empty class with no fields, constructors or methods declared.
 */
package app.program.list;

public class ProgramTag {
}
