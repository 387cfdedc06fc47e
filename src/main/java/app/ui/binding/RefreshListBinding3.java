/*
 * Binding that holds a progress bar, a swipe-to-refresh layout and a RecyclerView, plus a
 * MyWorkOutListPresenter field. The views are final and assigned in the constructor in the order
 * passed; setViewModel is abstract and left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.workout.list.MyWorkOutListPresenter;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    public MyWorkOutListPresenter viewModel;

    public final ProgressBar progress;

    public final SwipeRefreshLayout refresh;

    public final RecyclerView recycler;

    public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress, SwipeRefreshLayout refresh, RecyclerView recycler) {

        super(_bindingComponent, _root, _localFieldCount);

        this.progress = progress;

        this.refresh = refresh;

        this.recycler = recycler;

    }

    public abstract void setViewModel(MyWorkOutListPresenter viewModel);

}
