/*
 * Drives a dialog layout from a SocialPresenter. It holds eleven mapped views and records which
 * presenter observables changed as bits in mDirtyFlags: 0x1 selectedIndex, 0x2 isInstagram, 0x4
 * name, 0x8 presenter replaced, 0x10 full rebind. Observable callbacks arrive in onFieldChange,
 * and setViewModel and invalidateAll also set bits and request a rebind, so the views change later
 * in executeBindings, not at the moment of the change. executeBindings turns the selected index,
 * the isInstagram toggle and the name into a title, backgrounds, colors and text. Clicks on five
 * option views come back through onClick with a source id from 1 to 5 and act on the presenter or
 * its view.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.profile.social.SocialView;
import app.profile.social.SocialPresenter;
import app.ui.generated.callback.ClickListener;

import com.belrilia.setav.R;

/**
 * Implements ClickCallback so that each ClickListener made in the constructor calls back into
 * onClick with its own id.
 */
public class AccountEditBinding extends AddSocialNetworkDialogFragmentBinding implements ClickListener.ClickCallback {

    // views
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;
    public final TextView titleText;
    public final TextView firstLabel;
    public final LinearLayout thirdOption;
    public final TextView secondLabel;
    public final FrameLayout fourthOption;
    public final LinearLayout fifthOption;
    public final LinearLayout sixthOption;
    // listeners
    public final View.OnClickListener secondOptionClickListener;
    /**
     * Each listener carries a fixed source id: secondOption 1, thirdOption 2, fourthOption 3,
     * fifthOption 4, sixthOption 5; onClick switches on that id.
     */
    public final View.OnClickListener sixthOptionClickListener;
    public final View.OnClickListener fourthOptionClickListener;
    public final View.OnClickListener fifthOptionClickListener;
    public final View.OnClickListener thirdOptionClickListener;

