/*
 * Holds an empty-state row inflated from item_course_empty_view. Its root LinearLayout is its only
 * field, and inflate() returns the concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

public abstract class CourseEmptyBinding extends ViewDataBinding {


  // views
  public final android.widget.LinearLayout rootLayout;

  public CourseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView thumbnailView, android.widget.LinearLayout rootLayout, android.widget.TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }


  public static CourseEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns a ViewDataBinding chosen by the layout resource, so the cast throws
    // ClassCastException unless that binding extends this type.
    return (CourseEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_empty_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
