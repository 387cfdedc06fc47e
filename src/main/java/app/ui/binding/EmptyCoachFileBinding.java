/*
 * Typed binding for the empty coach file row: it holds no variables or views of its own, so
 * besides the constructor its only member is inflate, which builds the layout through the default
 * binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

/**
 * Abstract binding of item_image_empty_view, the empty-state row of the coach file list.
 */
public abstract class EmptyCoachFileBinding extends ViewDataBinding {

    public EmptyCoachFileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Casts the library's result, which requires the layout's binding class to extend this one.
     */
    public static EmptyCoachFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EmptyCoachFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_empty_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
