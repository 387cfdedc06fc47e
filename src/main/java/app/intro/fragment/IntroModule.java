/*
 * Declares an empty class with no fields, methods or annotations.
 */
package app.intro.fragment;

public class IntroModule {

}
