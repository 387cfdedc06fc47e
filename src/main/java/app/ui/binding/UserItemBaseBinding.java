/*
 * Lets callers create a coach row through inflate and give it a ContactItem through setViewModel,
 * which a subclass implements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.contact.adapter.ContactItem;

import com.belrilia.setav.R;

/**
 * Base binding of a coach row on the home tab, item_coach_horizental_view.
 */
public abstract class UserItemBaseBinding extends ViewDataBinding {
    /**
     * Null until assigned; the constructor leaves it unset.
     */
    public ContactItem viewModel;

    public UserItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static UserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to UserItemBinding rather than to this base type, so callers get that
        // class's members directly; inflation uses the default binding component.
        return (UserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coach_horizental_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ContactItem viewModel);
}
