/*
 * Binds a download screen's views to a DownloadPresenter's observable progress, progress text and
 * loading flags, and turns taps on its two panels into either a download start or a routing
 * decision. Setting the presenter, or a change in any registered observable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. Each observable is registered under a local id from
 * 0 to 3, and onFieldChange maps that id back to its own bit. Clicks arrive through ClickListener
 * instances that call onClick with a source id, and that id picks the action.
 */
package app.ui.binding;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;
import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.core.ui.download.DownloadPresenter;
import app.core.ui.download.DownloadView;
import app.util.TextBindingAdapters;

public class ActivityAutoUpdateBindingImpl extends ActivityAutoUpdateBinding implements ClickListener.ClickCallback {

    /**
     * Dirty bits: 0x1 progress, 0x2 progressText, 0x4 loading, 0x8 loadingState, 0x10 presenter
     * replaced, and 0x20 full invalidation. 0x20 is also the only bit that installs the click
     * listeners. The constructor's call to invalidateAll overwrites the initial -1.
     */
    public long mDirtyFlags = -1;
    /**
     * Has source id 1 and calls startDownload on the presenter's view. executeBindings installs it
     * on topPanel.
     */
    @Nullable
    public final android.view.View.OnClickListener bottomClickListener;
    /**
     * Has source id 2 and runs the routing in onClick. executeBindings installs it on bottomPanel.
     */
    @Nullable
    public final android.view.View.OnClickListener topClickListener;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final ProgressBar bottomProgress;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final LinearLayout topPanel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar topProgress;

