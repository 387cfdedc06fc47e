/*
 * Drives the coach upgrade screen from a CoachFilePresenter's four observables. Setting a view
 * model, or a field change, sets bits in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the flags, then refreshes the file list, the loading swap, the send button and its
 * progress, each only when its own bit, the view model bit or the full-rebind bit is set. Clicks
 * come back through onClick by listener id. The send click sets processing, which drives the
 * progress view through the same dirty-bit path, and starts the request whose result returns to
 * the presenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import ui.coachfile.CoachFilePresenter;
import ui.coachfile.CoachFileView;
import ui.coachfile.adapter.CoachFileItem;

/**
 * Binds the coach upgrade screen to a CoachFilePresenter: the file slots, a loading state, and
 * the send button, shown while the files are not yet submitted, with its progress while the
 * request runs. Dirty bits: 0x1 items, 0x2 loadingState, 0x4 submitted, 0x8 processing, 0x10
 * viewModel replaced, 0x20 full rebind.
 */
public class ActivityUpgradeToCoachBinding extends LinearListBinding implements ClickListener.ClickCallback {

    /**
     * All bits stay set until invalidateAll in the constructor narrows them to 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout rootLayout;
    public final LinearLayout backButton;
    public final LinearLayout editProfileButton;
    public final LinearLayout loadingProgress;
    public final LinearLayout submitButton;
    public final ProgressBar submitProgress;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener editProfileClickListener;
    public final View.OnClickListener submitClickListener;

    public ActivityUpgradeToCoachBinding(DataBindingComponent bindingComponent, View root) {
        // 8 mapped views, indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ActivityUpgradeToCoachBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four registration slots; bindings[3] is the content, bindings[4] the loading view and
        // bindings[5] the file list.
        super(bindingComponent, root, 4, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (LinearLayout) bindings[1];
        this.backButton.setTag(null);
        this.editProfileButton = (LinearLayout) bindings[2];
        this.editProfileButton.setTag(null);
        // container and recyclerView are held by the superclass; only their tags are cleared here.
        this.container.setTag(null);
        // This is the same view passed to the superclass as the loading view, kept under its own
        // field for the visibility swap below.
        this.loadingProgress = (LinearLayout) bindings[4];
        this.loadingProgress.setTag(null);
        this.recyclerView.setTag(null);
        this.submitButton = (LinearLayout) bindings[6];
        this.submitButton.setTag(null);
        this.submitProgress = (ProgressBar) bindings[7];
        this.submitProgress.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        backClickListener = new ClickListener(this, 1);
        editProfileClickListener = new ClickListener(this, 2);
        submitClickListener = new ClickListener(this, 3);
        // This first pass, and any later invalidateAll, is the only path that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assigned rather than or-ed. Pending bits are not needed, because 0x20 is in
            // every group mask.
            mDirtyFlags = 0x20L;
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
            setViewModel((CoachFilePresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CoachFilePresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every group mask but not in the 0x20 listener check. All four observables
            // are therefore re-read and registered again, while the listeners stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 items, 1 loadingState, 2 submitted, 3 processing. Only fieldId 0 marks the
        // binding dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // For example, a change in processing sets 1 << 3 = 0x8, which only the 0x38 block
            // matches.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        CoachFilePresenter viewModel = this.mViewModel;
        // 0x31 = 0x1 (items) | 0x10 | 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableList<CoachFileItem> items = viewModel != null ? viewModel.items : null;
            // With a null view model, null is registered in slot 0 and setRowItems also receives
            // null.
            updateRegistration(0, items);
            BindingAdapters.setRowItems(this.recyclerView, items);
        }
        // 0x32 = 0x2 (loadingState) | 0x10 | 0x20: the loading view replaces the content.
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
            updateRegistration(1, loadingState);
            // A null view model counts as not loading, so the content stays visible and the
            // loading view is hidden.
            boolean loading = loadingState != null && loadingState.get();
            this.loadingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
            this.container.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
        // 0x34 = 0x4 (submitted) | 0x10 | 0x20: submitted is true while nothing is sent yet.
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableBoolean submitted = viewModel != null ? viewModel.submitted : null;
            updateRegistration(2, submitted);
            this.submitButton.setVisibility(submitted != null && submitted.get() ? View.VISIBLE : View.GONE);
        }
        // 0x38 = 0x8 (processing) | 0x10 | 0x20.
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean processing = viewModel != null ? viewModel.processing : null;
            updateRegistration(3, processing);
            this.submitProgress.setVisibility(processing != null && processing.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.editProfileButton.setOnClickListener(editProfileClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Clicks before a viewModel is set are dropped.
        CoachFilePresenter viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                ((CoachFileView) viewModel.getView()).hideProgress();
                break;
            case 2:
                ((CoachFileView) viewModel.getView()).showProgress();
                break;
            case 3:
                // Sends the uploaded files for review; a second tap is ignored while it runs.
                if (!viewModel.processing.get()) {
                    // Set before subscribing, so the 0x8 bit shows submitProgress on the next pass
                    // and a repeat tap finds processing already true.
                    viewModel.processing.set(true);
                    // The request runs on the repository's io scheduler, and its result or error
                    // is delivered to the presenter on the ui scheduler. The returned Disposable
                    // is added to the presenter's disposables.
                    viewModel.disposables.add(viewModel.config.requestCoachProfile()
                            .subscribeOn(viewModel.repository.io())
                            .observeOn(viewModel.repository.ui())
                            .subscribe(viewModel::onSubmitSuccess, viewModel::onPhoneNumberError));
                }
                break;
        }
    }
}
