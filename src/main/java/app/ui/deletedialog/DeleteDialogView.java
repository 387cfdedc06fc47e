package app.ui.deletedialog;

/**
 * DeleteDialogFragment implements this, and both of its callbacks end by dismissing the dialog.
 */
public interface DeleteDialogView {

    void onDismiss();

    void onConfirm();
}
