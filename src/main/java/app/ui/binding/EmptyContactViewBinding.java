/*
 * Abstract binding for an empty-state contact view with no bound views or variables; inflate
 * creates it from item_contact_empty_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

public abstract class EmptyContactViewBinding extends ViewDataBinding {
    /**
     * Uses the default DataBindingComponent; the cast requires the layout's binding class to be
     * this type or a subclass.
     */
    public static EmptyContactViewBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToParent) {
        return (EmptyContactViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_empty_view, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public EmptyContactViewBinding( Object bindingComponent,  View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
