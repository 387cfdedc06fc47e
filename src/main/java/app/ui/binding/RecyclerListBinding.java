/*
 * Abstract binding exposing a single RecyclerView and an ExerciseProgramPresenter variable, set
 * through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.program.ExerciseProgramPresenter;

public abstract class RecyclerListBinding extends ViewDataBinding {
  /**
   * Marked non-null, so it can be used without a check once the binding exists.
   */
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  public ExerciseProgramPresenter mViewModel;

  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable ExerciseProgramPresenter viewModel);
}
