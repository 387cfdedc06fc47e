/*
 * Watches one value, the view model's isLoading, through one registration slot and a three-bit
 * dirty mask, and uses it only for freeRow's visibility. setViewModel and changes to isLoading set
 * bits and ask for a rebind; executeBindings takes the mask, re-registers slot 0 on the current
 * isLoading, then applies the views. Clicks from all four listeners meet in onClick, which picks a
 * branch by source id and reads the view model at click time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.session.SessionViewModel;
import app.ui.generated.callback.ClickListener;

import com.belrilia.setav.R;

/**
 * Binds activity_select_ordering to a SessionViewModel. The back button calls the view's
 * onSuccess; each ordering row hands its label (R.string.popular, newest or free) to the view's
 * showMessage. The free row shows only while isLoading is true. Dirty bits: 0x1 isLoading,
 * 0x2 the view model, 0x4 a full rebind.
 */
public class ActivitySelectOrderingBinding extends ViewDataBinding implements ClickListener.ClickCallback {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    public SessionViewModel viewModel;
    // views
    public final LinearLayout rootLayout;
    public final ImageView backButton;
    public final LinearLayout popularRow;
    public final LinearLayout newestRow;
    public final LinearLayout freeRow;
    // listeners, one per view, with the source ids handled in onClick
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener popularClickListener;
    public final View.OnClickListener newestClickListener;
    public final View.OnClickListener freeClickListener;

    public ActivitySelectOrderingBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of views taken from the layout; bindings[0] to [4] are the root, the
        // back button and the three rows, in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivitySelectOrderingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, id 0, holds isLoading; this count must match the id used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.popularRow = (LinearLayout) bindings[2];
        this.popularRow.setTag(null);
        this.newestRow = (LinearLayout) bindings[3];
        this.newestRow.setTag(null);
        this.freeRow = (LinearLayout) bindings[4];
        this.freeRow.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids 1 to 4 select the onClick branch: back, popular, newest and free.
        this.backClickListener = new ClickListener(this, 1);
        this.popularClickListener = new ClickListener(this, 2);
        this.newestClickListener = new ClickListener(this, 3);
        this.freeClickListener = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted.
        if (1 == variableId) {
            setViewModel((SessionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SessionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only the view model bit; it lies inside 0x7, so the next pass re-reads
            // isLoading from the new view model and moves slot 0 onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only slot 0 with fieldId 0, the all-properties id, counts; a true result makes the
        // library schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taken and reset in one locked step, so a bit set while this pass runs is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionViewModel viewModel = this.viewModel;
        boolean showFree = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, null is registered, which drops the observer on any earlier
            // isLoading, and showFree stays false. Example: a view model whose isLoading is true
            // gives showFree true and freeRow VISIBLE.
            ObservableBoolean isLoading = viewModel != null ? viewModel.isLoading : null;
            updateRegistration(0, isLoading);
            showFree = isLoading != null && isLoading.get();
        }
        // The listeners never change, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.popularRow.setOnClickListener(popularClickListener);
            this.newestRow.setOnClickListener(newestClickListener);
            this.freeRow.setOnClickListener(freeClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.freeRow.setVisibility(showFree ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read when the click happens, so whichever view model is set at that moment handles it.
        SessionViewModel viewModel = this.viewModel;
        // Without a view model or an attached view the click does nothing.
        if (viewModel == null || viewModel.getView() == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.getView().onSuccess();
                break;
            case 2:
                // Each label is loaded from that row's own resources; a source id outside 1 to 4
                // matches no case and does nothing.
                viewModel.getView().showMessage(popularRow.getResources().getString(R.string.popular));
                break;
            case 3:
                viewModel.getView().showMessage(newestRow.getResources().getString(R.string.newest));
                break;
            case 4:
                viewModel.getView().showMessage(freeRow.getResources().getString(R.string.free));
                break;
        }
    }
}
