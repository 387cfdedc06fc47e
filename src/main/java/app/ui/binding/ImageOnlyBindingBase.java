/*
 * Abstract data-binding base that holds no view fields of its own and only forwards the component,
 * root view and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBindingBase
  extends ViewDataBinding
{
  public ImageOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView image)
  {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
