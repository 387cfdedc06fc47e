/*
 * Declares the binding for the item_work_out_filter_view layout, carrying a FilterItemViewModel
 * that a concrete subclass applies in setViewModel; inflate builds the layout through the data
 * binding library with the default component and casts it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.workout.item2.FilterItemViewModel;
import androidx.databinding.DataBindingUtil;

import com.belrilia.setav.R;

public abstract class WorkOutFilterItemBinding extends ViewDataBinding {

    public FilterItemViewModel viewModel;

    public static WorkOutFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Throws ClassCastException if the layout is bound to a class outside this hierarchy.
        return (WorkOutFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_work_out_filter_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public WorkOutFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setViewModel(FilterItemViewModel viewModel);

}
