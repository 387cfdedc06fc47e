/*
 * Abstract Dagger AndroidInjector builder type for ChargeWalletDialogFragment, with no members.
 */
package app.ui.chargewallet;

import dagger.android.AndroidInjector;

public abstract class ChargeWalletFactory extends AndroidInjector.Builder<ChargeWalletDialogFragment>{

}
