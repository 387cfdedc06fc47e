/*
 * Abstract binding for a category filter list screen, holding a progress bar and a recycler view.
 * Subclasses attach a CategoryListPresenter through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.workout.category.CategoryListPresenter;

public abstract class FilterListBinding
  extends ViewDataBinding
{
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  /**
   * Starts as null and, unlike the views, can be replaced.
   */
  public CategoryListPresenter viewModel;
  
  public FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
  
  public abstract void setViewModel(CategoryListPresenter paramCategoryListPresenter);
}
