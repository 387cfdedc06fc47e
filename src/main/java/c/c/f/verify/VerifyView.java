/*
 * Screen callbacks for verification. UserVerifyPresenter calls showErrors, onLoginSuccess,
 * onProfileLoaded, showExistingUser and showNewUserForm.
 */
package c.c.f.verify;

import java.util.List;

public interface  VerifyView {
    void showErrors(List<String> error);

    void showCountdown(int countdownSeconds);

    void showExistingUser();

    void onLoginSuccess();

    void onProfileLoaded();

    void showCodeSent();

    void showNewUserForm();

    void showTimeout();
}
