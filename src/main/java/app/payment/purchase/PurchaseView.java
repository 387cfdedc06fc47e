/*
 * Lists the callbacks PurchaseViewModel makes on its screen; PurchaseDialog implements all of
 * them.
 */
package app.payment.purchase;

import java.util.List;

public interface PurchaseView {

    void close();
    void showErrors(List<String> errors);
    void applyDiscount();
    void openPaymentLink(String paymentLink);
    void selectPayment(String payType);
    void onFinish();
}
