package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import ui.exerciseprogram.ExerciseProgramItem;

/**
 * Base of the item_section_view binding: one section of a program in the details screen's section
 * list, bound to an ExerciseProgramItem.
 */
public abstract class ExerciseProgramBinding extends ViewDataBinding {
    public ExerciseProgramItem item;

    public ExerciseProgramBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(ExerciseProgramItem item);

    public static ExerciseProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ExerciseProgramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_view,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
