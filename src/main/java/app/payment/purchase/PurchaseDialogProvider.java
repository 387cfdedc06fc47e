package app.payment.purchase;

import d.a.a_2;

/**
 * Abstract type parameterised on PurchaseDialog, with no members of its own.
 */
public abstract class PurchaseDialogProvider extends a_2.a_3<PurchaseDialog> {
}
