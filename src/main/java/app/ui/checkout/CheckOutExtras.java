/*
 * Declares an empty class with no fields or methods.
 */
package app.ui.checkout;

public class CheckOutExtras {
}
