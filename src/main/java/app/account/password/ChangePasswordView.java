/*
 * Screen callbacks; the presenter uses showErrors for failures and onSuccess for success.
 */
package app.account.password;

import java.util.List;

public interface ChangePasswordView {
    void showErrors(List<String> inputErrors);

    void onSuccess();

    void hideLoading();

    void showErrorCode(int code);
}
