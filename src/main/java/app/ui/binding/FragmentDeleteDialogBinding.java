/*
 * Typed holder for the delete dialog: the constructor keeps five views that a subclass located as
 * final fields, so dialog code can reach both texts, the check box and both buttons directly, and
 * the subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.deletedialog.DeleteDialogViewModel;

/** Base binding of fragment_delete_dialog: a title, a message, the delete-all box and the two buttons. */
public abstract class FragmentDeleteDialogBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView messageText;
    public final CheckBox deleteAllCheck;
    public final Button confirmButton;
    public final Button cancelButton;

    /**
     * Only declared here; assignment and rebinding happen in the subclass's setViewModel.
     */
    public DeleteDialogViewModel viewModel;

    /**
     * The argument order must match the assignments below, since the two TextViews and the two
     * Buttons would otherwise be swapped without any error.
     */
    public FragmentDeleteDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            TextView messageText, CheckBox deleteAllCheck, Button confirmButton, Button cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.deleteAllCheck = deleteAllCheck;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(DeleteDialogViewModel viewModel);
}
