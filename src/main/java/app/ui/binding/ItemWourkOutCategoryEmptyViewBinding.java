/*
 * Holds the empty category row, which has no variables or observed fields; mDirtyFlags only tracks
 * whether a bind pass is still due. invalidateAll marks it and requests a rebind, and
 * executeBindings merely clears it, so hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

/**
 * Binding of item_wourk_out_category_empty_view, the row shown while the category list is empty.
 * It binds no expression; bit 0x1 marks a pending full pass.
 */
public class ItemWourkOutCategoryEmptyViewBinding extends ViewDataBinding {

    /**
     * Starts all ones; the constructor's invalidateAll then sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public static ItemWourkOutCategoryEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemWourkOutCategoryEmptyViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_wourk_out_category_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ItemWourkOutCategoryEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no listener slots.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flags is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields this has nothing to track.
        return false;
    }
}
