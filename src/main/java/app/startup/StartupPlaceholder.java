/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.startup;

public class StartupPlaceholder {
}
