/*
 * Abstract binding holding two non-null EditText fields and a CreateBankCardViewModel variable set
 * through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bankcard.dialog.CreateBankCardViewModel;

public abstract class TwoInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @Bindable
  public CreateBankCardViewModel mViewModel;

  /**
   * Both inputs are EditTexts, so swapping the two arguments compiles but exchanges firstInput and
   * secondInput.
   */
  public TwoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, EditText secondInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

  public abstract void setViewModel(@Nullable CreateBankCardViewModel viewModel);
}
