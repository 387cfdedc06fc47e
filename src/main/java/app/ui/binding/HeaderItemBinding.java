/*
 * Concrete binding for a header layout with one root LinearLayout. It accepts a WalletViewModel
 * that no view reads. The constructor maps the view, tags the root with this binding and calls
 * invalidateAll(). After that, the dirty-flag cycle only sets and clears bits, because
 * executeBindings() has nothing to write.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HeaderItemBinding extends NavHeaderMainBinding {
  // views

  public final android.widget.LinearLayout rootLayout;

  public HeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings scans root for one tagged view and returns it at index 0, which the private
    // constructor casts to the root layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private HeaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );

    this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the all bit. Assigning it instead of OR-ing is enough because that one bit
        // already stands for every binding.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (1 == variableId) {
        // the view model is not bound to any view of this layout
        app.ui.main.WalletViewModel viewModel = (app.ui.main.WalletViewModel) variable;
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass, so hasPendingBindings() turns false right after the
      // first rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all
    flag mapping end*/
}
