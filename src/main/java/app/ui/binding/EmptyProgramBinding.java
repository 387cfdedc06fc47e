package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

/**
 * Base of the item_section_empty_view binding: the row the details screen's section list shows
 * while the program has no sections.
 */
public abstract class EmptyProgramBinding extends ViewDataBinding {

    public EmptyProgramBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static EmptyProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EmptyProgramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_empty_view,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
