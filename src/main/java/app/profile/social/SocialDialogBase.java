/*
 * Abstract Dagger injector builder for SocialNetworkDialog. It adds no members of its own.
 */
package app.profile.social;

public abstract class SocialDialogBase extends dagger.android.AndroidInjector.Builder<SocialNetworkDialog> {
}
