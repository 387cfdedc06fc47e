/*
 * Abstract binding for the horizontal exercise-program empty view, exposing only its LinearLayout
 * container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

public abstract class EmptyExerciseProgramBinding extends ViewDataBinding {
    public final LinearLayout container;
    /**
     * Inflates item_exercise_program_horizental_empty_view with the default component.
     * attachToParent decides whether the view is added to root or root only supplies layout
     * params.
     */
    public static EmptyExerciseProgramBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToParent) {
        return (EmptyExerciseProgramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exercise_program_horizental_empty_view, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public EmptyExerciseProgramBinding( Object bindingComponent,  View root, int localFieldCount,  LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
