package app.ui.chargewallet;

import d.a.AndroidInjector;

/**
 * Injection builder for ChargeWalletDialogFragment; adds nothing to AndroidInjector.Builder.
 */
public abstract class ChargeWalletFactory extends AndroidInjector.Builder<ChargeWalletDialogFragment>{

}
