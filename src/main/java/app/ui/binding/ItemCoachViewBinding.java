/*
 * Fills one coach grid cell from three observable string fields of a contact item: one loads the
 * avatar and two set the title and subtitle. setViewModel, invalidateAll and field changes
 * reported through onFieldChange set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then copies and clears the bits under the lock and runs only the blocks whose masks match. Each
 * block re-registers its field so that further edits to it are heard.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.contact.adapter.ContactItem;
import app.ui.binding2.BindingAdapters;

import com.belrilia.setav.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of item_coach_view, one cell of the coach grid: the avatar from the item's address value,
 * the title from its email value and the subtitle from its phone value. Dirty bits: 0x1 phone, 0x2
 * address, 0x4 email, 0x8 item replaced, 0x10 full rebind.
 */
public class ItemCoachViewBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final CircleImageView avatarImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The item shown; it is read only in executeBindings, so replacing it takes effect on the next
     * binding pass.
     */
    public ContactItem viewModel;
    /**
     * All ones until the constructor's invalidateAll sets it to the single full-rebind bit 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemCoachViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_coach_view through the library with its default component, and the result
        // is cast to this binding type.
        return (ItemCoachViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coach_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ItemCoachViewBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views are mapped into slots 0 to 3: root, avatar, title and subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCoachViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, matching the three fields registered in executeBindings.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.avatarImage = (CircleImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.subtitleText = (TextView) bindings[3];
        // Links this binding to the root view so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment clears any pending field bits, which 0x10 already covers.
            mDirtyFlags = 0x10L;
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
        // Id 1 is the item; other ids are refused with false.
        if (1 == variableId) {
            setViewModel((ContactItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ContactItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of every mask, so a new item refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0 phone, 1 address, 2 email
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Example: an email change arrives as slot 2 and sets 0x4, which only the mask 0x1c
            // tests, so only the title is reset.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the reset happen under one lock so no bit set by another thread is lost
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactItem viewModel = this.viewModel;
        // 0x19 combines the phone bit 0x1 with 0x8 and 0x10; the phone value goes to the subtitle.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> phone = viewModel != null ? viewModel.phone : null;
            updateRegistration(0, phone);
            TextViewBindingAdapter.setText(subtitleText, phone != null ? phone.get() : null);
        }
        // 0x1a combines the address bit 0x2 with 0x8 and 0x10; the address value is handed to the
        // avatar loader, and null is passed when the item or the value is missing.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> address = viewModel != null ? viewModel.address : null;
            updateRegistration(1, address);
            BindingAdapters.loadAvatarOrDefault(avatarImage, address != null ? address.get() : null);
        }
        // 0x1c combines the email bit 0x4 with 0x8 and 0x10; the email value becomes the title.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> email = viewModel != null ? viewModel.email : null;
            updateRegistration(2, email);
            TextViewBindingAdapter.setText(titleText, email != null ? email.get() : null);
        }
    }
}
