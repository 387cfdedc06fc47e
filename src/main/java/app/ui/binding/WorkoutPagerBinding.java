/*
 * Abstract data-binding base whose constructor forwards only the component, root view and local
 * field count to ViewDataBinding. It declares no fields or setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrilia.uI.workOutDetail.ViewPagerFixed;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class WorkoutPagerBinding extends ViewDataBinding {
    public WorkoutPagerBinding(Object bindingComponent, View root, final int localFieldCount, CirclePageIndicator indicator, ViewPagerFixed pager) {
        super(bindingComponent, root, localFieldCount);
    }
}
