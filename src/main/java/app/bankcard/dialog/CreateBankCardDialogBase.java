/*
 * Declares an abstract Dagger AndroidInjector.Builder for CreateBankCardDialog, with no members.
 */
package app.bankcard.dialog;

import dagger.android.AndroidInjector;

public abstract class CreateBankCardDialogBase extends AndroidInjector.Builder<CreateBankCardDialog> {
}
