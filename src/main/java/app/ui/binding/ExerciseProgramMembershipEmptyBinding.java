/*
 * Typed binding for the no-buyers row: it declares no variables or view fields, so besides the
 * constructor it offers only inflate, which builds the layout with the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

/**
 * Base of the item_exercise_program_membership_empty_view binding: the row shown while a program
 * has no buyers.
 */
public abstract class ExerciseProgramMembershipEmptyBinding extends ViewDataBinding {

    public ExerciseProgramMembershipEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot false, the row comes back detached and root only supplies layout params.
     */
    public static ExerciseProgramMembershipEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ExerciseProgramMembershipEmptyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_exercise_program_membership_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
