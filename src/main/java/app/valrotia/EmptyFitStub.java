/*
 * Declares a class with no members at all.
 */
package app.valrotia;

public class EmptyFitStub {
}
