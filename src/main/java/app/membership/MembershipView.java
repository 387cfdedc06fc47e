package app.membership;

/**
 * Callbacks for the membership screen; the details view model calls only onClose.
 */
public interface MembershipView {
    void hideProgress();

    void showErrorMessage(String message);

    void showSuccessMessage(String message);

    void onClose();
}
