/*
 * Keeps a text input, a hint, a loading bar and three buttons in step with a ChargeWalletViewModel
 * in both directions. Typing goes out through onTextChanged into formattedAmount, and a change to
 * formattedAmount comes back through its dirty bit and executeBindings, which writes the text into
 * the input. The loading observable drives the hint and the loading bar with opposite
 * visibilities, and gatewayCode changes make executeBindings run
 * BindingAdapters.addSecondaryTextWatcher on the input again. Clicks reach onClick by source id
 * and either empty formattedAmount or call the view model's view.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.BindingAdapters;
import app.ui.chargewallet.ChargeWalletView;
import app.ui.chargewallet.ChargeWalletViewModel;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.ScrollListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Binds the charge-wallet input bar to a ChargeWalletViewModel. The input text comes from
 * formattedAmount, loading swaps the hint for a loading bar, and there are clear, search and
 * settings buttons. Dirty bits: 0x1 gatewayCode, 0x2 formattedAmount, 0x4 loading, 0x8 viewModel
 * replaced, 0x10 full rebind.
 */
public class SearchBarBinding extends ChargeWalletDialogBinding implements ScrollListener.TextListener, ClickListener.ClickCallback {

    /**
     * All-ones until the constructor's invalidateAll narrows it to 0x10; later reads and writes
     * happen under this object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout rootLayout;
    public final ProgressBar loadingBar;
    public final FrameLayout clearButton;
    public final View.OnClickListener clearClickListener;
    public final LinearLayout searchButton;
    public final View.OnClickListener searchClickListener;
    public final TextView hintView;
    public final TextViewBindingAdapter.OnTextChanged textWatcher;
    public final LinearLayout settingsButton;
    public final View.OnClickListener settingsClickListener;

    public SearchBarBinding(DataBindingComponent dataBindingComponent, View root) {
        // Seven tagged views are located; index 1 is the input passed to the base class, and the
        // rest are cast in the private constructor.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, null));
    }

    private SearchBarBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: gatewayCode, formattedAmount and loading.
        super(dataBindingComponent, root, 3
                , (EditText) bindings[1]);
        this.searchInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (FrameLayout) bindings[2];
        this.clearButton.setTag(null);
        this.searchButton = (LinearLayout) bindings[3];
        this.searchButton.setTag(null);
        this.settingsButton = (LinearLayout) bindings[4];
        this.settingsButton.setTag(null);
        this.hintView = (TextView) bindings[5];
        this.hintView.setTag(null);
        this.loadingBar = (ProgressBar) bindings[6];
        this.loadingBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids are 1 for the text watcher, 2 clear, 3 search and 4 settings; the callbacks
        // receive them back as sourceId.
        clearClickListener = new ClickListener(this, 2);
        searchClickListener = new ClickListener(this, 3);
        textWatcher = new ScrollListener(this, 1);
        settingsClickListener = new ClickListener(this, 4);
        // Leaves only 0x10 pending, so the first executeBindings takes every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough, because 0x10 is part of every mask tested in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((ChargeWalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slots match updateRegistration: 0 is gatewayCode, 1 is formattedAmount and 2
                // is loading.
                return onChangeViewModelGatewayCode((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelFormattedAmount((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGatewayCode(ObservableField ViewModelGatewayCode, int fieldId) {
        // Only field id 0 marks the state dirty and asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFormattedAmount(ObservableField ViewModelFormattedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final ChargeWalletViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in 0x19, 0x1a and 0x1c, so the next pass rereads all three observables from
            // the new view model and moves each registration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so edits made while binding mark fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGatewayCode = null;
        ObservableField viewModelGatewayCode1 = null;
        String viewModelFormattedAmount = null;
        ObservableField viewModelFormattedAmount1 = null;
        int viewModelIsLoadingHintViewForLoadingBar = 0;
        int viewModelIsLoadingHintViewForLoadingBar1 = 0;
        boolean viewModelIsLoadingGet = false;
        ObservableBoolean viewModelIsLoading = null;
        ChargeWalletViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means gatewayCode, view model or full rebind. Example: a gatewayCode change
            // alone gives 0x1; 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the
            // addSecondaryTextWatcher step runs and the input text and visibilities are not
            // touched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gatewayCode
                    viewModelGatewayCode1 = viewModel.gatewayCode;
                }
                // updateRegistration swaps the slot-0 listener to this field, or clears it when
                // the field is null, so an old view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelGatewayCode1);

                // get() is cast to String, so the field is expected to hold a String or null.
                if (viewModelGatewayCode1 != null) {
                    // read viewModel.gatewayCode.get()
                    viewModelGatewayCode = (String) viewModelGatewayCode1.get();
                }
            }
            // 0x1a means formattedAmount, view model or full rebind; a keystroke that updates
            // formattedAmount gives 0x2 and reaches only the setText step among the view updates.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.formattedAmount
                    viewModelFormattedAmount1 = viewModel.formattedAmount;
                }
                updateRegistration(1, viewModelFormattedAmount1);

                if (viewModelFormattedAmount1 != null) {
                    // read viewModel.formattedAmount.get()
                    viewModelFormattedAmount = (String) viewModelFormattedAmount1.get();
                }
            }
            // 0x1c = 0x4 (loading) | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelIsLoading = viewModel.loading;
                }
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.loading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // With loading false or no view model, the hint is VISIBLE and the loading bar
                // GONE.
                viewModelIsLoadingHintViewForLoadingBar = (viewModelIsLoadingGet) ? View.VISIBLE : View.GONE;
                viewModelIsLoadingHintViewForLoadingBar1 = (viewModelIsLoadingGet) ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText returns without changing the view when the new text
            // has the same contents as the current text, so echoing typed input back from
            // formattedAmount does not set the text again.
            TextViewBindingAdapter.setText(this.searchInput, viewModelFormattedAmount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.addSecondaryTextWatcher(this.searchInput);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // On the first pass this runs after setText, so the initial formattedAmount is already
            // in the input before the watcher is attached and is not sent back through
            // onTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, textWatcher, null, null);

            this.clearButton.setOnClickListener(clearClickListener);
            this.searchButton.setOnClickListener(searchClickListener);
            this.settingsButton.setOnClickListener(settingsClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.hintView.setVisibility(viewModelIsLoadingHintViewForLoadingBar1);
            this.loadingBar.setVisibility(viewModelIsLoadingHintViewForLoadingBar);
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // amountStr
        String amountStr = null;
        // viewModel
        ChargeWalletViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model typed text is not recorded anywhere.
        if (viewModelJavaLangObjectNull) {


            // Copying the input into formattedAmount marks bit 0x2 through its listener, which
            // schedules a setText with the same contents.
            amountStr = callbackArg_0.toString();
            viewModel.formattedAmount.set(amountStr);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        ChargeWalletViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Logs under the view model's logTag and then empties formattedAmount; the
                    // resulting 0x2 bit lets executeBindings write the empty text into the input.
                    Log.d(viewModel.logTag, "onClearEditTextBtnClick: here");
                    ObservableField viewModelFormattedAmount = viewModel.formattedAmount;
                    // clear the input, notifying only when the value changes
                    if ("" != viewModelFormattedAmount.get()) {
                        viewModelFormattedAmount.set("");
                    }
                }
                break;
            }
            // The search button (source 3) dismisses the dialog.
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Needs a view model whose getView() returns a ChargeWalletView; with no view
                // model the tap does nothing.
                if (viewModelJavaLangObjectNull) {


                    ((ChargeWalletView) viewModel.getView()).dismiss();
                }
                break;
            }
            // The settings button (source 4) submits the charge.
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ((ChargeWalletView) viewModel.getView()).submitCharge();
                }
                break;
            }
        }
    }
}
