/*
 * Declares the binding for the item_gym_staffe_view layout, carrying a GymItem that a concrete
 * subclass applies in setViewModel; inflate has the data binding library build that layout with
 * the default binding component and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.gym.adapter.GymItem;
import androidx.databinding.DataBindingUtil;

import com.belrilia.setav.R;

public abstract class GymStaffItemBinding extends ViewDataBinding {

    public GymItem viewModel;

    public static GymStaffItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Throws ClassCastException if the inflated layout's binding does not extend this class.
        return (GymStaffItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gym_staffe_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public GymStaffItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setViewModel(GymItem viewModel);

}
