package app.profile.social;

/**
 * Abstract and empty; adds nothing beyond its superclass bound to SocialNetworkDialog.
 */
public abstract class SocialDialogBase extends d.a.a_2.a_3<SocialNetworkDialog> {
}
