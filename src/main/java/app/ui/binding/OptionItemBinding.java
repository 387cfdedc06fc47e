/*
 * Binding type with a MembershipDetailsViewModel as its model and no view fields. A subclass
 * implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.membership.MembershipDetailsViewModel;

public abstract class OptionItemBinding extends ViewDataBinding {
    public MembershipDetailsViewModel mViewModel;

    public OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(MembershipDetailsViewModel viewModel);
}
