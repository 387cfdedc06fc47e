/*
 * Abstract Dagger injector builder for NotificationFragment, with no members.
 */
package app.notification.ui;

import dagger.android.AndroidInjector;

public abstract  class NotificationFragmentBase extends AndroidInjector.Builder<NotificationFragment> {
}
