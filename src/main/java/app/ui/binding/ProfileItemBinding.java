/*
 * Binds one MembershipItemViewModel to a list row with a styled details layout, three text views
 * and a round avatar. Five observable strings each own one dirty bit: 0x1 status, 0x2 userName,
 * 0x4 date, 0x8 price, 0x10 avatarUrl. 0x20 marks a new view model and 0x40 a full rebind.
 * onFieldChange and setViewModel only set bits and request a rebind. executeBindings later
 * re-reads each flagged string, keeps it registered in its slot and writes one view for each
 * string.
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
import app.membership.adapter.MembershipItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileItemBinding extends CourseViewBinding {

    // views
    public final LinearLayout rootLayout;
    public final LinearLayout detailsLayout;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView countText;
    public final CircleImageView avatarImage;

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        // The superclass gets the slot count 5 but no views; the six views are mapped just after,
        // so the array stays local to this constructor.
        super(bindingComponent, root, 5
        );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.avatarImage = (CircleImageView) bindings[5];
        this.avatarImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass is driven by invalidateAll's bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits in every section mask from 0x61 to 0x70, so it alone refreshes all
                // five views.
                mDirtyFlags = 0x40L;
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
        // Only variable id 1 is handled; others return false.
        if (1 == variableId) {
            setViewModel((MembershipItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MembershipItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every section mask, so swapping the view model re-reads and
            // re-registers all five strings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 status, 1 userName, 2 date, 3 price, 4 avatarUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copy, then clear under the lock, so bits set during this pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelStatus = null;
        String viewModelStatusGet = null;
        ObservableField<String> viewModelAvatarUrl = null;
        String viewModelPriceGet = null;
        MembershipItemViewModel viewModel = this.viewModel;
        String viewModelAvatarUrlGet = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelDate = null;
        String viewModelUserNameGet = null;
        String viewModelDateGet = null;
        ObservableField<String> viewModelPrice = null;

        // 0x7f spans bits 0x1 through 0x40; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section mask is 0x60 plus one field bit, so a lone userName change (0x2) runs
            // only the 0x62 section and leaves the other views untouched.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.status
                viewModelStatus = (viewModel != null) ? viewModel.status : null;
                // With a null view model, null is registered here, which drops the listener on the
                // previous model's status.
                updateRegistration(0, viewModelStatus);




                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.userName
                viewModelUserName = (viewModel != null) ? viewModel.userName : null;
                updateRegistration(1, viewModelUserName);




                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.date
                viewModelDate = (viewModel != null) ? viewModel.date : null;
                updateRegistration(2, viewModelDate);




                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.price
                viewModelPrice = (viewModel != null) ? viewModel.price : null;
                updateRegistration(3, viewModelPrice);




                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.avatarUrl
                viewModelAvatarUrl = (viewModel != null) ? viewModel.avatarUrl : null;
                updateRegistration(4, viewModelAvatarUrl);




                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
        }
        // userName is handed to setStatusBackground for detailsLayout; the text writes below pair
        // status with titleText, price with dateText and date with countText.
        if ((dirtyFlags & 0x62L) != 0) {

                BindingAdapters.setStatusBackground(this.detailsLayout, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, viewModelStatusGet);
        }
        // Each write reuses its read mask, so a view is only written with a value read in this
        // pass.
        if ((dirtyFlags & 0x68L) != 0) {

                TextViewBindingAdapter.setText(this.dateText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                TextViewBindingAdapter.setText(this.countText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // avatarUrl, null when the model or field is missing, goes to loadAvatarOrDefault
                // for the round image.
                BindingAdapters.loadAvatarOrDefault(this.avatarImage, viewModelAvatarUrlGet);
        }
    }
    // bits of the parts that still need binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
