/*
 * Binding type for the item_contact_detail_empty_view layout, with an AdapterCallbackHolder as its
 * view model. Instances come from the static inflate method, and a subclass implements
 * setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.exercise.adapter.AdapterCallbackHolder;

public abstract class ContactDetailEmptyBinding extends ViewDataBinding {
    /**
     * The cast succeeds only when the binding class built for this layout extends this type.
     */
    public static ContactDetailEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ContactDetailEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_detail_empty_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(AdapterCallbackHolder viewModel);

    public AdapterCallbackHolder viewModel;

    public ContactDetailEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
