/*
 * Abstract binding for the empty-state row of a gym staff list. The static inflate method builds
 * it from the item_gym_staffe_empty_view layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

public abstract class EmptyStaffItemBinding
  extends ViewDataBinding
{
  /**
   * Inflates with DataBindingUtil's default component; root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  public static EmptyStaffItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (EmptyStaffItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gym_staffe_empty_view, root, attachToRoot, component);
  }
  
  public final LinearLayout emptyLayout;
  
  /**
   * Forwards the component, root and field count to ViewDataBinding and keeps emptyLayout as the
   * one public view field.
   */
  public EmptyStaffItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, LinearLayout emptyLayout, TextView nameText)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
  }
}
