/*
 * Declares an empty abstract Dagger injector builder typed to AvatarViewerDialog.
 */
package app.ui.avatar;

public abstract class AvatarViewerBase extends dagger.android.AndroidInjector.Builder<AvatarViewerDialog> {
}
