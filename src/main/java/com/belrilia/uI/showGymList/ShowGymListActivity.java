/*
 * Shows a swipe-to-refresh list of gyms driven by a GymListViewModel. onCreate wires the binding,
 * adapter and layout manager, copies optional intent extras into the view model's search, filter
 * and sort fields, then calls loadGyms. Each list the view model emits through gymsData is copied
 * into gymsLiveData by replaceItems. Tapping an item opens ShowGymDetailActivity for a result, and
 * an OK result from it closes this screen with OK as well. showLoading opens the ordering picker
 * with this activity registered as its pending listener, and the chosen value goes to
 * setSortFilter.
 */
package com.belrilia.uI.showGymList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.binding.SwipeListBinding;
import app.gym.list.GymListView;
import app.gym.list.GymListViewModel;
import app.contact.ui.ContactAdapter;
import app.contact.ui.ContactItem;
import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.selectOrdering.SelectOrderingActivity;
import com.belrilia.uI.showGymDetail.ShowGymDetailActivity;

import java.util.List;

public class ShowGymListActivity extends BaseActivity implements GymListView, ContactAdapter.OnContactClickListener
                                , SelectOrderingActivity.OrderingListener {

    /**
     * presenter, adapter and layoutManager are never assigned in this class, yet onCreate
     * dereferences all three, so they must be set before onCreate runs.
     */
    public GymListViewModel presenter;
    public ContactAdapter adapter;
    public LinearLayoutManager layoutManager;

    public SwipeListBinding binding;
    /**
     * These hold copies of the intent extras; ordering is set to null when its value is "free".
     */
    public String   ordering ;
    public String   search ;
    public String   category;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ShowGymListActivity.class);

        return intent;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gym_list;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Returns whatever presenter holds at the moment the base class asks for it.
        return presenter;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        // Read only after super.onCreate returns, then cast to the binding type of
        // activity_gym_list.
        binding= (SwipeListBinding) super.binding ;
        binding.setViewModel(presenter);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter.listener = this;
        binding.recycler.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recycler);
        binding.recycler.setAdapter(adapter);
        // While this activity is at least started, each emitted list replaces the adapter-backed
        // gymsLiveData contents.
        presenter.gymsData.observe(this, this::replaceItems);

        ordering = getIntent().getStringExtra("ordering");
            search = getIntent().getStringExtra("search");
            category = getIntent().getStringExtra("category");

            // Example: ordering "free" sets gymSearch to "0" and leaves sortOrder untouched, while
            // "rating" clears gymSearch and sets sortOrder to "rating"; in both cases
            // orderingTitle becomes the search text.
            if(ordering != null) {
                presenter.searchText.set(getIntent().getStringExtra("orderingTitle"));
                // "free" is applied as a filter value instead of an ordering
                if(ordering.equals("free")){
                    presenter.gymSearch = "0";
                    ordering = null;
                }else{
                    presenter.gymSearch = null;
                    presenter.sortOrder = ordering;
                }
            }
            if(search != null){
                binding.searchEdit.setText(search);
            }
            if(category != null){
                presenter.sortFilter = category;
            }
            // The extra defaults to false, so the search bar is shown unless a caller passes true.
            if(getIntent().getBooleanExtra("hideSearchBar", false)){
                presenter.showSearchBar.set(false);
            }else{
                presenter.showSearchBar.set(true);
            }
        // A swipe resets paging to the first page before reloading, so the list is fetched again
        // from the start.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.errorVisible.set(true);
                presenter.page = 1 ;
                presenter.loadGyms();
            }
        });
        // The first load runs only after every extra has been applied, so the first request
        // already uses them.
        presenter.loadGyms();

    }
    /**
     * Clearing before adding makes the list mirror only the latest emission rather than append to
     * it.
     */
    public void replaceItems(List items) {
        presenter.gymsLiveData.clear();
        presenter.gymsLiveData.addAll(items);
    }

    @Override
    public void showError() {

        String message = getResources().getString(R.string.serverSideError);
        showErrorToast(message);
    }

    @Override
    public void onContactSelected(ContactItem contactItem) {
        Intent intent = ShowGymDetailActivity.createIntent(this);
        // The item's title value is what is sent as the "id" extra; request code 10045 must match
        // the check in onActivityResult.
        intent.putExtra("id",contactItem.title.get());
        startActivityForResult(intent, 10045);
    }

    @Override
    public void hideLoading() {
        onBackPressed();
    }

    @Override
    public void showLoading() {
        Intent intent = SelectOrderingActivity.newIntent(this);
        intent.putExtra("type" , "gym");
        startActivity(intent);
        // The picker reports back through this static field, which calls onOrderingSelected.
        SelectOrderingActivity.pendingListener = this;
    }

    @Override
    public void onOrderingSelected(String ordering) {
        presenter.setSortFilter(ordering);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled result is ignored, and the list stays open.
        if (requestCode == 10045 && resultCode == Activity.RESULT_OK) {

            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
