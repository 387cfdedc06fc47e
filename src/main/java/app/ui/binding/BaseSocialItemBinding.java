/*
 * Declares the remove button and model slot of one contact row and inflates it from
 * item_contact_view. A subclass implements setSocialItem to bind the WorkoutItemState.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.exercise.adapter.WorkoutItemState;

import com.belrilia.setav.R;

/**
 * Abstract binding of item_contact_view: one editable contact row with its remove button, bound
 * to a WorkoutItemState.
 */
public abstract class BaseSocialItemBinding extends ViewDataBinding {

    /**
     * Public and final, and this type sets no listener on it, so any remove handler comes from the
     * code holding the binding.
     */
    public final FrameLayout removeButton;

    public WorkoutItemState socialItem;

    public BaseSocialItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout removeButton) {
        super(bindingComponent, root, localFieldCount);
        this.removeButton = removeButton;
    }

    public abstract void setSocialItem(WorkoutItemState item);

    /**
     * Inflates with the default binding component and casts, so item_contact_view's binding has to
     * extend this base.
     */
    public static BaseSocialItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseSocialItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
