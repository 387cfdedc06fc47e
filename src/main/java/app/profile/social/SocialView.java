package app.profile.social;

/**
 * Cancel and save callbacks for the social contact dialog. SocialNetworkDialog implements both.
 */
public interface SocialView {

    void onCancel();

    void onSave();
}
