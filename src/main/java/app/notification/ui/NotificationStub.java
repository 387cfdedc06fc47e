/*
 * Empty class with no fields or methods.
 */
package app.notification.ui;

public class NotificationStub{

}
