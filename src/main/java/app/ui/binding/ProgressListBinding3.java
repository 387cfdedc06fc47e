/*
 * Abstract binding for a program list screen, holding a progress bar and a recycler view.
 * Subclasses attach a ProgramPresenter through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.program.list.ProgramPresenter;

public abstract class ProgressListBinding3
  extends ViewDataBinding
{
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  /**
   * Starts as null and, unlike the views, can be replaced.
   */
  public ProgramPresenter viewModel;
  
  public ProgressListBinding3(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
  
  public abstract void setViewModel(ProgramPresenter paramProgramPresenter);
}
