/*
 * Binding that exposes a single RecyclerView, set once in the constructor, and a ProfilePresenter
 * field; a concrete subclass implements setViewModel to apply the presenter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfilePresenter;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public ProfilePresenter viewModel;

    public final RecyclerView recycler;

    public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycler) {

        super(_bindingComponent, _root, _localFieldCount);

        this.recycler = recycler;

    }

    public abstract void setViewModel(ProfilePresenter viewModel);

}
