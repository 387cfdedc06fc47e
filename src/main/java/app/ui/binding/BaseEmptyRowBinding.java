/*
 * Declares the holder slot of the home list's empty row and inflates it from
 * item_no_value_page_empty_view. A subclass implements setHolder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recommend.list.RecommendedAdapter;

import com.belrilia.setav.R;

/**
 * Base binding of the empty row shown while a home list has nothing, item_no_value_page_empty_view.
 */
public abstract class BaseEmptyRowBinding extends ViewDataBinding {
    /**
     * The RecommendedAdapter static holder given to this row; it is null until setHolder's
     * implementation assigns it.
     */
    public RecommendedAdapter.StaticItemHolder holder;

    public BaseEmptyRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates with the default binding component and casts, so the layout's generated binding has
     * to extend this base.
     */
    public static BaseEmptyRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseEmptyRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_no_value_page_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHolder(RecommendedAdapter.StaticItemHolder holder);
}
