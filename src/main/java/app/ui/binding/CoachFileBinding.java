/*
 * Typed binding for one coach file slot: inflate builds item_image_view with the default binding
 * component, the constructor stores the remove frame the subclass located, and setItem is left to
 * the subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import ui.coachfile.adapter.CoachFileItem;

/**
 * Abstract binding of item_image_view: one coach file slot with its remove button, bound to a
 * CoachFileItem.
 */
public abstract class CoachFileBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, so callers reach the remove button through this field instead
     * of looking it up.
     */
    public final FrameLayout removeButton;

    public CoachFileItem item;

    public CoachFileBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout removeButton) {
        super(bindingComponent, root, localFieldCount);
        this.removeButton = removeButton;
    }

    public abstract void setItem(CoachFileItem item);

    public static CoachFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CoachFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
