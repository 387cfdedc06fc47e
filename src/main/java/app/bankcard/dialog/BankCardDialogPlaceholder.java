/*
 * Declares an empty class with no fields or methods.
 */
package app.bankcard.dialog;

public class BankCardDialogPlaceholder {
}
