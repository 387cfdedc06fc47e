/*
 * Binds a layout that holds a view pager and a page indicator. The layout has no binding
 * expressions, so the class only wires up the views, keeps the dirty-flag bookkeeping the binding
 * base expects, and accepts one variable without using it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;
import com.belrilia.uI.workOutDetail.ViewPagerFixed;
import com.viewpagerindicator.CirclePageIndicator;

import app.course.base.CoursePresenterBase;

public class WorkOutPagerBinding extends WorkoutPagerBinding  {
    /**
     * Puts the pager in slot 1 and the indicator in slot 2 of the 3-entry array; slot 0 is the
     * tagged root layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.viewPager, 1);
        VIEWS_WITH_IDS.put(R.id.indicator, 2);
    }


    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public WorkOutPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private WorkOutPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange never has
        // anything to mark.
        super(bindingComponent, root, 0
                , (CirclePageIndicator) bindings[2]
                , (ViewPagerFixed) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to update, so a pass only clears the flags, which makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is just a non-zero marker, so hasPendingBindings reports work until the next
            // pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // the layout does not use this variable; only its type is checked
            case 1 : {
                // A value of another type throws ClassCastException here, while null passes the
                // cast and is accepted.
                CoursePresenterBase presenter = (CoursePresenterBase) variable;
                return true;
            }
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered that could report a change.
        return false;
    }

}
