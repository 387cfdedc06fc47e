/*
 * Holds a searchable, pull-to-refresh list: an EditText, a SwipeRefreshLayout, a ProgressBar and a
 * RecyclerView. A CoachPresenter view model is set through the abstract setViewModel().
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.coach.list2.CoachPresenter;

public abstract class SearchBarBinding2 extends ViewDataBinding {


  // views
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public CoachPresenter viewModel;
  public final android.widget.ProgressBar progressBar;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.EditText searchInput;

  /**
   * The parameters run progress bar, refresh layout, search input, then list, which differs from
   * the field order. Subclasses must hand views over in this constructor order.
   */
  public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.EditText searchInput, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
  }


   public abstract void setViewModel( CoachPresenter ViewModel);
}
