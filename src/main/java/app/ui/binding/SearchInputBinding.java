/*
 * Abstract binding with a single non-null EditText whose variable is a ChangePasswordPresenter,
 * assigned through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.password.ChangePasswordPresenter;

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @Bindable
  public ChangePasswordPresenter mViewModel;

  public SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable ChangePasswordPresenter viewModel);
}
