/*
 * Abstract binding for a searchable, refreshable list that holds a progress bar, a search field, a
 * SwipeRefreshLayout and a RecyclerView, all non-null. Its variable is a GymListViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gym.list.GymListViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  public GymListViewModel mViewModel;

  /**
   * The constructor takes swipeRefresh before searchEdit, unlike the field order, so subclasses
   * must pass their arguments in this parameter order.
   */
  public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, EditText searchEdit,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.searchEdit = searchEdit;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable GymListViewModel viewModel);
}
