/*
 * Typed binding for a program card: inflate builds item_exercise_program_view through the default
 * binding component and returns the subclass, which implements setItem to bind an ExerciseItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import c.c.f.exercise.list.ExerciseItem;

/**
 * Base of the item_exercise_program_view binding: one program card of the exercise program list,
 * bound to an ExerciseItem.
 */
public abstract class ExerciseCardBinding extends ViewDataBinding {
    /**
     * Nothing in this class writes it; it stays null until a subclass does.
     */
    public ExerciseItem item;

    public ExerciseCardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(ExerciseItem item);

    /**
     * The cast requires the layout's binding class to extend this one.
     */
    public static ExerciseCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ExerciseCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exercise_program_view,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
