package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

/**
 * Base binding of the empty row of the course membership list (item_my_course_membership_empty_view).
 * Only container is kept as a field; icon and title are accepted without being stored.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {

    public final LinearLayout container;

    public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_course_membership_empty_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public EmptyViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout container, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
