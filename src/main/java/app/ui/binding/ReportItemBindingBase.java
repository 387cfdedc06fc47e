package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.course.detail.attribute.AttributeItemViewModel;

/**
 * Base binding of one item of a course attribute group (item_course_item_view). The subclass finds
 * its views and implements setItem.
 */
public abstract class ReportItemBindingBase extends ViewDataBinding {

    public AttributeItemViewModel mItem;

    public static ReportItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ReportItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_item_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public ReportItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(AttributeItemViewModel item);
}
