/*
 * Inflates the transaction lists' empty row as a binding with no variables or view fields. Callers
 * use only inflate and the root view it yields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

/**
 * Base binding of the empty row of the transaction lists, item_transaction_empty_view.
 */
public abstract class BaseSimpleRowBinding extends ViewDataBinding {

    public BaseSimpleRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates with the default binding component and casts, so the layout's binding has to extend
     * this class.
     */
    public static BaseSimpleRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseSimpleRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
