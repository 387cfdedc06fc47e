/*
 * Declares an empty class with no fields, constructors or behaviour.
 */
package app.core.ui.membership;

public class ProgramItemHolder {
}
