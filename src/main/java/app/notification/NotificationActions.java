package app.notification;

import java.util.List;

/**
 * The view model calls these only after checking that a view is attached.
 */
public interface NotificationActions {

    void showMessage(String message);

    void showTitle(String message);

    void showStatus(String message);

    void onConfirmed();

    void showErrors(List<String> errors);

    void hideLoading();

    void onFailed();

    void showFailureMessage(String action);
}
