package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the drawer's header, nav_header_main.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {

    public NavHeaderMainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
