/*
 * Callbacks a view implements to receive error messages and a contacts-updated signal.
 */
package app.profile.social2;

import java.util.List;

public interface SocialNetworkDialogView {
    void showErrors(List<String> error);

    void onContactsUpdated();
}
