/*
 * Abstract binding for one workout category row. The static inflate method builds it from the
 * item_work_out_category_view layout, and a CategoryItem is supplied through the abstract
 * setViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.workout.category.item.CategoryItem;

import com.belrilia.setav.R;

public abstract class WorkOutCategoryItemBinding
  extends ViewDataBinding
{
  /**
   * Inflates with DataBindingUtil's default component and casts the result; root and attachToRoot
   * go to the inflater unchanged.
   */
  public static WorkOutCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (WorkOutCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_out_category_view, root, attachToRoot, component);
  }
  
  /**
   * Starts as null and can be replaced after construction.
   */
  public CategoryItem viewModel;
  
  public WorkOutCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount)
  {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  public abstract void setViewModel(CategoryItem paramCategoryItem);
}
