/*
 * Wires the single container of an empty bank card row to the held item's callback. The
 * container's click listener is attached only on the full rebind that invalidateAll marks with
 * 0x2. setItem only stores the item and sets 0x1, which executeBindings does not act on. onClick
 * reads the item at click time, so a replaced item takes effect without a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bankcards.ChargeCallbackHolder;
import app.ui.generated.callback.ClickListener;

/**
 * The "no bank card yet" row: a click on the container calls the item's callback
 * (onChargeClick). Dirty bits: 0x1 item replaced, 0x2 full rebind.
 */
public class ItemBackCardEmptyViewBinding extends EmptyCardBinding implements ClickListener.ClickCallback {

    public long mDirtyFlags = 0xffffffffffffffffL;
    public final View.OnClickListener containerClickListener;

    public ItemBackCardEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // One tagged view, the container at index 0; the superclass gets zero local fields,
        // matching onFieldChange, which never accepts a change.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemBackCardEmptyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        containerClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setItem((ChargeCallbackHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ChargeCallbackHolder item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(containerClickListener);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        ChargeCallbackHolder item = this.item;
        // Dropped when there is no item or the item has no callback; the source id is not checked
        // because only one listener exists.
        if (item != null && item.callback != null) {
            item.callback.onChargeClick();
        }
    }
}
