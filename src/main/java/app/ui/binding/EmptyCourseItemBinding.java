/*
 * Binding for the item_course_item_empty_view layout that holds one LinearLayout, container,
 * passed in by the subclass constructor; inflate creates an instance from that layout using the
 * default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

public abstract class EmptyCourseItemBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so it refers to the same view for the whole life
     * of the binding.
     */
    public final LinearLayout container;

    public static EmptyCourseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return (EmptyCourseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_item_empty_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    public EmptyCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container) {

        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;

    }

}
