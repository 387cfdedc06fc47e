/*
 * Abstract binding with no view fields and no variable, so its only use is the inflate helper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

public abstract class WorkOutFilterEmptyViewBinding extends ViewDataBinding {
  public WorkOutFilterEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WorkOutFilterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_wourk_out_filter_empty_view with the default binding component. The caller
    // chooses whether the view is attached to root.
    return (WorkOutFilterEmptyViewBinding)inflateInternal(inflater, R.layout.item_wourk_out_filter_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
