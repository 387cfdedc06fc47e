/*
 * Fills a staff card from a GymItem. The name goes to nameText, the address to bioText, the phone
 * to the avatar loader and to the badge's visibility, and the icon to the badge image. Each
 * ObservableField change, or a new item from setViewModel, sets a bit in mDirtyFlags.
 * executeBindings takes and clears the bits under the lock, re-registers the observables they
 * name, and updates only the matching views. The bits are 0x1 icon, 0x2 address, 0x4 phone, 0x8
 * name, 0x10 new item and 0x20 full invalidation.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gym.adapter.GymItem;

public class UserCardBinding2 extends GymStaffItemBinding {

    // items container
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView bioText;
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final ImageView badgeImage;
    // end items container

    public long mDirtyFlags = -1L;


    public UserCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five tagged views are collected: 0 is the root, 1 the avatar, 2 the badge, 3 the name
        // and 4 the bio.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private UserCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] resources) {
        // Four observable slots are reserved, ids 0 to 3, matching onFieldChange.
        super(bindingComponent, root, 4
                );

        this.rootLayout = (LinearLayout) resources[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) resources[1];
        this.avatarImage.setTag(null);
        this.badgeImage = (ImageView) resources[2];
        this.badgeImage.setTag(null);
        this.nameText = (TextView) resources[3];
        this.nameText.setTag(null);
        this.bioText = (TextView) resources[4];
        this.bioText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is applied; any other id returns false.
        if (1 == variableId) {
            setViewModel((GymItem) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(GymItem viewModel) {
        // The item is assigned before 0x10 is marked, so the rebind reads it. Every mask includes
        // 0x10, so all four fields are re-registered on the new item.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is icon, 1 address, 2 phone and 3 name. The handler names follow the view model
        // fields read in executeBindings.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIcon1((androidx.databinding.ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelAddress1((androidx.databinding.ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelPhone1((androidx.databinding.ObservableField) object, fieldId);
        case 3 :
            return onChangeViewModelName1((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon1(androidx.databinding.ObservableField ViewModelIcon1, int fieldId) {
        // Only a whole-value change, fieldId 0, sets the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress1(androidx.databinding.ObservableField ViewModelAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone1(androidx.databinding.ObservableField ViewModelPhone1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName1(androidx.databinding.ObservableField ViewModelName1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
            // Flags are copied and zeroed under the lock, so a change during this pass is picked
            // up by the next one.
            mDirtyFlags = 0;
        }
        GymItem viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelPhone1 = null;
        androidx.databinding.ObservableField viewModelIcon1 = null;
        java.lang.String name1 = null;
        int viewModelIconValue = 0;
        java.lang.String phone1 = null;
        java.lang.String address1 = null;
        androidx.databinding.ObservableField viewModelName1 = null;
        androidx.databinding.ObservableField viewModelAddress1 = null;
        boolean viewModelPhoneBJavaLangObjectNull = false;
        int badgeVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is icon plus new item plus full invalidation.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                                viewModelIcon1 = viewModel.icon;
                        }
                        updateRegistration(0, viewModelIcon1);


                        // safeUnbox turns a missing icon into 0, whether the view model, the
                        // observable or the value is null. That 0 is then passed to loadResourceImage.
                        viewModelIconValue = ViewDataBinding.safeUnbox(viewModelIcon1 != null ? (java.lang.Integer) viewModelIcon1.get() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                                viewModelAddress1 = viewModel.address;
                        }
                        // A null address observable still replaces the previous registration, so
                        // an old item's address no longer triggers rebinds.
                        updateRegistration(1, viewModelAddress1);


                        if (viewModelAddress1 != null) {
                                address1 = (java.lang.String) viewModelAddress1.get();
                        }
                }
                // 0x34 covers the phone, whose value feeds two views. A null phone, whether from a
                // null item, field or value, gives badgeVisibility 8, GONE; any string, even an
                // empty one, keeps the badge at 0, VISIBLE.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                                viewModelPhone1 = viewModel.phone;
                        }
                        updateRegistration(2, viewModelPhone1);


                        if (viewModelPhone1 != null) {
                                phone1 = (java.lang.String) viewModelPhone1.get();
                        }


                        viewModelPhoneBJavaLangObjectNull = (phone1) == (null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelPhoneBJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        if (viewModelPhoneBJavaLangObjectNull) {
                                badgeVisibility = 8;
                        }
                        else {
                                badgeVisibility = 0;
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                                viewModelName1 = viewModel.name;
                        }
                        updateRegistration(3, viewModelName1);


                        if (viewModelName1 != null) {
                                name1 = (java.lang.String) viewModelName1.get();
                        }
                }
        }
        // Avatar loading and badge visibility share the phone mask, so they change together. The
        // badge's image is set separately, under the icon mask.
        if ((dirtyFlags & 0x34L) != 0) {
            app.ui.binding2.BindingAdapters.loadAvatar(this.avatarImage, phone1);
            this.badgeImage.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            app.ui.binding2.BindingAdapters.loadResourceImage(this.badgeImage, viewModelIconValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The name string, or null when missing, is set as the text.
            TextViewBindingAdapter.setText(this.nameText, name1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The address, not a bio field, is what fills bioText.
            TextViewBindingAdapter.setText(this.bioText, address1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, part of every mask, so the next pass refreshes all five views.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
