/*
 * Keeps the contact-us views in step with a ContactUsPresenter through a dirty-bit mask.
 * setViewModel, invalidateAll and onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, then updates just the views
 * whose bits are set. It also re-registers the three observables in slots 0 to 2, so a later
 * change to any of them comes back through onFieldChange as its own bit. Clicks reach onClick with
 * the id each ClickListener was built with and go to the presenter's view as it is at the moment
 * of the tap.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.adapter.WorkoutItemState;
import app.feedback.ContactUsPresenter;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;

/**
 * Binds activity_contact_us: the contacts list follows the presenter's contactItems, the list
 * progress follows loadingState and the send progress follows loading (the send button is hidden
 * while it shows). The back button calls the view's showLoading (leave the screen) and the send
 * button its hideLoading (send the feedback). Dirty bits: 0x1 contactItems, 0x2 loadingState,
 * 0x4 loading, 0x8 the view model, 0x10 a full rebind.
 */
public class ActivityContactUsBinding extends ContactUsBinding implements ClickListener.ClickCallback {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-rebind bit 0x10 alone.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView backButton;
    public final ProgressBar listProgress;
    public final View sendButton;
    public final ProgressBar sendProgress;
    // listeners
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener sendClickListener;

    public ActivityContactUsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a seven-slot array, and the private constructor reads its slots 0
        // to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ActivityContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots that updateRegistration and onFieldChange work with;
        // array slots 3 and 4 are handed up as the list and the feedback input.
        super(bindingComponent, root, 3, (RecyclerView) bindings[3], (EditText) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.listProgress = (ProgressBar) bindings[2];
        this.listProgress.setTag(null);
        this.recyclerView.setTag(null);
        this.feedbackInput.setTag(null);
        this.sendButton = (View) bindings[5];
        this.sendButton.setTag(null);
        this.sendProgress = (ProgressBar) bindings[6];
        this.sendProgress.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 given here are the sourceId values onClick tells apart.
        this.backClickListener = new ClickListener(this, 1);
        this.sendClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted.
        if (1 == variableId) {
            setViewModel((ContactUsPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ContactUsPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of all three masks in executeBindings, so a new presenter refreshes
            // the list, both progress bars and the send button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is contactItems, slot 1 loadingState and slot 2 loading.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The slot number becomes the bit: slot 2 (loading) gives 1 << 2 = 0x4, which only the
            // 0x1c mask picks up.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUsPresenter viewModel = this.viewModel;
        ObservableList<WorkoutItemState> contactItems = null;
        boolean listLoading = false;
        boolean sending = false;

        // 0x19 is the contactItems bit 0x1, the view model bit 0x8 and the full-rebind bit 0x10;
        // re-registering slot 0 moves the observer to the current list.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                contactItems = viewModel.contactItems;
            }
            updateRegistration(0, contactItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no presenter the slot is registered with null and listLoading stays false,
            // which hides the list progress.
            ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
            updateRegistration(1, loadingState);
            listLoading = loadingState != null && loadingState.get();
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(2, loading);
            sending = loading != null && loading.get();
        }

        // The listeners never change, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.sendButton.setOnClickListener(sendClickListener);
        }
        // A null list skips the adapter call, so the RecyclerView keeps whatever items it already
        // had.
        if ((dirtyFlags & 0x19L) != 0 && contactItems != null) {
            BindingAdapters.setGroupGridItems(this.recyclerView, contactItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.listProgress.setVisibility(listLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The two views swap: while sending, the progress shows and the send button is gone,
            // so it cannot be tapped again until loading turns false.
            this.sendProgress.setVisibility(sending ? View.VISIBLE : View.GONE);
            this.sendButton.setVisibility(sending ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ContactUsPresenter viewModel = this.viewModel;
        // Without a view model or an attached view the click does nothing.
        if (viewModel == null || viewModel.getView() == null) {
            return;
        }
        // Source 1 is the back button; any other id, which is 2 from the send button, goes to
        // hideLoading.
        if (sourceId == 1) {
            viewModel.getView().showLoading();
        } else {
            viewModel.getView().hideLoading();
        }
    }
}
