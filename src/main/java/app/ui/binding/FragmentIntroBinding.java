/*
 * Connects the intro layout's pager and page indicator to the fields of PagerIndicatorBinding and
 * does nothing else. It observes no value and binds no data, so every rebinding hook here is empty
 * or reports that no work is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrilia.setav.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Binding of the intro fragment: the pager of intro pages and its circle indicator. It binds no
 * variable.
 */
public class FragmentIntroBinding extends PagerIndicatorBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills: the pager goes to slot 1
     * and the indicator to slot 2, and the private constructor reads them back from those slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.pageIndicator, 2);
    }

    public FragmentIntroBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, because this binding registers nothing.
        super(bindingComponent, root, 0, (CirclePageIndicator) bindings[2], (ViewPager) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag, so the binding can be looked
        // up from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so no id is consumed.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
