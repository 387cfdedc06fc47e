/*
 * Screen callbacks for the status flow; StatusPresenter calls only onStatusConfirmed.
 */
package c.c.f.status;

public interface StatusView {
    void showLoading();

    void hideKeyboard();

    void onCredentialsEntered(String mobileNumber, String firstName);

    void showDialog();

    void hideLoading();

    void showStatusError();

    void showRetry();

    void onStatusConfirmed();

    void showSuccess();

    void showEmptyState();
}
