/*
 * Callbacks the profile presenter drives. ProfilePresenter calls showErrors, onProfileUpdated,
 * showAvatarError and showFieldError.
 */
package app.profile.edit;

import java.util.List;

/**
 * View interface for the profile screen
 */
public interface ProfileView  {

    void showFieldError(int numberOfField);

    void showSuccess();

    void showErrors(List<String> errorList);

    void onProfileUpdated();

    void hideKeyboard();

    void showLoading();

    void hideLoading();

    void showSaveError();

    void showAvatarError();

    void showContactError();


}
