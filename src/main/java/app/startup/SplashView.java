/*
 * Screens and dialogs SplashPresenter can send the user to, plus error and no-connection
 * callbacks.
 */
package app.startup;

import java.util.List;

public interface SplashView {
    void onNoConnection();
    void openHome();
    void showErrors(List<String> errors);
    void openRegister();
    void openLogin();
    void openOnboarding();
    void openProfileSetup();
    void showUpdateDialog(String downloadLink, boolean force_install);
}
