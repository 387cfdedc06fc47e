package app.profile.social2;

import d.a.a_2;

/**
 * Abstract base typed to SocialNetworkDialog; it adds no members.
 */
public abstract class DialogHolderBase extends a_2.a_3<SocialNetworkDialog> {
}
