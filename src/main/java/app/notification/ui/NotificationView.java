/*
 * Lets the view model report a failed load to its screen.
 */
package app.notification.ui;

public interface NotificationView  {

    void showError();
}
