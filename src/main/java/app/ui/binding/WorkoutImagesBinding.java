/*
 * Holds the views of a layout whose only own view is the root LinearLayout, next to a pager and an
 * indicator. It observes no fields and binds no data, so a rebind pass only clears its dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrilia.setav.R;
import com.belrilia.uI.workOutDetail.ViewPagerFixed;
import com.viewpagerindicator.CirclePageIndicator;

import app.workout.player.WorkoutPlayerPresenter;

public class WorkoutImagesBinding extends PagerIndicatorBinding2 {

    /**
     * Gives the pager slot 1 and the indicator slot 2 of the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x2; only zero versus non-zero
     * is ever tested.
     */
    public long mDirtyFlags = -1L;

    public WorkoutImagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, sViewsWithIds));
    }

    private WorkoutImagesBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Zero observable slots: nothing is ever registered, which is why onFieldChange returns
        // false.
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the presenter is accepted but no view of this layout binds it
            WorkoutPlayerPresenter presenter = (WorkoutPlayerPresenter) variable;
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view here depends on data, so a pass only clears the mask, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding as pending until executeBindings runs and clears the mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
