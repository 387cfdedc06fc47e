package app.notification.ui;

import d.a.a_2;

/**
 * Abstract and empty; it only fixes the type argument to NotificationFragment.
 */
public abstract  class NotificationFragmentBase extends a_2.a_3<NotificationFragment> {
}
