package app.workout.adddialog;

/**
 * Abstract and empty; it only fixes the type parameter to AddWorkOutDialog.
 */
public abstract class AddWorkOutBase extends d.a.a_2.a_3<AddWorkOutDialog> {
}
