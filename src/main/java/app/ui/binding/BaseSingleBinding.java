/*
 * Inflates the empty row of an option list as a binding with no variables or view fields. Callers
 * only need inflate and the returned binding's root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

/**
 * Base binding of item_wourk_out_option_empty_view, the row shown while an option list is empty.
 */
public abstract class BaseSingleBinding extends ViewDataBinding {

    /**
     * Uses the default binding component and casts, so the binding generated for this layout has
     * to extend this base.
     */
    public static BaseSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseSingleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wourk_out_option_empty_view,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public BaseSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
