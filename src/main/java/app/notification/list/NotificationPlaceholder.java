/*
 * Empty class with no fields or methods.
 */
package app.notification.list;

public class NotificationPlaceholder {
}
