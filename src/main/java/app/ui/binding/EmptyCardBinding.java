/*
 * Abstract data-binding base for the item_back_card_empty_view layout, holding its LinearLayout
 * container and a ChargeCallbackHolder item, which a subclass binds in setItem().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.ui.bankcards.ChargeCallbackHolder;

public abstract class EmptyCardBinding extends ViewDataBinding {
    public final LinearLayout container;
    public ChargeCallbackHolder item;

    public EmptyCardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    /**
     * Inflates item_back_card_empty_view through ViewDataBinding with the default
     * DataBindingComponent and casts the result. attachToParent decides whether the new root is
     * added to parent.
     */
    public static EmptyCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (EmptyCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_back_card_empty_view, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(ChargeCallbackHolder item);
}
