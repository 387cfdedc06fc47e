/*
 * Shows one saved bank card row by copying three observable fields of the card into a logo image
 * and two text views. Setting the card or invalidating raises bits in mDirtyFlags and requests a
 * rebind, and each observed field raises its own bit through onFieldChange. executeBindings then
 * takes and clears the flags under the lock and refreshes only the views whose field bit, card bit
 * or full-rebind bit is set. It also re-registers each field so that the field's next change is
 * reported.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bankcards.CardItem;
import app.ui.binding2.BindingAdapters;

/**
 * Binds one saved bank card: the bank logo (CardItem.type), the owner name (CardItem.expiry) and
 * the sheba code (CardItem.holderName), as BankCardPresenter fills them. Dirty bits: 0x1 type,
 * 0x2 expiry, 0x4 holderName, 0x8 card replaced, 0x10 full rebind.
 */
public class ItemBankCardModifyViewBinding extends CardModifyBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit alone, so the first executeBindings refreshes all three views.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout rootLayout;
    public final ImageView bankIcon;
    public final TextView ownerNameText;
    public final TextView shebaCodeText;

    public ItemBankCardModifyViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's six tagged views into an array indexed by binding slot,
        // and the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemBankCardModifyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three registration slots; bindings[1] and bindings[5] are the content and footer layouts.
        super(bindingComponent, root, 3, (LinearLayout) bindings[1], (LinearLayout) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used only to locate the views are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.bankIcon = (ImageView) bindings[2];
        this.bankIcon.setTag(null);
        this.ownerNameText = (TextView) bindings[3];
        this.ownerNameText.setTag(null);
        this.shebaCodeText = (TextView) bindings[4];
        this.shebaCodeText.setTag(null);
        this.footerLayout.setTag(null);
        // Storing this binding on the root view lets the library find it again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending field bits, which is harmless because
            // the full-rebind bit already matches every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial all-ones value, counts as a pending rebind.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the card; any other id returns false so the caller knows the value was
        // not taken.
        if (1 == variableId) {
            setViewModel((CardItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CardItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes all three blocks of executeBindings run, because the new card's fields
            // must be read and registered in place of the old ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 type, 1 expiry, 2 holderName. Only fieldId 0 marks the binding dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4, matching the masks in
            // executeBindings; for example, a change in the expiry field (slot 1) sets 0x2, so
            // only the owner name is refreshed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means that a change arriving during
            // binding sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItem card = this.viewModel;
        // 0x19 = 0x1 (type) | 0x8 | 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<Integer> type = card != null ? card.type : null;
            // Registering even a null field releases the listener on the previous card's field, so
            // a reused row stops following the old card.
            updateRegistration(0, type);
            // safeUnbox turns a missing value into 0, so a null card or an empty field still
            // passes an int to loadResourceImage.
            BindingAdapters.loadResourceImage(this.bankIcon, ViewDataBinding.safeUnbox(type != null ? type.get() : null));
        }
        // 0x1a = 0x2 (expiry) | 0x8 | 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> ownerName = card != null ? card.expiry : null;
            updateRegistration(1, ownerName);
            TextViewBindingAdapter.setText(this.ownerNameText, ownerName != null ? ownerName.get() : null);
        }
        // 0x1c = 0x4 (holderName) | 0x8 | 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> shebaCode = card != null ? card.holderName : null;
            updateRegistration(2, shebaCode);
            TextViewBindingAdapter.setText(this.shebaCodeText, shebaCode != null ? shebaCode.get() : null);
        }
    }
}
