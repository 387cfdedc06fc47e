/*
 * Drives a verification screen from a UserVerifyPresenter. The constructor picks the views out of
 * the mapped bindings array, creates four text-change callbacks and three click callbacks whose
 * ids route back into onTextChanged and onClick, and requests a first full bind. executeBindings
 * takes and clears the dirty bits under the lock, reads the presenter's timer text, canResend and
 * loadingState, and registers each observable so that a later change marks its bit through
 * onFieldChange. It then writes text and visibility into the views. setViewModel and invalidateAll
 * only mark bits and request a rebind, so the views change when the next executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingAdapters;
import app.ui.base2.BaseViewModel;
import c.c.f.verify.UserVerifyPresenter;
import c.c.f.verify.VerifyView;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.ScrollListener;

import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.belrilia.setav.R;

import java.util.HashMap;

/**
 * Binds the verify form to a UserVerifyPresenter. The dirty bits in mDirtyFlags are 1 timeLeft, 2
 * canResend, 4 loadingState, 8 viewModel and 16 full invalidation. Each section runs when its own
 * bit, bit 8 or bit 16 is set, so masks 25, 26 and 28 are 16|8|1, 16|8|2 and 16|8|4, and 31 covers
 * all five bits.
 */
public class ActivityUserVerifyBindingImpl extends ActivityUserVerifyBinding implements ClickListener.ClickCallback, ScrollListener.TextListener {

