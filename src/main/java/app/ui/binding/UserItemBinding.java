/*
 * Binds a ContactItem to a row with a round image and two lines of text. The phone, address and
 * email observables own dirty bits 0x1, 0x2 and 0x4, 0x8 marks a new item and 0x10 a full rebind.
 * onFieldChange and setViewModel only set bits and request a rebind. executeBindings re-reads just
 * the flagged strings, keeps them registered and writes them out.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.BindingAdapters;
import app.contact.adapter.ContactItem;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserItemBinding extends UserItemBaseBinding {

    // views
    public final LinearLayout rootLayout;
    public final CircleImageView avatarImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observable slots, 0 phone, 1 address, 2 email; the four views are mapped after super
        // returns.
        super(bindingComponent, root, 3
        );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every section mask, so this bit alone refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; others return false and change nothing.
        if (1 == variableId) {
            setViewModel((ContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ContactItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every section mask too, so a new item re-reads and re-registers all three
            // strings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 phone, 1 address, 2 email.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copy, then clear under the lock, so a change arriving mid-pass gets its own pass.
            mDirtyFlags = 0;
        }
        String viewModelEmailGet = null;
        String viewModelAddressGet = null;
        ContactItem viewModel = this.viewModel;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelEmail = null;
        ObservableField<String> viewModelAddress = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each section mask is 0x18 plus one field bit: phone 0x19, address 0x1a, email 0x1c;
            // a lone email change runs only the email section.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.phone
                viewModelPhone = (viewModel != null) ? viewModel.phone : null;
                // With no item, null is registered, which drops the listener on the previous
                // item's phone.
                updateRegistration(0, viewModelPhone);




                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.address
                viewModelAddress = (viewModel != null) ? viewModel.address : null;
                updateRegistration(1, viewModelAddress);




                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.email
                viewModelEmail = (viewModel != null) ? viewModel.email : null;
                updateRegistration(2, viewModelEmail);




                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The address string is what loadAvatarOrDefault receives for the image; email
                // fills titleText and phone fills subtitleText below.
                BindingAdapters.loadAvatarOrDefault(this.avatarImage, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                TextViewBindingAdapter.setText(this.titleText, viewModelEmailGet);
        }
        // The write uses the same mask as the phone read, so subtitleText only gets a value read
        // in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

                TextViewBindingAdapter.setText(this.subtitleText, viewModelPhoneGet);
        }
    }
    // bits of the parts that still need binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
