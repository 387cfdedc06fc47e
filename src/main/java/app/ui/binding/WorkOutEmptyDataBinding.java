/*
 * Binding type for the item_wourk_out_data_empty_view layout, with no views or model beyond the
 * root. Instances come from the static inflate method, which uses the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

public abstract class WorkOutEmptyDataBinding extends ViewDataBinding {
    public static WorkOutEmptyDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only when the binding class built for this layout extends this type.
        return (WorkOutEmptyDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wourk_out_data_empty_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public WorkOutEmptyDataBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }}
