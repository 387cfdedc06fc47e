/*
 * Abstract binding for a course list item. It exposes a title text, three LinearLayout sections,
 * an image FrameLayout and a footer with its text, plus a CourseItem field. inflate builds it from
 * item_my_course_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import c.c.f.course.adapter.CourseItem;

public abstract class MyCourseItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final FrameLayout imageContainer;
    public final LinearLayout footerContainer;
    public final TextView footerText;
    public CourseItem viewModel;

    /**
     * Inflates with the default DataBindingComponent and casts the result, so the layout's binding
     * class must be this type or a subclass.
     */
    public static MyCourseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return (MyCourseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_course_view, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Views arrive in the same order as the fields are declared and are stored unchanged.
     */
    public MyCourseItemBinding( Object bindingComponent,  View root, int localFieldCount, TextView titleText, LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer, FrameLayout imageContainer, LinearLayout footerContainer,TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.imageContainer = imageContainer;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
    }

    /**
     * Subclasses receive the CourseItem to bind.
     */
    public abstract void setItem( CourseItem item);
}
