/*
 * Abstract binding for a gym detail screen that exposes four recycler views, for categories,
 * courses, coaches and trainers. Subclasses attach a GymDetailViewModel through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gym.detail.GymDetailViewModel;

public abstract class CategoryListBinding
  extends ViewDataBinding
{
  public final RecyclerView categoryRecycler;
  public final RecyclerView coachRecycler;
  public final RecyclerView courseRecycler;
  public final RecyclerView trainerRecycler;
  public GymDetailViewModel viewModel;
  
  /**
   * The parameters come in the order category, course, coach, trainer, which is not the order the
   * fields are declared in, so callers must follow this parameter order.
   */
  public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryRecycler, RecyclerView courseRecycler, RecyclerView coachRecycler, RecyclerView trainerRecycler)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecycler = categoryRecycler;
    this.courseRecycler = courseRecycler;
    this.coachRecycler = coachRecycler;
    this.trainerRecycler = trainerRecycler;
  }
  
  public abstract void setViewModel(GymDetailViewModel paramGymDetailViewModel);
}
