/*
 * Abstract binding around a single RecyclerView whose data comes from a SocialNetworkPresenter;
 * subclasses implement setViewModel to attach it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.social2.SocialNetworkPresenter;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public SocialNetworkPresenter viewModel;

    /**
     * Passes the binding component, root and field count straight to ViewDataBinding and keeps
     * only the list reference.
     */
    public BaseRecyclerBinding( Object bindingComponent,  View root, int localFieldCount,  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel( SocialNetworkPresenter viewModel);
}
