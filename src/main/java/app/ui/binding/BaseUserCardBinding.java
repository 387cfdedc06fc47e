/*
 * Gives a list adapter a typed handle on a membership row: inflate builds the layout through the
 * data binding library and returns the subclass that implements setUser.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.exercise.program.adapter2.ExerciseProgramItem;

/**
 * Base of the item_exercise_program_membership_view binding: one buyer of a program, bound to an
 * ExerciseProgramItem.
 */
public abstract class BaseUserCardBinding extends ViewDataBinding {
    public ExerciseProgramItem user;

    public BaseUserCardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setUser(ExerciseProgramItem user);

    /**
     * The cast requires the layout's binding class to extend this one; with attachToRoot false,
     * root only supplies layout params and the row is returned unattached.
     */
    public static BaseUserCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseUserCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exercise_program_membership_view,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
