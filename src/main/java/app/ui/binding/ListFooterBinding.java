/*
 * Holds a list screen made of a header LinearLayout, a RecyclerView and a footer LinearLayout,
 * plus an ExerciseProgramPresenter view model. This type declares no inflate().
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.c.f.exerciseprogram.ExerciseProgramPresenter;

public abstract class ListFooterBinding extends ViewDataBinding {


  // views
  public final android.widget.LinearLayout footerLayout;
  public final android.widget.LinearLayout headerLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public ExerciseProgramPresenter viewModel;

  /**
   * The header layout comes before the list and footer here, which differs from the field order.
   * Subclasses must pass the views in this constructor order.
   */
  public ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout headerLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
  }


   public abstract void setViewModel( ExerciseProgramPresenter ViewModel);
}
