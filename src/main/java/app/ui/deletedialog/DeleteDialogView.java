package app.ui.deletedialog;

/**
 * DeleteDialogFragment implements this, and both of its callbacks end with f1(false, false).
 */
public interface DeleteDialogView {

    void onDismiss();

    void onConfirm();
}
