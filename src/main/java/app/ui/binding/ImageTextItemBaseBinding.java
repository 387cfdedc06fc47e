/*
 * Declares a LiveStringHolder item for the item_wourk_out_data_view layout, and inflates that
 * layout into this binding type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.workout.list2.LiveStringHolder;

import com.belrilia.setav.R;

/**
 * Base binding of item_wourk_out_data_view: one image whose url a LiveStringHolder holds.
 */
public abstract class ImageTextItemBaseBinding extends ViewDataBinding {

    public LiveStringHolder item;

    /**
     * Inflates the layout with the default binding component and casts the binding made for it to
     * this class. attachToRoot is passed straight through.
     */
    public static ImageTextItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ImageTextItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wourk_out_data_view, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ImageTextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(LiveStringHolder item);
}
