/*
 * Empty class with no fields or methods.
 */
package app.workout.adddialog;

public class EmptyDialogBase {
}
