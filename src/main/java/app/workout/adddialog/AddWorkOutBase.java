/*
 * Abstract Dagger injector builder for AddWorkOutDialog, with no members of its own.
 */
package app.workout.adddialog;

public abstract class AddWorkOutBase extends dagger.android.AndroidInjector.Builder<AddWorkOutDialog> {
}
