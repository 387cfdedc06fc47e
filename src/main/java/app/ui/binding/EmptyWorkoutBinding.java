/*
 * Abstract binding for the workout-section empty view that keeps a reference to its LinearLayout
 * container; inflate builds it from item_section_work_out_empty_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

public abstract class EmptyWorkoutBinding extends ViewDataBinding {
    public final LinearLayout container;

    /**
     * setContentView is forwarded as the attach-to-parent flag of inflateInternal, and the default
     * component is used.
     */
    public static EmptyWorkoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean setContentView) {
        return (EmptyWorkoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_work_out_empty_view, root, setContentView, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public EmptyWorkoutBinding( Object bindingComponent,  View root, int localFieldCount,  ImageView emptyImage,  LinearLayout container,  TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
