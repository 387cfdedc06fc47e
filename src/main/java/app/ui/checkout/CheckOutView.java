/*
 * Contract through which CheckOutViewModel drives CheckOutDialogFragment during a card withdrawal.
 */
package app.ui.checkout;

import java.util.List;

public interface CheckOutView {
    void onAddBankCardClick();

    void clearAmount();

    void showErrors(List<String> errors);

    void onCheckoutClick();

    void dismiss();

    void onCheckOutSuccess();
}
