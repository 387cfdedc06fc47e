/*
 * Dagger AndroidInjector builder type for DeleteDialogFragment; no members.
 */
package app.ui.deletedialog;

public abstract class DeleteDialogMembersInjector extends dagger.android.AndroidInjector.Builder<DeleteDialogFragment> {
}
