/*
 * Binding that exposes a page indicator and a ViewPagerFixed pager, both final and assigned once
 * in the constructor; it has no view model field and no inflate helper, and being abstract, its
 * instances come from a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrilia.uI.workOutDetail.ViewPagerFixed;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class PagerIndicatorBinding2 extends ViewDataBinding {

    public final CirclePageIndicator indicator;

    public final ViewPagerFixed pager;

    public PagerIndicatorBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CirclePageIndicator indicator, ViewPagerFixed pager) {

        super(_bindingComponent, _root, _localFieldCount);

        this.indicator = indicator;

        this.pager = pager;

    }

}
