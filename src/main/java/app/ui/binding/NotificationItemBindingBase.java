/*
 * Exposes the bound NotificationViewModel to code holding the detail binding; the subclass
 * supplies setNotification.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notification.NotificationViewModel;

/**
 * Base binding of the notification detail screen, backed by NotificationViewModel.
 */
public abstract class NotificationItemBindingBase extends ViewDataBinding {
    /**
     * Stays null until something assigns it; this class never does.
     */
    public NotificationViewModel notification;

    public NotificationItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setNotification(NotificationViewModel notification);
}
