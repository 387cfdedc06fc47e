/*
 * Gives callers a typed way to build the empty notification row: inflate has the data-binding
 * runtime build the layout and returns the result as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

/**
 * Base binding of the notification list's empty row, item_notification_empty_view.
 */
public abstract class NotificationEmptyBinding extends ViewDataBinding {

    public NotificationEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static NotificationEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, and the cast requires this layout's binding
        // class to extend this one.
        return (NotificationEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
