/*
 * Binds a two-layout item whose second layout, when clicked, calls the callback held by an
 * AdapterCallbackHolder. No observable is registered, and the view model is read only at click
 * time. As a result, executeBindings only attaches the click listener, and only on a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.exercise.adapter.AdapterCallbackHolder;
import app.ui.generated.callback.ClickListener;

public class SimpleClickItemBinding extends ContactDetailEmptyBinding implements ClickListener.ClickCallback {
    public long dirtyFlags;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    /**
     * Created once, with this binding as its callback.
     */
    public final View.OnClickListener clickListener;

    public SimpleClickItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots found by binding tag: 0 is firstLayout and 1 is secondLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SimpleClickItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads the holder at click time, and with no holder the click is ignored.
     */
    @Override
    public final void onClick(int callbackId, View via) {
        AdapterCallbackHolder viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.callback.onAction();
        }
    }

    @Override
    public boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setViewModel((AdapterCallbackHolder) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AdapterCallbackHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // notify change
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is only set by a full rebind.
        if ((dirtyFlags & 2) != 0) {
            this.secondLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any bit set by invalidateAll or setViewModel is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
