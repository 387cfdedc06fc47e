/*
 * Holds a university choice row inflated from item_university_view. It keeps the row's root
 * LinearLayout and a UniversityChoice view model that the subclass binds in setViewModel().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.university.UniversityChoice;

import com.belrilia.setav.R;

public abstract class UniversityItemBinding extends ViewDataBinding {


  // views
  public final android.widget.LinearLayout rootLayout;
  public UniversityChoice viewModel;

  public UniversityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }


   public abstract void setViewModel( UniversityChoice ViewModel);

  /**
   * inflateInternal selects the concrete binding from the layout resource. The cast assumes that
   * binding extends this type and throws ClassCastException otherwise.
   */
  public static UniversityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (UniversityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_university_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
