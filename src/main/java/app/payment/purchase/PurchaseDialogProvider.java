/*
 * Declares a Dagger AndroidInjector builder typed to PurchaseDialog, with no members of its own.
 */
package app.payment.purchase;

import dagger.android.AndroidInjector;

public abstract class PurchaseDialogProvider extends AndroidInjector.Builder<PurchaseDialog> {
}
