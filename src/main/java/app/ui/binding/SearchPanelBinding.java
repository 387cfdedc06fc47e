/*
 * Holds a search field, a swipe-to-refresh container, a loading ProgressBar and a RecyclerView for
 * a WorkOutViewModel. The subclass connects the model to these views in setViewModel().
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.workout.WorkOutViewModel;

public abstract class SearchPanelBinding extends ViewDataBinding {


  // views
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public WorkOutViewModel viewModel;
  public final android.widget.ProgressBar progressBar;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.EditText searchInput;

  /**
   * The constructor order is progress bar, refresh layout, search input, list, shared with the two
   * other search holders. A subclass must follow this order when passing views.
   */
  public SearchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.EditText searchInput, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
  }


   public abstract void setViewModel( WorkOutViewModel ViewModel);
}
