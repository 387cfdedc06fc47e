/*
 * Shows a four-column grid of coaches whose contents follow the presenter's coachesData, with
 * pull-to-refresh and an ordering and search text taken from the launching intent. onCreate wires
 * the binding, adapter and observers, applies the intent extras, then starts the first load.
 * showLoading opens the ordering picker, which reports its choice back through onOrderingSelected
 * to the presenter. Tapping a coach opens a profile screen. A successful result from that screen
 * makes this one return success too and close.
 */
package com.belrilia.uI.coachList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contact.adapter.ContactAdapter;
import app.contact.adapter.ContactItem;
import app.coach.list.CoachListView;
import app.coach.list.CoachListViewModel;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.binding.CoachListBinding;

import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.selectOrdering.SelectOrderingActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;

import java.util.List;

public class CoachListActivity extends BaseActivity
        implements CoachListView, ContactAdapter.ContactListener,
        SelectOrderingActivity.OrderingListener {

    public String tag = CoachListActivity.class.getSimpleName();
    public CoachListBinding binding;
    public ContactAdapter adapter;
    public GridLayoutManager layoutManager;
    public CoachListViewModel presenter;
    public String ordering,search;


    public static Intent createIntent(Context context) {
        return new Intent(context, CoachListActivity.class);
    }

    @Override
    public void onOrderingSelected(String value) {
        // The picked value goes unchanged to the presenter's sort filter. Whether that reloads the
        // list is up to the presenter.
        presenter.setSortFilter(value);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coach_list;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void showLoading() {
        // Opens the picker with type "coach". The picker reaches this screen through the static
        // pendingListener set just after, and its choice arrives in onOrderingSelected.
        Intent intent = SelectOrderingActivity.newIntent(this);
        intent.putExtra("type", "coach");
        startActivity(intent);
        SelectOrderingActivity
                .pendingListener = this;
    }

    @Override
    public void hideLoading() {
        onBackPressed();
    }

    @Override
    public void showErrors(List<String> errors) {
        // An empty list falls back to the generic server-side error. Otherwise each message gets
        // its own toast.
        if (errors.size() == 0)
            showErrorToast(getResources().getString(R.string.serverSideError));
        else
            for (String error : errors)
                showErrorToast(error);
    }

    public void showCoaches(List items) {
        // Clearing first makes each emission replace the shown list instead of appending to it.
        presenter.coachesLiveData.clear();
        presenter.coachesLiveData.addAll(items);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (CoachListBinding) super.binding;
        binding.setViewModel(presenter);
        layoutManager.setSpanCount(4);
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        presenter.coachesData.observe(this, this::showCoaches);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.errorVisible.set(true);
                // Pull-to-refresh resets paging to page 1 before reloading.
                presenter.page = 1;
                presenter.loadCoaches();
            }
        });
        if (getIntent().getBooleanExtra("hideSearchBar", false))
            presenter.searchBarVisible.set(false);
        else
            presenter.searchBarVisible.set(true);
        ordering = getIntent().getStringExtra("ordering");
        search = getIntent().getStringExtra("search");
        // Example: ordering "price" with orderingTitle "Cheapest" sets the search text to
        // "Cheapest" and sortOrder to "price". Ordering "free" sets only the title and leaves
        // sortOrder as it was.
        if (ordering != null) {
            presenter.searchText.set(getIntent().getStringExtra("orderingTitle"));
            if (!ordering.equals("free"))
                presenter.sortOrder = ordering;
        }
        if (search != null)
            binding.searchInput.setText(search);
        // The first load comes last, after the intent's ordering and search have been applied.
        presenter.loadCoaches();
    }

    @Override
    public void onContactClick(ContactItem item) {
        Intent intent = UserProfileActivity.newIntent(this);
        // The item's notes value is sent as the profile's userId. onActivityResult matches on
        // request code 10045.
        intent.putExtra("userId", item.notes.get());
        startActivityForResult(intent, 10045);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(tag, "onActivityResult: 10045 " + resultCode);
        // Only RESULT_OK from the profile passes success on to this screen's caller and closes it.
        // Any other result leaves the list open.
        if (requestCode == 10045 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
