package app.membership.payment;

/**
 * Screen callbacks. The presenter calls them only while getView() is non-null.
 */
public interface PaymentView {
    void showLoading();
    void showError();
    void showMessage(String message);
    void onRejected();
    public void onConfirmed();
}
