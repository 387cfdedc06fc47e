/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package app.contact.ui;

public class Placeholder {
}
