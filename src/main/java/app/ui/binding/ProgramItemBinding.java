/*
 * Abstract binding with no view fields whose only state is an AvatarViewerViewModel variable, set
 * through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.avatar.AvatarViewerViewModel;

public abstract class ProgramItemBinding extends ViewDataBinding {
  @Bindable
  public AvatarViewerViewModel mViewModel;

  public ProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AvatarViewerViewModel viewModel);
}
