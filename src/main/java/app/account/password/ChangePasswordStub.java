/*
 * Declares an empty placeholder class in the password package.
 */
package app.account.password;

public class ChangePasswordStub {
}