    /**
     * Finds the 11 tagged views under root and hands the array to the private constructor; the
     * array order fixes which view lands in which field.
     */
    public AccountEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private AccountEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, ids 0 to 2, that updateRegistration uses below;
        // the EditText at index 5 and the TextView at index 7 go to the superclass, and the other
        // nine indices are kept in this class's fields.
        super(bindingComponent, root, 3
            , (EditText) bindings[5]
            , (TextView) bindings[7]
        );
        // Each view's tag is cleared once the view has been picked up, starting with the inherited
        // inputField.
        this.inputField.setTag(null);
        this.firstOption = (LinearLayout) bindings[0];
        this.firstOption.setTag(null);
        this.secondOption = (LinearLayout) bindings[1];
        this.secondOption.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.firstLabel = (TextView) bindings[2];
        this.firstLabel.setTag(null);
        this.thirdOption = (LinearLayout) bindings[3];
        this.thirdOption.setTag(null);
        this.secondLabel = (TextView) bindings[4];
        this.secondLabel.setTag(null);
        this.fourthOption = (FrameLayout) bindings[6];
        this.fourthOption.setTag(null);
        this.fifthOption = (LinearLayout) bindings[8];
        this.fifthOption.setTag(null);
        this.sixthOption = (LinearLayout) bindings[9];
        this.sixthOption.setTag(null);
        this.labelText.setTag(null);
        // Stores this binding on the root under the data binding id so it can be looked up from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        secondOptionClickListener = new ClickListener(this, 1);
        sixthOptionClickListener = new ClickListener(this, 5);
        fourthOptionClickListener = new ClickListener(this, 3);
        fifthOptionClickListener = new ClickListener(this, 4);
        thirdOptionClickListener = new ClickListener(this, 2);
        // Bit 0x10 is part of every section mask in executeBindings, so the first pass reads all
        // three observables and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone; because every mask includes 0x10,
                // this still refreshes everything. The rebind is only requested here and runs
                // later.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example from invalidateAll until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id changes nothing and returns false so the
        // caller knows it was not taken. A non-null value of another type fails the cast.
        if (1 == variableId) {
            setViewModel((SocialPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SocialPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new presenter re-reads and
            // re-registers all three observables but does not reattach the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // selectedIndex, 1 isInstagram, 2 name; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedIndex((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInstagram((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelSelectedIndex(ObservableField<Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change was taken and a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInstagram(ObservableBoolean ViewModelIsInstagram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock: a change that arrives during this pass sets a fresh
            // bit in mDirtyFlags and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialPresenter viewModel = this.viewModel;
        String viewModelNameGet = null;
        Drawable thirdOptionBackground = null;
        boolean viewModelIsInstagramGet = false;
        int secondLabelTextColor = 0;
        ObservableField<String> viewModelName = null;
        Integer viewModelSelectedIndexGet = null;
        String labelTextValue = null;
        int firstLabelTextColor = 0;
        boolean viewModelSelectedIndexIsNone = false;
        Drawable secondOptionBackground = null;
        ObservableField<Integer> viewModelSelectedIndex = null;
        String titleTextValue = null;
        ObservableBoolean viewModelIsInstagram = null;

        // 0x1f covers every bit that callers set, so nothing is read when no bit is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so the title section runs on a full rebind, a new presenter
            // or a selectedIndex change.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.selectedIndex;
                    }
                    // Slot 0 is registered on every pass so the listener follows the current
                    // presenter's observable; with no presenter the null given here drops any
                    // earlier registration.
                    updateRegistration(0, viewModelSelectedIndex);


                    if (viewModelSelectedIndex != null) {
                        // read viewModel.selectedIndex.get()
                        viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                    }

                        // a missing index unboxes to 0; -1 means nothing is selected yet
                        viewModelSelectedIndexIsNone = ViewDataBinding.safeUnbox(viewModelSelectedIndexGet) == -1;
                    if((dirtyFlags & 0x19L) != 0) {
                        // Example: a selectedIndex of -1 picks R.string.add, while 3, or a null
                        // value that unboxes to 0, picks R.string.edit.
                        if(viewModelSelectedIndexIsNone) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // add title while nothing is selected, edit title otherwise
                    titleTextValue = ((viewModelSelectedIndexIsNone) ? (titleText.getResources().getString(R.string.add)) : (titleText.getResources().getString(R.string.edit)));
            }
            // 0x1a = 0x10 | 0x8 | 0x2; all five values that depend on isInstagram are recomputed
            // together in this section.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isInstagram
                        viewModelIsInstagram = viewModel.isInstagram;
                    }
                    // Slot 1 follows isInstagram the same way slot 0 follows selectedIndex.
                    updateRegistration(1, viewModelIsInstagram);


                    if (viewModelIsInstagram != null) {
                        // read viewModel.isInstagram.get()
                        viewModelIsInstagramGet = viewModelIsInstagram.get();
                    }

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsInstagramGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // When isInstagram is true, thirdOption gets background_button, secondOption
                    // background_toggle, secondLabel white and firstLabel editTextTitleColor, and
                    // the label reads instagramId. When it is false each pair is swapped and the
                    // label reads telegramId. A null presenter or observable leaves the flag
                    // false, so the second look shows.
                    thirdOptionBackground = ((viewModelIsInstagramGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(thirdOption.getContext(), R.drawable.background_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(thirdOption.getContext(), R.drawable.background_toggle)));
                    secondLabelTextColor = ((viewModelIsInstagramGet) ? (ViewDataBinding.getColorFromResource(secondLabel, R.color.white)) : (ViewDataBinding.getColorFromResource(secondLabel, R.color.editTextTitleColor)));
                    secondOptionBackground = ((viewModelIsInstagramGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondOption.getContext(), R.drawable.background_toggle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondOption.getContext(), R.drawable.background_button)));
                    labelTextValue = ((viewModelIsInstagramGet) ? (labelText.getResources().getString(R.string.instagramId)) : (labelText.getResources().getString(R.string.telegramId)));
                    firstLabelTextColor = ((viewModelIsInstagramGet) ? (ViewDataBinding.getColorFromResource(firstLabel, R.color.editTextTitleColor)) : (ViewDataBinding.getColorFromResource(firstLabel, R.color.white)));
            }
            // 0x1c = 0x10 | 0x8 | 0x4; the name is read and slot 2 is registered.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Writes the name into the inherited inputField; when the presenter or its name is null,
        // the value written is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.inputField, viewModelNameGet);
        }
        // Only on a full rebind: the listeners are final, so attaching them once per invalidateAll
        // is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.secondOption.setOnClickListener(secondOptionClickListener);
            this.thirdOption.setOnClickListener(thirdOptionClickListener);
            this.fourthOption.setOnClickListener(fourthOptionClickListener);
            this.fifthOption.setOnClickListener(fifthOptionClickListener);
            this.sixthOption.setOnClickListener(sixthOptionClickListener);
        }
        // Uses the same mask as the section that filled these locals, so views are never written
        // with the default null and 0 values.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.secondOption.setBackground(secondOptionBackground);
            this.firstLabel.setTextColor(firstLabelTextColor);
            this.thirdOption.setBackground(thirdOptionBackground);
            this.secondLabel.setTextColor(secondLabelTextColor);
                TextViewBindingAdapter.setText(this.labelText, labelTextValue);
        }
        // Same rule: titleTextValue is only filled when a 0x19 bit is set.
        if ((dirtyFlags & 0x19L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source 1 (secondOption) turns isInstagram off when it is on; the set comes back
            // through onChangeViewModelIsInstagram as bit 0x2, and the next pass restyles both
            // options.
            case 1: {
                SocialPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    // read viewModel.isInstagram
                    ObservableBoolean viewModelIsInstagram = viewModel.isInstagram;
                    if (viewModelIsInstagram.get()) {
                        viewModelIsInstagram.set(false);
                    }
                }
                break;
            }
            // Source 2 (thirdOption) turns isInstagram on when it is off, with the same round trip
            // through bit 0x2.
            case 2: {
                SocialPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    // read viewModel.isInstagram
                    ObservableBoolean viewModelIsInstagram = viewModel.isInstagram;
                    if (!viewModelIsInstagram.get()) {
                        viewModelIsInstagram.set(true);
                    }
                }
                break;
            }
            // Source 3 (fourthOption) hands off to clearName on the presenter.
            case 3: {
                SocialPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearName();
                }
                break;
            }
            // The view must be a SocialView or the cast throws ClassCastException. The same holds
            // for case 5.
            case 4: {
                SocialPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ((SocialView) viewModel.getView()).onCancel();
                }
                break;
            }
            // Source 5 (sixthOption) calls onSave, as source 4 calls onCancel; ids outside 1 to 5
            // do nothing, and so does any click while no presenter is set.
            case 5: {
                SocialPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ((SocialView) viewModel.getView()).onSave();
                }
                break;
            }
        }
    }
    // bits of the parts that still need binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
