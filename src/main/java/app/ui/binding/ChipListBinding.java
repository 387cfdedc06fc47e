/*
 * Abstract data binding base holding a HorizontalScrollView and a RecyclerView plus a
 * TransactionsViewModel slot, with setViewModel left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.transactions.TransactionsViewModel;

public abstract class ChipListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final HorizontalScrollView scrollView;
    public TransactionsViewModel viewModel;

    /**
     * The two view arguments after the first three are stored as scrollView and recyclerView in
     * that order.
     */
    public ChipListBinding(Object paramDataBindingComponent, View paramView, int paramInt,
                           HorizontalScrollView paramHorizontalScrollView, RecyclerView paramRecyclerView) {
        super(paramDataBindingComponent, paramView, paramInt);
        this.scrollView = paramHorizontalScrollView;
        this.recyclerView = paramRecyclerView;
    }

    public abstract void setViewModel(TransactionsViewModel paramViewModel);

}
