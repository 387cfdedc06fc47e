/*
 * Shows a vertical list of transactions and opens a detail screen for a tapped item. In onCreate
 * the activity registers itself as the view model's view, attaches the view model to the layout
 * binding, sets up the RecyclerView with its adapter and click listener, and observes
 * transactionListData. Each emitted list replaces the contents of presenter.transactionItems. A
 * failure callback navigates back.
 */
package com.belrilia.uI.listTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.StringUtils;
import app.ui.binding.ChipListBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.transactions.TransactionsCallback;
import app.ui.transactions.TransactionsViewModel;
import app.feed.adapter.CourseItem2;
import app.feed.adapter.FeedAdapter;

import com.belrilia.setav.R;
import com.belrilia.uI.transactionDetails.TransactionDetailsActivity;

import java.util.List;

public class ListTransactionActivity extends BaseActivity
        implements TransactionsCallback, FeedAdapter.OnItemClick {
    /**
     * onCreate dereferences this, so it must be set before onCreate runs. It is also the view
     * model that createViewModel returns.
     */
    public TransactionsViewModel presenter;
    public LinearLayoutManager layoutManager;
    public FeedAdapter adapter;

    public ChipListBinding binding28;

    public static Intent newIntent(Context context) {
        return new Intent(context, ListTransactionActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onSuccess() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }


    /**
     * Clearing before adding makes the list mirror the latest emission rather than accumulate. An
     * empty emission leaves it empty.
     */
    public void showTransactions(List items) {
        presenter.transactionItems.clear();
        presenter.transactionItems.addAll(items);
    }



    @Override
    public void onItemClick(CourseItem2 item) {
        // The "id" extra carries the value of the item's name field.
        Intent inter = TransactionDetailsActivity.createIntent(this);
        inter.putExtra("id",item.name.get());
        startActivity(inter);
    }

    @Override
    public void onFailure() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        // The cast requires the base class binding to be the type inflated from getLayoutId's
        // layout; otherwise a ClassCastException is thrown.
        binding28 = (ChipListBinding) binding;
        binding28.setViewModel(presenter);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The listener is set before any items arrive, so every click reaches onItemClick.
        adapter.listener =this;
        binding28.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding28.recyclerView);

        binding28.recyclerView.setAdapter(adapter);

        // Passing the activity as lifecycle owner limits updates to while it is active.
        presenter.transactionListData.observe(this,this::showTransactions);
        // Scroll the container to its right end once the layout has settled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ListTransactionActivity.this.binding28.scrollView.fullScroll(View.FOCUS_RIGHT);
            }
        }, 100);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    /**
     * The binding inflated from this layout is the one cast to ChipListBinding in onCreate.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_list_transaction;
    }
}
