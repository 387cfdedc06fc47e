/*
 * Declares an empty class with no fields or methods.
 */
package app.ui.chargewallet;

public class ChargeWalletExtras {
}
