/*
 * Pairs a ViewPager with a CirclePageIndicator taken from the same layout. It declares no view
 * model, setter or inflate(), only the two view references.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerIndicatorBinding extends ViewDataBinding {


  // views
  public final com.viewpagerindicator.CirclePageIndicator pageIndicator;

  public final androidx.viewpager.widget.ViewPager viewPager;

  public PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.viewpagerindicator.CirclePageIndicator pageIndicator, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }
}
