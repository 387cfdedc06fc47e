/*
 * Callbacks a main screen implements, so WalletViewModel can request navigation, logout and
 * progress, message and drawer display.
 */
package app.ui.main;

public interface MainView {

    void showEmptyState();

    void showError();

    void showMessage(String message);

    void showToast();

    void hideProgress();

    void showProgress();

    void hideKeyboard();

    void showDrawer();

    void hideDrawer();

    void logout();

    void openLogin();

    void openMainPage();

    void showBalance();

}
