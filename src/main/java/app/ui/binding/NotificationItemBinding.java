/*
 * Holds a notification row inflated from item_notification_view. It keeps no view fields, only a
 * NotificationItemModel, so every view update happens in the subclass through setViewModel().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.notification.list.NotificationItemModel;

import com.belrilia.setav.R;

public abstract class NotificationItemBinding extends ViewDataBinding {


  public NotificationItemModel viewModel;

  /**
   * No views are passed in, so the constructor only forwards the binding component, the root and
   * the local field count.
   */
  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }


   public abstract void setViewModel( NotificationItemModel ViewModel);

  public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (NotificationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
