/*
 * Declares the CardItem slot of one bank card row in the card spinner. inflate builds the row from
 * item_spinner_with_image, and a subclass binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.bankcards.CardItem;

import com.belrilia.setav.R;

/**
 * Base binding of one bank card row in the checkout's card spinner, item_spinner_with_image.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public CardItem item;

    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Uses the default binding component and casts, so the layout's binding has to extend this
     * type.
     */
    public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner_with_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(CardItem item);
}
