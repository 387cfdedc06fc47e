/*
 * Keeps fragment_delete_dialog in step with a DeleteDialogViewModel through per-field dirty bits.
 * setViewModel and changes to the three observed fields set bits, and requestRebind schedules
 * executeBindings. That method reads and clears the bits, refreshes only the affected views, and
 * registers each field so its later changes come back through onFieldChange. Clicks arrive through
 * onClick and go to the view model's view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.deletedialog.DeleteDialogView;
import app.ui.deletedialog.DeleteDialogViewModel;
import app.ui.generated.callback.ClickListener;

/**
 * Binds a DeleteDialogViewModel to fragment_delete_dialog: title and message texts, the delete-all
 * box, and the confirm and cancel buttons, which call the view model's view.
 * Dirty bits: 0x1 title, 0x2 message, 0x4 deleteAll, 0x8 view model, 0x10 all.
 */
public class FragmentDeleteDialogBindingImpl extends FragmentDeleteDialogBinding implements ClickListener.ClickCallback {

    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener cancelClickListener;
    /**
     * The -1 start is replaced by 0x10 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentDeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentDeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is title, 1 is message and 2 is deleteAll, matching the
        // registration ids in executeBindings.
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2], (CheckBox) bindings[3],
                (Button) bindings[4], (Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        titleText.setTag(null);
        messageText.setTag(null);
        deleteAllCheck.setTag(null);
        confirmButton.setTag(null);
        cancelButton.setTag(null);
        setRootTag(root);
        // Built once and kept final, so the buttons keep the same listener across rebinds.
        confirmClickListener = new ClickListener(this, 1);
        cancelClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(DeleteDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only bit 0x8 is set, so the texts and the box rebind but the listeners, which depend
            // on 0x10, are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((DeleteDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Other field ids, and local ids outside 0 to 2, return false, so no rebind is requested.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Local id n maps to bit 1 << n; for example, message (1) gives 0x2, which the 0x1a
            // mask in executeBindings picks up.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a change that arrives during binding sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        DeleteDialogViewModel viewModel = this.viewModel;
        // 0x19 combines title (0x1), view model (0x8) and full rebind (0x10); the message and box
        // masks follow the same pattern with 0x2 and 0x4.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.title : null;
            // With no view model this passes null, dropping any earlier registration on local
            // field 0.
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(titleText, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> message = viewModel != null ? viewModel.message : null;
            updateRegistration(1, message);
            TextViewBindingAdapter.setText(messageText, message != null ? message.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean deleteAll = viewModel != null ? viewModel.deleteAll : null;
            updateRegistration(2, deleteAll);
            deleteAllCheck.setChecked(deleteAll != null && deleteAll.get());
        }
        // The listeners never change, so they are set on a full rebind only.
        if ((dirtyFlags & 0x10L) != 0) {
            confirmButton.setOnClickListener(confirmClickListener);
            cancelButton.setOnClickListener(cancelClickListener);
        }
    }

    /** Source 1 is the confirm button, 2 the cancel button; both go to the view model's view. */
    @Override
    public final void onClick(int sourceId, View view) {
        DeleteDialogView dialogView = viewModel != null ? viewModel.getView() : null;
        if (dialogView == null) {
            return;
        }
        // Any id other than 1, not just 2, dismisses.
        if (sourceId == 1) {
            dialogView.onConfirm();
        } else {
            dialogView.onDismiss();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
