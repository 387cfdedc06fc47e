/*
 * Binding type for the item_my_course_empty_view layout that keeps its LinearLayout container as a
 * field. Instances come from the static inflate method, which uses the default binding component.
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

public abstract class MyCourseEmptyBinding extends ViewDataBinding {
    public static MyCourseEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only when the binding class built for this layout extends this type,
        // and with attachToRoot false the caller adds the view.
        return (MyCourseEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_course_empty_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public final LinearLayout container;

    public MyCourseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout container, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
