/*
 * Holds a layout whose only kept view is a RecyclerView. A GymDetailViewModel is paired with it,
 * and the subclass binds that model through setViewModel().
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.gym.detail.GymDetailViewModel;

public abstract class ListHolderBinding extends ViewDataBinding {


  // views
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public GymDetailViewModel viewModel;

  public ListHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }


   /**
    * This type declares no inflate(), unlike the card and item holders.
    */
   public abstract void setViewModel( GymDetailViewModel ViewModel);
}
