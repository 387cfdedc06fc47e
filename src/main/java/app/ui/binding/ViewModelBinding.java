/*
 * Holds no view fields, only a StatusPresenter that the subclass applies to its layout through
 * setViewModel().
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.c.f.status.StatusPresenter;

public abstract class ViewModelBinding extends ViewDataBinding {


  public StatusPresenter viewModel;

  public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }


   public abstract void setViewModel( StatusPresenter ViewModel);
}