    /**
     * Places the views with the two header ids at slots 13 and 14 of the array mapBindings
     * returns; the constructor passes those slots to the base class as its FrameLayout and
     * TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 16 before
     * the first pass; every later read or write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mainLayout;
    public final LinearLayout formLayout;
    public final LinearLayout submitLayout;
    public final TextView infoText;
    public final TextView forgotText;
    public final TextView timeLeftText;
    public final TextView hintText;
    public final ProgressBar progressBar;
    public final View.OnClickListener onSubmitClick;
    public final TextViewBindingAdapter.OnTextChanged mobileChangedCommand;
    public final TextViewBindingAdapter.OnTextChanged passwordChangedCommand;
    public final View.OnClickListener onForgotClick;
    public final View.OnClickListener onClearClick;
    public final TextViewBindingAdapter.OnTextChanged otpChangedCommand;
    public final TextViewBindingAdapter.OnTextChanged pinChangedCommand;

    static {
        sViewsWithIds.put(R.id.frameHeader, 13);
        sViewsWithIds.put(R.id.textHeader, 14);
    }

    public ActivityUserVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the length of the bindings array; slots 0 to 12 are found by their binding tags,
        // and 13 and 14 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityUserVerifyBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 3 reserves three observable slots, matching the updateRegistration ids 0, 1 and 2
        // used in executeBindings.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[7], (EditText) bindings[3], (EditText) bindings[6]
                , (EditText) bindings[4], (EditText) bindings[5], (FrameLayout) bindings[13]
                , (TextView) bindings[14]);
        // Each view taken from the bindings array has its binding tag cleared once it is held in a
        // field.
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        this.minInput.setTag(null);
        this.maxInput.setTag(null);
        this.quantityInput.setTag(null);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.formLayout = (LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        this.submitLayout = (LinearLayout) bindings[10];
        this.submitLayout.setTag(null);
        this.infoText = (TextView) bindings[11];
        this.infoText.setTag(null);
        this.forgotText = (TextView) bindings[12];
        this.forgotText.setTag(null);
        this.timeLeftText = (TextView) bindings[2];
        this.timeLeftText.setTag(null);
        this.hintText = (TextView) bindings[8];
        this.hintText.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        // Storing this object under the dataBinding tag on the root is how the library finds the
        // binding already attached to that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The integer is the sourceId that onClick or onTextChanged switches on.
        // Ids 1 to 4 are text watchers and 5 to 7 are clicks, so each must stay unique and match a
        // case below.
        this.onSubmitClick = new ClickListener(this, 6);
        this.mobileChangedCommand = new ScrollListener(this, 4);
        this.passwordChangedCommand = new ScrollListener(this, 2);
        this.onForgotClick = new ClickListener(this, 7);
        this.onClearClick = new ClickListener(this, 5);
        this.otpChangedCommand = new ScrollListener(this, 3);
        this.pinChangedCommand = new ScrollListener(this, 1);
        // Runs after every listener field is assigned, because the full pass it schedules attaches
        // those listeners.
        invalidateAll();
    }

    /**
     * Each case reads the view model once into a local and does nothing when it is null. Otherwise
     * it passes showCountdown on the view model's view a number chosen by whether the edited text
     * is empty. For example, id 3 (quantityInput) sends 4 for any typed text and 2 once the field
     * is cleared.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence text, int start
            , int before, int count) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Empty text yields null here, so for id 1 (searchInput) the view is only
                    // called while there is text.
                    Integer countdown = text.length() > 0 ? 2 : null;
                    if (countdown != null) {
                        ((VerifyView) viewModel.getView()).showCountdown(countdown);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Integer countdown = text.length() > 0 ? 3 : 1;
                    ((VerifyView) viewModel.getView()).showCountdown(countdown);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Integer countdown = text.length() > 0 ? 4 : 2;
                    ((VerifyView) viewModel.getView()).showCountdown(countdown);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Integer countdown = text.length() > 0 ? 5 : 3;
                    ((VerifyView) viewModel.getView()).showCountdown(countdown);
                }
                break;
            }
        }
    }

    /**
     * The ids match the listeners attached in executeBindings: 5 is the root layout, 6 the submit
     * layout and 7 the forgot text. Each case is a no-op while the view model is null.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 5: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((VerifyView) viewModel.getView()).showCodeSent();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // clearAndKeepFireBaseToken runs before showTimeout, so the view is told only
                    // after the config call returns.
                    viewModel.config.clearAndKeepFireBaseToken();
                    ((VerifyView) viewModel.getView()).showTimeout();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                UserVerifyPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.canResend.get()
                    boolean viewModelCanResendGet = viewModel.canResend.get();
                    // The login request is only sent once canResend reads true. When it is
                    // false, the click does nothing.
                    if (viewModelCanResendGet) {
                        // The request body holds a single mobile entry taken from the phone number
                        // stored in config.
                        HashMap params = new HashMap<>();

                        // Loading is switched on before the request starts; nothing in this method
                        // switches it off again.
                        viewModel.setLoading(true);
                        params.put("mobile", viewModel.config.getPhoneNumber());
                        // The call runs on the repository's io scheduler and its result comes back
                        // on the ui scheduler, where success goes to handleLogin and any error to
                        // onLoginError; the subscription is kept in disposables.
                        viewModel.disposables.add(viewModel.config.loginMobile(params)
                                .subscribeOn(viewModel.repository.io())
                                .observeOn(viewModel.repository.ui())
                                .subscribe(res -> {
                                    viewModel.handleLogin((LoginResponseModel) res);
                                }, throwable -> {
                                    viewModel.onLoginError((Throwable) throwable);
                                }));
                    }
                }
                break;
            }
        }
    }

    /**
     * Each observable section runs only when its own bit, the view-model bit or the full bit is
     * set. The view writes at the end use the same masks, so the defaults assigned in the skipped
     * branches never reach a view.
     */
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and is bound on the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        UserVerifyPresenter viewModel = this.viewModel;
        // read viewModel.timeLeft.get()
        String viewModelTimeLeftGet;
        // read viewModel.canResend.get()
        boolean viewModelCanResendGet;
        // read viewModel.canResend.get() ? View.GONE : View.VISIBLE
        int viewModelCanResendGetViewGONEViewVISIBLE;
        // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
        int viewModelLoadingStateGetViewVISIBLEViewGONE;
        // read viewModel.loadingState.get() ? View.GONE : View.VISIBLE
        int viewModelLoadingStateGetViewGONEViewVISIBLE;

        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 25L) != 0) {
                // field viewModel.timeLeft
                ObservableField viewModelTimeLeft;
                if (viewModel != null) {
                    viewModelTimeLeft = viewModel.timerText;
                } else {
                    viewModelTimeLeft = null;
                }
                // Registering in slot 0 moves the change listener to the current presenter's
                // timerText; passing null drops any listener left from a previous presenter.
                updateRegistration(0, viewModelTimeLeft);
                if (viewModelTimeLeft != null) {
                    viewModelTimeLeftGet = (String) viewModelTimeLeft.get();
                } else {
                    viewModelTimeLeftGet = null;
                }
            } else {
                viewModelTimeLeftGet = null;
            }
            if ((dirtyFlags & 26L) != 0) {
                // field viewModel.canResend
                ObservableBoolean viewModelCanResend;
                if (viewModel != null) {
                    viewModelCanResend = viewModel.canResend;
                } else {
                    viewModelCanResend = null;
                }
                // Slot 1 ties canResend changes to bit 2 through onFieldChange.
                updateRegistration(1, viewModelCanResend);
                if (viewModelCanResend != null) {
                    viewModelCanResendGet = viewModelCanResend.get();
                } else {
                    // A missing view model or field counts as no resend yet, which leaves the form
                    // visible.
                    viewModelCanResendGet = false;
                }
                if ((dirtyFlags & 26L) != 0) {
                    if (viewModelCanResendGet) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                viewModelCanResendGetViewGONEViewVISIBLE = ((viewModelCanResendGet) ? (View.GONE) : (View.VISIBLE));
            } else {
                // Worked case: only timeLeft changed, so dirty is 1; 1 & 26 is 0, this default is
                // picked, and the guard at the end leaves formLayout and forgotText untouched.
                viewModelCanResendGet = false;
                viewModelCanResendGetViewGONEViewVISIBLE = View.VISIBLE;
            }
            if ((dirtyFlags & 28L) != 0) {
                // field viewModel.loadingState
                ObservableBoolean viewModelLoadingState;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                } else {
                    viewModelLoadingState = null;
                }
                // Slot 2 ties loadingState changes to bit 4.
                updateRegistration(2, viewModelLoadingState);
                boolean viewModelLoadingStateGet;
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                } else {
                    viewModelLoadingStateGet = false;
                }
                if ((dirtyFlags & 28L) != 0) {
                    if (viewModelLoadingStateGet) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 512L;
                    }
                }
                // Loading true gives progressBar VISIBLE and infoText and hintText GONE; false,
                // including a null presenter or field, gives the reverse.
                viewModelLoadingStateGetViewVISIBLEViewGONE = ((viewModelLoadingStateGet) ? (View.VISIBLE) : (View.GONE));
                viewModelLoadingStateGetViewGONEViewVISIBLE = ((viewModelLoadingStateGet) ? (View.GONE) : (View.VISIBLE));
            } else {
                viewModelLoadingStateGetViewGONEViewVISIBLE = View.VISIBLE;
                viewModelLoadingStateGetViewVISIBLEViewGONE = View.VISIBLE;
            }
        } else {
            viewModelTimeLeftGet = null;
            viewModelLoadingStateGetViewGONEViewVISIBLE = View.VISIBLE;
            viewModelCanResendGet = false;
            viewModelLoadingStateGetViewVISIBLEViewGONE = View.VISIBLE;
            viewModelCanResendGetViewGONEViewVISIBLE = View.VISIBLE;
        }
        // listeners are attached only on the first binding pass
        if ((dirtyFlags & 16L) != 0) {
            // Bit 16 is set only by invalidateAll, so any later invalidateAll attaches the same
            // listener objects again.
            this.rootLayout.setOnClickListener(this.onClearClick);
            // Only the on-change callback is given; the null arguments leave the before, after and
            // attribute-changed hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, pinChangedCommand, null, null);
            TextViewBindingAdapter.setTextWatcher(this.minInput, null, mobileChangedCommand, null, null);
            TextViewBindingAdapter.setTextWatcher(this.maxInput, null, passwordChangedCommand, null, null);
            TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, otpChangedCommand, null, null);
            this.submitLayout.setOnClickListener(this.onSubmitClick);
            this.forgotText.setOnClickListener(this.onForgotClick);
        }
        if ((dirtyFlags & 26L) != 0) {
            // Once a resend is allowed, the form is GONE and forgotText gets setTextColorDanger(true).
            this.formLayout.setVisibility(viewModelCanResendGetViewGONEViewVISIBLE);
            BindingAdapters.setTextColorDanger(this.forgotText, viewModelCanResendGet);
        }
        if ((dirtyFlags & 28L) != 0) {
            // infoText and hintText share one visibility, and the progress bar gets the opposite
            // one.
            this.infoText.setVisibility(viewModelLoadingStateGetViewGONEViewVISIBLE);
            this.hintText.setVisibility(viewModelLoadingStateGetViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingStateGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 25L) != 0) {
            // A null presenter or timerText value clears the text.
            TextViewBindingAdapter.setText(this.timeLeftText, viewModelTimeLeftGet);
        }
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 timeLeft, 1 canResend, 2 loadingState.
     * Returning true requests a rebind; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeLeft((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelCanResend((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change an observable reports. It marks bit 1, and the true
     * result asks the library to schedule a rebind, while any other id is ignored.
     */
    private boolean onChangeViewModelTimeLeft(ObservableField viewModelTimeLeft, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeViewModelTimeLeft, marking bit 2 so only the 26 section and the
     * resend-related writes run.
     */
    private boolean onChangeViewModelCanResend(ObservableBoolean viewModelCanResend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule again, marking bit 4 so only the loading visibilities are recomputed.
     */
    private boolean onChangeViewModelLoadingState(ObservableBoolean viewModelLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted and cast to UserVerifyPresenter, so an object of another type throws
     * ClassCastException; other ids return false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel(((UserVerifyPresenter) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 8 matches all three section masks, so the next pass re-reads and re-registers every
     * field of the new presenter, or unregisters them when it is null. notifyPropertyChanged(1)
     * tells observers of this binding that variable 1 changed.
     */
    @Override
    public void setViewModel(UserVerifyPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including bits from onFieldChange that no pass has consumed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 16 instead of OR-ing is enough, because 16 alone passes every mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
