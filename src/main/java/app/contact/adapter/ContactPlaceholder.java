/*
 * Empty class with no fields or methods in this package.
 */
package app.contact.adapter;

public class ContactPlaceholder {
}
