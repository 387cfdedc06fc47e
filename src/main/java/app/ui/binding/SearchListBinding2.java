/*
 * Holds the same four views as the coach search list: search input, refresh layout, progress bar
 * and RecyclerView. Here they are paired with a CoursePresenter, which the subclass applies
 * through setViewModel().
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.course.list.CoursePresenter;

public abstract class SearchListBinding2 extends ViewDataBinding {


  // views
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public CoursePresenter viewModel;
  public final android.widget.ProgressBar progressBar;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.EditText searchInput;

  /**
   * Each view reference is assigned once here and is final. Code that uses this binding reads the
   * public fields and never replaces them.
   */
  public SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.EditText searchInput, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
  }


   public abstract void setViewModel( CoursePresenter ViewModel);
}
