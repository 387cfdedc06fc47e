/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.membership.payment;

public class PaymentPlaceholder {
}
