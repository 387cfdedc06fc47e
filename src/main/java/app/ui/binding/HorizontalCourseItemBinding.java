/*
 * Abstract binding for one horizontal course row with a title text. The static inflate method
 * builds it from the item_course_horizental_view layout, and an AssessmentItem is supplied through
 * setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.assessment.adapter.AssessmentItem;

import com.belrilia.setav.R;

public abstract class HorizontalCourseItemBinding
  extends ViewDataBinding
{
  /**
   * Inflates with DataBindingUtil's default component and casts the result; root and attachToRoot
   * go to the inflater unchanged.
   */
  public static HorizontalCourseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (HorizontalCourseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_horizental_view, root, attachToRoot, component);
  }
  
  public final TextView titleText;
  public AssessmentItem viewModel;
  
  public HorizontalCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
  
  public abstract void setViewModel(AssessmentItem paramCourseItem);
}