    public ActivityAutoUpdateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the number of observables this binding registers, matching the local ids
        // 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4);
        // The eight tagged views come back by index, with 0 the root frame and 7 the bottom panel,
        // so each cast below depends on that index order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null);
        this.bottomFrame = (FrameLayout) bindings[4];
        this.bottomFrame.setTag((Object) null);
        this.bottomPanel = (LinearLayout) bindings[7];
        this.bottomPanel.setTag((Object) null);
        this.bottomProgress = (ProgressBar) bindings[5];
        this.bottomProgress.setTag((Object) null);
        this.bottomText = (TextView) bindings[6];
        this.bottomText.setTag((Object) null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
        this.topPanel = (LinearLayout) bindings[1];
        this.topPanel.setTag((Object) null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag((Object) null);
        this.topProgress = (ProgressBar) bindings[3];
        this.topProgress.setTag((Object) null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.topClickListener = new ClickListener(this, 2);
        // The id passed to each ClickListener is what onClick later receives as sourceId.
        this.bottomClickListener = new ClickListener(this, 1);
        // Schedules the first full bind. Without it no view would be filled and no click listener
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the flags rather than OR-ing them, but 0x20 lies inside every mask
            // tested in executeBindings, so all four observable groups are reread: for example,
            // 0x20 & 0x31 = 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. A value of another type fails with
        // ClassCastException at the cast, and any other id returns false to tell the caller
        // nothing was set.
        if (1 == variableId) {
            setViewModel((DownloadPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four masks, so a new presenter makes every observable be read
            // and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the registration ids passed to updateRegistration in
        // executeBindings. An unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressValue((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressValue(ObservableField<Integer> ViewModelProgressValue, int fieldId) {
        // Only fieldId 0 marks the progress bit, and any other id returns false so the change is
        // ignored. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(ObservableField<String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(ObservableBoolean ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadPresenter viewModel = mViewModel;
        // These defaults apply when the presenter or an observable is null. 0 is View.VISIBLE, so
        // the title stays visible and the progress reads 0.
        int titleTextVisibility = 0;
        int viewModelProgressValue = 0;
        int bottomFrameVisibility = 0;
        java.lang.String bottomTextViewModelProgressText = null;
        int bottomPanelVisibility = 0;
        int topProgressVisibility = 0;

        // 0x3f covers bits 0x1 to 0x20. If none of them is set, nothing is read from the
        // presenter.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableField<Integer> ViewModelProgressValue = viewModel != null ? viewModel.progress : null;
                        // Registering under id 0 makes later changes to progress come back through
                        // onFieldChange case 0. The same pattern uses ids 1 to 3 below.
                        updateRegistration(0, ViewModelProgressValue);

                        // A null observable or a null value unboxes to 0. For example, progress 40
                        // shows bottomFrame and sets the bar to 40, while progress 0 or null hides
                        // the frame with GONE.
                        viewModelProgressValue = ViewDataBinding.safeUnbox(ViewModelProgressValue != null ? ViewModelProgressValue.get() : null);
                        boolean viewModelProgressNotZero = viewModelProgressValue != 0;
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelProgressNotZero) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read ViewModel.progress != 0 ? View.VISIBLE : View.GONE
                        bottomFrameVisibility = ((viewModelProgressNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<String> ViewModelProgressText = viewModel != null ? viewModel.progressText : null;
                        updateRegistration(1, ViewModelProgressText);

                        // The text stays null when there is no presenter or no value, and
                        // TextBindingAdapters.setText receives that null.
                        bottomTextViewModelProgressText = ViewModelProgressText != null ? ViewModelProgressText.get() : null;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableBoolean viewModelLoading = viewModel != null ? viewModel.loading : null;
                        updateRegistration(2, viewModelLoading);

                        // When loading is true, bottomPanel becomes INVISIBLE and keeps its space
                        // in the layout. When it is false, the panel is shown.
                        boolean viewModelLoadingValue = viewModelLoading != null ? viewModelLoading.get() : false;
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelLoadingValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read ViewModel.loading ? View.INVISIBLE : View.VISIBLE
                        bottomPanelVisibility = ((viewModelLoadingValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        ObservableBoolean viewModelLoadingState = viewModel != null ? viewModel.loadingState : null;
                        updateRegistration(3, viewModelLoadingState);

                        // When loadingState is true, topProgress is shown and titleText is hidden
                        // with GONE. When it is false, the progress bar is hidden and titleText
                        // keeps its VISIBLE default.
                        boolean viewModelLoadingStateValue = viewModelLoadingState != null ? viewModelLoadingState.get() : false;
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelLoadingStateValue) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read ViewModel.loadingState ? View.VISIBLE : View.GONE
                        topProgressVisibility = ((viewModelLoadingStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.loadingState ? View.GONE : View.VISIBLE
                        if (viewModelLoadingStateValue) {
                            titleTextVisibility = android.view.View.GONE;
                        }
                }
        }

        // Listeners are attached only on a full invalidation, not when the presenter or an
        // observable changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // Taps on topPanel reach onClick with source id 1, and taps on bottomPanel arrive with
            // source id 2.
            this.topPanel.setOnClickListener(bottomClickListener);
            this.bottomPanel.setOnClickListener(topClickListener);
        }
        // Each view is written only when a bit in its own mask is set, so an unrelated change
        // leaves it untouched.
        if ((dirtyFlags & 0x38L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
            this.topProgress.setVisibility(topProgressVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.bottomFrame.setVisibility(bottomFrameVisibility);
            this.bottomProgress.setProgress(viewModelProgressValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapters.setText(this.bottomText, bottomTextViewModelProgressText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.bottomPanel.setVisibility(bottomPanelVisibility);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to ClickListener in the constructor. Ids other than 1 and 2 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // The presenter is read at click time, so a presenter set after binding is the one
                // used. A null presenter means the tap is ignored.
                BaseViewModel viewModel = mViewModel;
                // The view is checked on every click because it may be absent at that moment.
                if (viewModel != null && viewModel.getView() != null) {
                    ((DownloadView) viewModel.getView()).startDownload();
                }
                break;
            }
            case 2: {
                DownloadPresenter viewModel = mViewModel;
                // With no presenter the tap does nothing and nothing is logged.
                if (viewModel != null) {
                    // Routing order: intro not shown goes to the intro, logged out to login,
                    // unverified to verify, no first name to register (terms first unless they
                    // were accepted), otherwise home.
                    if (viewModel.config.isShowIntro()) {
                        String tag;
                        String message;
                        // Any logged-in mode code other than the logged-out one takes the
                        // logged-in branch.
                        if (viewModel.config.getLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.code) {
                            Log.d(viewModel.tag, "run:  != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()");
                            if (viewModel.config.isVerified()) {
                                // A null or empty first name counts as not yet registered.
                                if (viewModel.config.getFirstName() != null && !viewModel.config.getFirstName().equalsIgnoreCase("")) {
                                    if (viewModel.getView() != null) {
                                        viewModel.getView().openHome();
                                    }
                                    tag = viewModel.tag;
                                    message = "run: startHomeActivity() " + viewModel.config.getFirstName();
                                } else {
                                    // If isShowRuleActivity is true the user goes to
                                    // openProfileSetup, otherwise to openRegister. Both branches
                                    // log the same register message.
                                    if (viewModel.config.isShowRuleActivity()) {
                                        if (viewModel.getView() != null) {
                                            viewModel.getView().openProfileSetup();
                                        }
                                    } else if (viewModel.getView() != null) {
                                        viewModel.getView().openRegister();
                                    }
                                    tag = viewModel.tag;
                                    message = "run: startRegisterActivity()";
                                }
                            } else {
                                // An unverified user is sent to openOnboarding, and the log
                                // records it as the verify step.
                                if (viewModel.getView() != null) {
                                    viewModel.getView().openOnboarding();
                                }
                                tag = viewModel.tag;
                                message = "run: startVerifyActivity()";
                            }
                        } else {
                            if (viewModel.getView() != null) {
                                viewModel.getView().openLogin();
                            }
                            tag = viewModel.tag;
                            message = "run: startLoginActivity()";
                        }
                        // The log line is written even when no view was present to act on it.
                        Log.d(tag, message);
                    } else if (viewModel.getView() != null) {
                        // When isShowIntro returns false, the only action is onNoConnection on the
                        // view, and nothing is logged.
                        viewModel.getView().onNoConnection();
                    }
                }
                break;
            }
        }
    }
}
