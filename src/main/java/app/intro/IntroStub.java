/*
 * Declares an empty class with no fields or methods.
 */
package app.intro;

public class IntroStub {
}
