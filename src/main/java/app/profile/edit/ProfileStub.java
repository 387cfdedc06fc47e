/*
 * Declares an empty class with no fields or methods.
 */
package app.profile.edit;

public class ProfileStub {
}
