/*
 * Typed binding for the empty row of the program list: inflate builds
 * item_exercise_program_empty_view through the default binding component, and the constructor
 * keeps only the container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

/** Base binding of the exercise program list's empty row: a container with an image and a message. */
public abstract class EmptyMessageBaseBinding extends ViewDataBinding {

    public final LinearLayout container;

    /**
     * The icon and message arguments match the layout's views but are not stored, so callers can
     * reach them only through container or the root view.
     */
    public EmptyMessageBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
            LinearLayout container, TextView message) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public static EmptyMessageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EmptyMessageBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exercise_program_empty_view,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
