/*
 * Abstract Dagger AndroidInjector builder for SocialNetworkDialog, adding no members.
 */
package app.profile.social2;

import dagger.android.AndroidInjector;

public abstract class DialogHolderBase extends AndroidInjector.Builder<SocialNetworkDialog> {
}
