/*
 * Declares an empty class with no fields or methods.
 */
package app.profile.social;

public class SocialStub {
}
