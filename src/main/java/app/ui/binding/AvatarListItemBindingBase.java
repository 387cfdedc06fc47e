/*
 * Declares the model slot of one gym row and inflates that row from item_gym_view. The row exposes
 * no view fields here, so all binding happens in the subclass's setItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.contact.ui.ContactItem;

import com.belrilia.setav.R;

/**
 * Abstract binding of item_gym_view, one gym row of the gym list bound to a ContactItem.
 */
public abstract class AvatarListItemBindingBase extends ViewDataBinding {
    public ContactItem mItem;

    public AvatarListItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates with the default binding component and casts, so item_gym_view's generated binding
     * has to extend this base.
     */
    public static AvatarListItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AvatarListItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_gym_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(ContactItem item);
}
