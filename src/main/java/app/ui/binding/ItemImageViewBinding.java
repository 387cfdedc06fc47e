/*
 * Fills one file slot from a CoachFileItem. setItem and field changes set bits in mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears those bits in one locked step and, if any
 * were set, rebinds every view, so the bits decide whether a pass runs, not which views it
 * touches. Each pass registers the item's five observables under slots 0 to 4, which is how later
 * changes come back through onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdapters;
import ui.coachfile.adapter.CoachFileItem;

/**
 * Binds a CoachFileItem to its slot: the picked or uploaded image (the attachment icon while the
 * slot is empty), the upload progress while uploading, and the remove button while editable.
 * Dirty bits: 0x1 to 0x10 the item's five observables, 0x20 item replaced, 0x40 full rebind.
 */
public class ItemImageViewBinding extends CoachFileBinding {

    /**
     * All bits are set at first, so a pass is pending before any item is given.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout rootLayout;
    public final ImageView image;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public ItemImageViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five registration slots, and bindings[4] is the remove button.
        super(bindingComponent, root, 5, (FrameLayout) bindings[4]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.progressText = (TextView) bindings[3];
        this.progressText.setTag(null);
        this.removeButton.setTag(null);
        // Stores this binding on the root view under the data-binding tag id, where the library
        // looks up a view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone; any nonzero value still
            // gives a full pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setItem((CoachFileItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(CoachFileItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding that variable id 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 filePath, 1 progress, 2 progressText, 3 uploading, 4 editable. Only fieldId 0
        // marks the binding dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            // Slot n sets bit 1 << n; for example, slot 3 (uploading) sets 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a change that arrives during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is pending, so the views are left as they are.
        if (dirtyFlags == 0) {
            return;
        }
        CoachFileItem item = this.item;
        ObservableField<String> filePath = item != null ? item.filePath : null;
        ObservableField<Float> progress = item != null ? item.progress : null;
        ObservableField<String> progressText = item != null ? item.progressText : null;
        ObservableBoolean uploading = item != null ? item.uploading : null;
        ObservableBoolean editable = item != null ? item.editable : null;
        // Registration runs on every pass, so the slots follow the current item's observables.
        updateRegistration(0, filePath);
        updateRegistration(1, progress);
        updateRegistration(2, progressText);
        updateRegistration(3, uploading);
        updateRegistration(4, editable);

        // A null path, the empty slot, shows the attachment icon.
        BindingAdapters.loadAttachmentImage(this.image, filePath != null ? filePath.get() : null);
        // progress is a fraction from 0 to 1.
        Float fraction = progress != null ? progress.get() : null;
        // For example, 0.456 becomes 45.6 and rounds to 46; no item or no value gives 0.
        this.progressBar.setProgress(fraction != null ? Math.round(fraction * 100) : 0);
        TextViewBindingAdapter.setText(this.progressText, progressText != null ? progressText.get() : null);
        // The bar and the text share one visibility; without an item both are gone.
        int uploadVisibility = uploading != null && uploading.get() ? View.VISIBLE : View.GONE;
        this.progressBar.setVisibility(uploadVisibility);
        this.progressText.setVisibility(uploadVisibility);
        // Without an item, or with editable false, the remove button is gone.
        this.removeButton.setVisibility(editable != null && editable.get() ? View.VISIBLE : View.GONE);
    }
}
