/*
 * Declares the binding for the item_recomended_horizental_view layout, holding one TextView label
 * and a RecommendedItemViewModel that a concrete subclass applies in setViewModel; inflate builds
 * that layout through the data binding library with the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.recommend.list.RecommendedItemViewModel;
import androidx.databinding.DataBindingUtil;

import com.belrilia.setav.R;

public abstract class RecommendedItemBinding extends ViewDataBinding {

    public RecommendedItemViewModel viewModel;

    public final TextView label;

    public static RecommendedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Throws ClassCastException if the layout's binding class does not extend this type.
        return (RecommendedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recomended_horizental_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public RecommendedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label) {

        super(_bindingComponent, _root, _localFieldCount);

        this.label = label;

    }

    public abstract void setViewModel(RecommendedItemViewModel viewModel);

}
