/*
 * Screen callbacks for the payment details presenter and its actions.
 */
package app.membership.payment;

public interface PaymentView {
    void showLoading();
    void showError();
    void openUserProfile(String userId);
    void onRejected();
    public void onConfirmed();
}
