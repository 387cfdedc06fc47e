/*
 * Abstract binding for a home screen that combines a swipe-refresh layout with eight recycler
 * views for months, weeks, days, sessions, plans, exercises, notes and history. Subclasses attach
 * a ValroTiaHomePresenter through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.valrotia.ValroTiaHomePresenter;

public abstract class MultiListBinding
  extends ViewDataBinding
{
  public final RecyclerView dayRecycler;
  public final RecyclerView exerciseRecycler;
  public final RecyclerView historyRecycler;
  public final RecyclerView monthRecycler;
  public final RecyclerView noteRecycler;
  public final RecyclerView planRecycler;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView sessionRecycler;
  public ValroTiaHomePresenter viewModel;
  public final RecyclerView weekRecycler;
  
  /**
   * Parameters follow the order refresh layout, month, week, day, session, plan, exercise, note
   * and history, not the field declaration order, so callers must match this order when passing
   * the nine views.
   */
  public MultiListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView monthRecycler, RecyclerView weekRecycler, RecyclerView dayRecycler, RecyclerView sessionRecycler, RecyclerView planRecycler, RecyclerView exerciseRecycler, RecyclerView noteRecycler, RecyclerView historyRecycler)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.monthRecycler = monthRecycler;
    this.weekRecycler = weekRecycler;
    this.dayRecycler = dayRecycler;
    this.sessionRecycler = sessionRecycler;
    this.planRecycler = planRecycler;
    this.exerciseRecycler = exerciseRecycler;
    this.noteRecycler = noteRecycler;
    this.historyRecycler = historyRecycler;
  }
  
  public abstract void setViewModel(ValroTiaHomePresenter paramValroTiaHomePresenter);
}
