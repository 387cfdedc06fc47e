/*
 * Abstract data-binding holder for a course list screen. The constructor stores the progress bar,
 * swipe-refresh layout and recycler view it is given, and subclasses attach a CourseListPresenter
 * through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.c.f.course.CourseListPresenter;

public abstract class ActivityMyCourseListBinding
  extends ViewDataBinding
{
  public final ProgressBar progressBar;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  /**
   * Unlike the view fields this one is not final, so it can be replaced after construction; it
   * starts as null.
   */
  public CourseListPresenter viewModel;
  
  public ActivityMyCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
  
  public abstract void setViewModel(CourseListPresenter paramCourseListPresenter);
}
