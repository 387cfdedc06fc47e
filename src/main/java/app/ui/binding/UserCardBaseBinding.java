/*
 * Lets callers create a transaction row through inflate and give it a CourseItem2 through setItem,
 * which the generated subclass implements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.adapter.CourseItem2;

import com.belrilia.setav.R;

/**
 * Base binding of one transaction row, item_transaction_view, bound to a CourseItem2.
 */
public abstract class UserCardBaseBinding extends ViewDataBinding {
    /**
     * Null until assigned; the constructor does not set it.
     */
    public CourseItem2 item;

    public UserCardBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static UserCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation uses the default binding component, and the cast requires this layout's
        // binding class to extend this one.
        return (UserCardBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(CourseItem2 item);
}
