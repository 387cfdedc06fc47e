/*
 * Shows the wallet screen: on each resume it asks FinancialViewModel to load wallet data, then
 * mirrors the two LiveData lists the view model publishes into the view model's observable card
 * and transaction lists. Two RecyclerViews are wired in onViewCreated, with this fragment as the
 * click listener of both adapters. As the FinancialView it turns view model callbacks into a toast
 * or into new activities and dialogs. Some of these read viewModel2.financialData, so they only
 * work after a load has succeeded.
 */
package app.financial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.bankcard.dialog.CreateBankCardDialog;
import app.ui.bankcards.CardItem;
import app.ui.bankcards.CardListAdapter;
import app.ui.chargewallet.ChargeWalletDialogFragment;
import app.ui.checkout.CheckOutDialogFragment;
import app.feed.adapter.CourseItem2;
import app.feed.adapter.FeedAdapter;
import app.ui.base2.BaseFragment;
import app.ui.binding.ChartScreenBinding;
import app.ui.binding2.AppConstants;
import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.listTransaction.ListTransactionActivity;
import com.belrilia.uI.transactionDetails.TransactionDetailsActivity;
import com.belrilia.uI.userBankCard.UserBankCardActivity;

import java.util.List;

public class FinancialFragment extends BaseFragment<ChartScreenBinding, FinancialViewModel> implements
        FinancialView, CardListAdapter.ActionListener, CreateBankCardDialog.CreateBankCardDialogListener, CheckOutDialogFragment.Listener, FeedAdapter.OnItemClick {

    public static String TAG = FinancialFragment.class.getSimpleName();

    /**
     * The adapters, both layout managers and viewModel2 are never assigned here, yet onViewCreated
     * and onResume dereference them, so they must be set before the view is created.
     */
    public CardListAdapter transactionAdapter;
    public LinearLayoutManager transactionLayoutManager;
    public FeedAdapter cardAdapter;
    public LinearLayoutManager cardLayoutManager;
    public ChartScreenBinding binding4;
    public FinancialViewModel viewModel2;

    /**
     * The charge dialog's listener; the dialog reaches this fragment through it.
     */
    public static class FinancialListener implements ChargeWalletDialogFragment.ChargeWalletListener {
        public final FinancialFragment fragment;

        public FinancialListener(FinancialFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Attaches an empty arguments Bundle, so getArguments() returns non-null for instances made
     * here.
     */
    public static FinancialFragment newInstance() {
        Bundle args = new Bundle();
        FinancialFragment fragment = new FinancialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes balance, cards and transactions each time the
        // fragment comes back to the foreground.
        viewModel2.loadFinancial();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the view first, so error callbacks from the view model reach
        // showError.
        viewModel2.setView(this);
        binding4 = binding;
        binding4.setModel(viewModel2);

        transactionLayoutManager.setOrientation(1);
        transactionAdapter.listener = this;
        binding4.list.setLayoutManager(transactionLayoutManager);
        StringUtils.setupRecyclerView(binding4.list);
        binding4.list.setAdapter(transactionAdapter);

        cardLayoutManager.setOrientation(1);
        cardAdapter.listener = this;
        binding4.secondList.setLayoutManager(cardLayoutManager);
        StringUtils.setupRecyclerView(binding4.secondList);
        binding4.secondList.setAdapter(cardAdapter);

        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so a
        // recreated view gets the latest list without old observers piling up.
        viewModel2.cardsList.observe(getViewLifecycleOwner(), this::onCardsLoaded);
        viewModel2.transactionsList.observe(getViewLifecycleOwner(), this::onTransactionsLoaded);
    }

    /**
     * Replaces the contents of the view model's observable card list; clear then addAll keeps the
     * same list instance that other code holds.
     */
    public void onCardsLoaded(List<CardItem> feedItems) {
        viewModel2.cards.clear();
        viewModel2.cards.addAll(feedItems);
    }

    public void onTransactionsLoaded(List<CourseItem2> feedItems) {
        viewModel2.transactions.clear();
        viewModel2.transactions.addAll(feedItems);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_financial;
    }

    @Override
    public int getVariableId() {
        // data binding variable id of the model
        return 1;
    }

    @Override
    public FinancialViewModel createViewModel() {
        return viewModel2;
    }

    /**
     * Reloads all wallet data after a listener reports success, so balance and lists are fetched
     * again.
     */
    @Override
    public void onSuccess() {
        viewModel2.loadFinancial();
    }

    @Override
    public void openBankCards() {
        startActivity(UserBankCardActivity.newIntent(getActivity()));
    }

    @Override
    public void openTransactionList() {
        startActivity(ListTransactionActivity.newIntent(getActivity()));
    }

    @Override
    public void showError() {
        showErrorToast(getString(R.string.serverSideError));
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onItemClick(CourseItem2 item) {
        // Passes the item's name field under the "id" extra key.
        Intent intent = TransactionDetailsActivity.createIntent(getActivity());
        intent.putExtra("id", item.name.get());
        startActivity(intent);
    }

    @Override
    public void openWebsite() {
        // Wraps this fragment in FinancialListener before handing it to the dialog, which opens
        // with a fixed URL and an empty second string.
        ChargeWalletDialogFragment.ChargeWalletListener listener = new FinancialListener(this);
        String baseUrl = AppConstants.backupBaseUrl;
        ChargeWalletDialogFragment.newInstance(listener, "https://site.example/", "").show(getFragmentManager());
    }

    @Override
    public void showWithdrawDialog() {
        // Needs financialData from a successful load, because the withdraw limits are read from
        // it; the live cards list is passed, and this fragment receives the dialog's callbacks.
        CheckOutDialogFragment.newInstance(viewModel2.cards, viewModel2.financialData.min_withdraw_amount,
                viewModel2.financialData.max_withdraw_amount, this).show(getFragmentManager());
    }

}
