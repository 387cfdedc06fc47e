/*
 * Holds the three buy-type strings that PurchaseDialog compares its buyType argument against to
 * pick a header and a payment list.
 */
package app.payment.purchase;

public class PurchaseConstants {
    public static final String TYPE_COURSE = "course";
    public static final String TYPE_ASSESSMENT = "assessment";
    public static final String TYPE_EXERCISE_PROGRAM = "exercise-program";
}
