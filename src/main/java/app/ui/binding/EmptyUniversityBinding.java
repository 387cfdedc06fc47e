/*
 * Binding type for the item_empty_university_view layout, with no views or model of its own beyond
 * the root, created through the static inflate method with the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

public abstract class EmptyUniversityBinding extends ViewDataBinding {

    public EmptyUniversityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * view itself.
     */
    public static EmptyUniversityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EmptyUniversityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_empty_university_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
