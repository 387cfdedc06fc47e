/*
 * Shows the user's bank cards in a vertical list and opens a create-card dialog when there are
 * none. onCreate links the presenter to this view and to the layout binding, sets up the recycler
 * with the layout manager and adapter held in the fields, and observes the presenter's
 * cardsLiveData. Each emitted list replaces the contents of the presenter's cardsSource. A
 * successful save in the dialog resets paging to the first page and reloads, while a finished
 * delete dismisses the progress dialog and shows a toast. onCreate uses the layout manager,
 * adapter and presenter fields directly, so they must be set before it runs.
 */
package com.belrilia.uI.userBankCard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.StringUtils;
import app.ui.binding.RecyclerPageBindingBase;
import app.ui.deletedialog.DeleteDialogFragment;
import c.c.f.bankcard.BankCardPresenter;
import c.c.f.bankcard.BankCardView;
import app.bankcard.dialog.CreateBankCardDialog;
import c.c.f.bankcard.list.BankCardAdapter;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;

import com.belrilia.setav.R;

import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

/**
 * init MVVM style activity
 */
public class UserBankCardActivity extends BaseActivity implements BankCardView, BankCardAdapter.BankCardHost, HasSupportFragmentInjector, CreateBankCardDialog.CreateBankCardDialogListener, DeleteDialogFragment.DeleteDialogListener {

	/**
	 * Handed out by supportFragmentInjector to fragments attached to this activity.
	 */
	public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;

	public LinearLayoutManager layoutManager;

	public BankCardAdapter adapter;

	/**
	 * Presenter that also serves as the bound view model; createViewModel returns it and onCreate
	 * attaches it to both this view and the layout.
	 */
	public BankCardPresenter viewModel9;

	/**
	 * Set in onCreate by casting the base binding; it stays null until then.
	 */
	public RecyclerPageBindingBase binding50;

	/**
	 * Built in onCreate with the delete-loading message; in this class it is only ever dismissed,
	 * in onCardDeleted.
	 */
	public ProgressDialog progressDialog;

	/**
	 * Returns the current presenter.
	 */
	@Override
	public BaseViewModel createViewModel() {
		return viewModel9;
	}

	@Override
	public int getVariableId() {
		return 1;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_user_bank_card;
	}

	@Override
	public void showEmpty() {
		// Passes three empty strings and null, so the dialog opens with blank fields; this
		// activity is the listener, so a save comes back through onSuccess.
		CreateBankCardDialog.newInstance(this, "", "", "", null).showDialog(getSupportFragmentManager());
	}

	/**
	 * Copies into the presenter's existing cardsSource instead of replacing it, so whatever is
	 * bound to that collection sees the new items; an empty list clears it.
	 */
	public void setBankCards(List list) {
		viewModel9.cardsSource.clear();
		viewModel9.cardsSource.addAll(list);
	}

	@Override
	public void showError() {
		showErrorToast(getResources().getString(R.string.serverSideError));
	}

	@Override
	public void onSuccess() {
		// Resetting page to 1 makes the reload after a saved card start from the first page rather
		// than from wherever paging had reached.
		viewModel9.page = 1;
		viewModel9.loadCards();
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onCancelled() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base class creates the binding here, and the cast below needs it.
		super.onCreate(savedInstanceState);

		viewModel9.setView(this);

		binding50 = (RecyclerPageBindingBase) binding;

		binding50.setViewModel(viewModel9);

		progressDialog = new ProgressDialog(UserBankCardActivity.this);
		progressDialog.setMessage(getResources().getString(R.string.deleteBankCardLoading));

		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// Makes this activity the adapter's host, so the adapter's card actions call back into it.
		adapter.host = this;

		binding50.recyclerView.setLayoutManager(layoutManager);
		StringUtils.setupRecyclerView(binding50.recyclerView);
		binding50.recyclerView.setAdapter(adapter);

		// The observer is tied to this activity's lifecycle, so setBankCards runs only while the
		// activity is active.
		viewModel9.cardsLiveData.observe(this, this::setBankCards);

	}

	public static Intent newIntent(Context context) {
		return new Intent(context, UserBankCardActivity.class);
	}

	@Override
	public void hideLoading() {
		// Ending the loading state leaves the screen, the same as pressing Back.
		onBackPressed();
	}

	@Override
	public void onConfirm() {

	}

	@Override
	public void onCardDeleted() {
		progressDialog.dismiss();
		showSuccessToast(getResources().getString(R.string.deleteBankCardSuccess));
	}

	@Override
	public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}
}
