/*
 * Lists the callbacks a login screen implements: success, loading, errors, tab index, retry,
 * progress and home navigation.
 */
package app.login;

import java.util.List;

public interface LoginView {
    void onLoginSuccess();

    void showLoading();

    void showErrors(List<String> errors);

    void showIndex(int index);

    void showRetry();

    void showProgress(int progressValue);

    void navigateHome();
}
