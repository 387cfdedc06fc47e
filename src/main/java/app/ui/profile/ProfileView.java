/*
 * Callbacks the profile screen implements to receive errors, upload progress, upload failure and
 * login and navigation events.
 */
package app.ui.profile;

import java.util.List;

public interface ProfileView {
    void showErrors(List<String> errors);

    void showProgress(int progress);

    void onLoginSuccess();

    void onCodeSent();

    void onNavigateHome();

    void onVerifyError();

    void onUploadFailed();
}
