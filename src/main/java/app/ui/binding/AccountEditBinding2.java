/*
 * Binds a bank-account edit screen to a CreateBankCardViewModel. The view model's owner name,
 * sheba code, bank id and loading flag are watched in four registration slots and copied into two
 * inputs, the title and subtitle, a bank icon and a progress bar. A field change or a new view
 * model only sets bits in mDirtyFlags and requests a rebind. executeBindings then reads and clears
 * those bits and updates only the views whose masks match. Clicks reach onClick through ids fixed
 * in the constructor and go to the view model's CreateBankCardView, while typed text reaches
 * onTextChanged, which may change bankId and so the icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrilia.setav.R;

import app.ui.binding2.BindingAdapters;
import app.bankcard.dialog.CreateBankCardView;
import app.bankcard.dialog.CreateBankCardViewModel;
import app.ui.base2.BaseViewModel;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.ScrollListener;

public class AccountEditBinding2 extends TwoInputBinding implements ClickListener.ClickCallback, ScrollListener.TextListener {

    public final LinearLayout accountLayout;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final FrameLayout saveButton;

    public final ImageView iconView;

    public final FrameLayout deleteButton;

    public final LinearLayout cancelButton;

    public final LinearLayout confirmButton;

    public final TextView subtitleText;

    /**
     * The listener fields are built once in the constructor and attached in executeBindings only
     * when bit 0x20 is set. Each ClickListener carries the number that onClick switches on:
     * mCallback4 is 1, mCallback5 is 3, mCallback6 is 4 and mCallback7 is 5.
     */
    public final View.OnClickListener mCallback6;

    /**
     * Attached in executeBindings to secondInput, the input that shows ownerName. The 2 given to
     * it is never checked, since onTextChanged ignores viewId.
     */
    public final TextViewBindingAdapter.OnTextChanged mShebaCodeTextChanged;

    public final View.OnClickListener mCallback4;

    public final View.OnClickListener mCallback7;

    public final View.OnClickListener mCallback5;

    @Override
    public final void onTextChanged(int viewId, CharSequence sequence, int start, int before, int count) {
        // Runs on every edit. With no view model nothing happens, and text of five characters or
        // fewer leaves bankId as it was.
        CreateBankCardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull4 = false;

        viewModelJavaLangObjectNull4 = (viewModel) != (null);
        // bankId.set reaches onFieldChange in slot 2, which sets bit 0x4. That bit passes the 0x34
        // check, so the next executeBindings re-reads bankId and reloads iconView without touching
        // the other views.
        if (viewModelJavaLangObjectNull4) {
            // characters 2..4 of the typed code select the bank
            if (sequence.toString().length() > 5) {
                // The result of bankIds for the three-character key is stored as is. The icon
                // then follows through bankId's registration in executeBindings.
                viewModel.bankId.set(viewModel.bankIds.get(sequence.toString().substring(2, 5)));
            }
        }
    }

    @Override
    public final void onClick(int viewId, View callbackArg_0) {
        // 1 is the save button, 3 delete, 4 cancel and 5 confirm; any other id does nothing. Each
        // case reads mViewModel again and skips the call when it is null, and getView() must
        // return a CreateBankCardView or the cast throws.
        switch(viewId) {
            case 4: {
                BaseViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((CreateBankCardView) viewModel.getView()).onCancel();
                }
                break;
            }
            case 5: {
                BaseViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((CreateBankCardView) viewModel.getView()).submit();
                }
                break;
            }
            // The delete button reports action 2 and the save button (case 1) reports action 1.
            // These are the codes clearField receives.
            case 3: {
                BaseViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((CreateBankCardView) viewModel.getView()).clearField(2);
                }
                break;
            }
            case 1: {
                BaseViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((CreateBankCardView) viewModel.getView()).clearField(1);
                }
                break;
            }
        }
    }

    /**
     * mapBindings fills an array of 11 views for the private constructor to read by slot. No id
     * map is passed, so every view is found through its layout tag.
     */
    public AccountEditBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private AccountEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observable slots used by updateRegistration: 0 ownerName, 1
        // shebaCode, 2 bankId and 3 loadingState. bindings[5] and bindings[3] are the two EditText
        // views handed to the base.
        super(bindingComponent, root, 4
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            );
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.accountLayout = (LinearLayout) bindings[0];
        this.accountLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.saveButton = (FrameLayout) bindings[2];
        this.saveButton.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.deleteButton = (FrameLayout) bindings[6];
        this.deleteButton.setTag(null);
        this.cancelButton = (LinearLayout) bindings[7];
        this.cancelButton.setTag(null);
        this.confirmButton = (LinearLayout) bindings[8];
        this.confirmButton.setTag(null);
        this.subtitleText = (TextView) bindings[9];
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback6 = new ClickListener(this, 4);
        mShebaCodeTextChanged = new ScrollListener(this, 2);
        mCallback4 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 5);
        mCallback5 = new ClickListener(this, 3);
        // Sets bit 0x20 and schedules a rebind. The first executeBindings therefore runs every
        // block, including the one that attaches the text watcher and the click listeners.
        invalidateAll();
    }

    /**
     * Only variable id 1 is accepted, and its value must be a CreateBankCardViewModel or the cast
     * throws. Any other id returns false so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CreateBankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 is part of each mask 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads and
     * re-registers all four fields on the next pass. Because 0x10 is not 0x20, the listeners are
     * not attached again.
     */
    @Override
    public void setViewModel(CreateBankCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Only fieldId 0
        // marks that slot's bit dirty and returns true, which makes the library schedule a rebind.
        // Any other combination returns false and leaves mDirtyFlags alone.
        switch (localFieldId) {
            case 0 : {
                ObservableField<String> viewModelOwnerName = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ObservableField<String> viewModelShebaCode = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                ObservableField<Integer> viewModelBankId = (ObservableField<Integer>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                ObservableBoolean viewModelLoading = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, each block registers null in its slot and binds null texts, bank
        // id 0, the create-mode strings and the not-loading visibilities.
        CreateBankCardViewModel viewModel = mViewModel;
        String subtitleTextString = null;
        String titleTextString = null;
        String viewModelOwnerNameAndroidxDatabindingObservableFieldGet = null;
        String viewModelShebaCodeAndroidxDatabindingObservableFieldGet = null;
        int safeUnboxViewModelBankId = 0;
        int subtitleVisibility = 0;
        int progressVisibility = 0;

        // 0x3f covers bits 0x1 to 0x20, and each inner mask is one field's bit plus 0x10 and 0x20.
        // For example, an ownerName change sets 0x1, which passes 0x31 but not 0x32, 0x34 or 0x38,
        // so only secondInput, titleText and subtitleText are rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelOwnerName = null;
                if (viewModel != null) {
                    // read viewModel.ownerName
                    viewModelOwnerName = viewModel.ownerName;
                }
                // Points slot 0 at the current ownerName field, so after a view model swap only
                // the new field reports to onFieldChange.
                updateRegistration(0, viewModelOwnerName);
                if (viewModelOwnerName != null) {
                    viewModelOwnerNameAndroidxDatabindingObservableFieldGet = viewModelOwnerName.get();
                }

                // read viewModel.ownerName.get().length() == 0 (null counts as empty)
                boolean viewModelOwnerNameAndroidxDatabindingObservableFieldGetLength0 =
                        (viewModelOwnerNameAndroidxDatabindingObservableFieldGet != null
                                ? viewModelOwnerNameAndroidxDatabindingObservableFieldGet.length() : 0) == 0;

                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelOwnerNameAndroidxDatabindingObservableFieldGetLength0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // A null or empty owner name selects R.string.add and R.string.createAccount. Any
                // non-empty name selects R.string.edit and R.string.editAccount.
                subtitleTextString = subtitleText.getResources().getString(viewModelOwnerNameAndroidxDatabindingObservableFieldGetLength0 ? R.string.add : R.string.edit);
                titleTextString = titleText.getResources().getString(viewModelOwnerNameAndroidxDatabindingObservableFieldGetLength0 ? R.string.createAccount : R.string.editAccount);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelShebaCode = null;
                if (viewModel != null) {
                    // read viewModel.shebaCode
                    viewModelShebaCode = viewModel.shebaCode;
                }
                updateRegistration(1, viewModelShebaCode);
                if (viewModelShebaCode != null) {
                    viewModelShebaCodeAndroidxDatabindingObservableFieldGet = viewModelShebaCode.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Integer> viewModelBankId = null;
                if (viewModel != null) {
                    // read viewModel.bankId
                    viewModelBankId = viewModel.bankId;
                }
                updateRegistration(2, viewModelBankId);
                // safeUnbox turns a missing view model, missing field or null value into 0, so the
                // icon adapter still receives an int.
                safeUnboxViewModelBankId = ViewDataBinding.safeUnbox(viewModelBankId != null ? viewModelBankId.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoading = viewModel.loadingState;
                }
                updateRegistration(3, viewModelLoading);
                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }

                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.loadingState.get() ? View.GONE : View.VISIBLE
                subtitleVisibility = viewModelLoadingGet ? View.GONE : View.VISIBLE;
                // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                progressVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, viewModelShebaCodeAndroidxDatabindingObservableFieldGet);
        }
        if ((0x31L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelOwnerNameAndroidxDatabindingObservableFieldGet);
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextString);
        }
        // 0x20 comes from invalidateAll, so the text watcher and the four click listeners are set
        // on the first pass and after later invalidateAll calls, but not on field changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, mShebaCodeTextChanged, null, null);
            this.saveButton.setOnClickListener(mCallback4);
            this.deleteButton.setOnClickListener(mCallback5);
            this.cancelButton.setOnClickListener(mCallback6);
            this.confirmButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // iconView receives the unboxed bank id through BindingAdapters.loadResourceImage,
            // which is 0 when no id is present.
            BindingAdapters.loadResourceImage(this.iconView, safeUnboxViewModelBankId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all bits with 0x20, which every mask in executeBindings includes. The next pass
     * therefore refreshes every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // dirty flags: 0x1 ownerName, 0x2 shebaCode, 0x4 bankId, 0x8 loading, 0x10 viewModel, 0x20 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
