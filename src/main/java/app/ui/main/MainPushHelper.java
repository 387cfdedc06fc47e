/*
 * Declares an empty helper class with no fields or methods.
 */
package app.ui.main;

public class MainPushHelper {
}
