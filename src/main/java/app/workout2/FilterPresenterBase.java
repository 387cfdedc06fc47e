/*
 * Declares a public class with an empty body.
 */
package app.workout2;

public class FilterPresenterBase {
}
