/*
 * Contract through which ChargeWalletViewModel drives ChargeWalletDialogFragment during a wallet
 * charge.
 */
package app.ui.chargewallet;

import java.util.List;

public interface ChargeWalletView {

    void openPaymentLink(String path);

    void dismiss();

    void submitCharge();

    void showErrors(List<String> errors);
}
