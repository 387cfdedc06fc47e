/*
 * Empty class with no fields or methods in this package.
 */
package app.contact.dialog;

public class ContactUsPlaceholder {
}
