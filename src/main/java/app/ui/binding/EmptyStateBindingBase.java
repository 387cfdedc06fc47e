/*
 * Typed binding for the coach list's empty row: inflate builds the layout with the default binding
 * component and returns the subclass, while the constructor keeps rootLayout as the one stored
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

/**
 * Base binding of the empty row of a coach list, item_coach_empty_view.
 */
public abstract class EmptyStateBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;

    /**
     * imageView and message are received from the subclass but dropped; only rootLayout survives
     * as a field.
     */
    public EmptyStateBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
            LinearLayout rootLayout, TextView message) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public static EmptyStateBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EmptyStateBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_coach_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
