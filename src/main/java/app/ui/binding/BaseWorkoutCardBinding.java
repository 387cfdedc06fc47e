/*
 * Typed binding for a workout card: inflate builds the card through the data binding library, the
 * constructor keeps the details frame that a subclass found in the layout, and the subclass
 * implements setWorkout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.workout.item.WorkOutItem;

import com.belrilia.setav.R;

/**
 * Base binding of item_wourk_out_view: a workout card with its details button, backed by a
 * WorkOutItem.
 */
public abstract class BaseWorkoutCardBinding extends ViewDataBinding {

    public WorkOutItem workout;
    /**
     * Final and set once in the constructor, so a caller can reach the details frame, for example
     * to attach a click listener, right after inflating.
     */
    public final FrameLayout detailsView;

    public static BaseWorkoutCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseWorkoutCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wourk_out_view, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public BaseWorkoutCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout detailsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsView = detailsView;
    }

    public abstract void setWorkout(WorkOutItem item);
}
