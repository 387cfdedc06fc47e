/*
 * Binding that holds a progress bar, a swipe-to-refresh layout and a RecyclerView, plus a
 * NotificationViewModel field. The three views are final and set in the constructor in the order
 * they are passed; setViewModel is abstract, so a concrete subclass decides how the model reaches
 * these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notification.ui.NotificationViewModel;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {

    public NotificationViewModel viewModel;

    public final ProgressBar progress;

    public final SwipeRefreshLayout refresh;

    public final RecyclerView recycler;

    public ProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress, SwipeRefreshLayout refresh, RecyclerView recycler) {

        super(_bindingComponent, _root, _localFieldCount);

        this.progress = progress;

        this.refresh = refresh;

        this.recycler = recycler;

    }

    public abstract void setViewModel(NotificationViewModel viewModel);

}
