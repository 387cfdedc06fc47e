/*
 * Declares the binding for the item_category_view layout, with a CategoryViewModel field that a
 * concrete subclass applies in setViewModel; callers get an instance through inflate, which has
 * the data binding library inflate that layout with the default binding component and casts the
 * result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.home.adapter2.CategoryViewModel;
import androidx.databinding.DataBindingUtil;

import com.belrilia.setav.R;

public abstract class CategoryItemBinding extends ViewDataBinding {

    public CategoryViewModel viewModel;

    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // The cast throws ClassCastException if the layout is bound to a class that does not
        // extend this one.
        return (CategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setViewModel(CategoryViewModel viewModel);

}
