/*
 * Shows a grid of filter options for the filter type passed in the "type" extra, and hands the
 * tapped option back through the static filterListener before closing. onCreate sets the header
 * text and icon from that type and starts an asynchronous load of the options through the
 * presenter's config. The load runs on the repository's io scheduler and delivers on its ui
 * scheduler. Once the load is started, the adapter and layout manager are wired to the recycler
 * view, and lists arriving on filterLiveData replace the presenter's filterItems.
 */
package com.belrilia.uI.workOutFilter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.StringUtils;
import app.ui.binding.ProgressListBindingBase;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.workout2.FilterView;
import app.workout2.WorkOutFilterPresenter;
import app.workout.item2.FilterItemViewModel;
import app.workout.item2.WorkOutFilterAdapter;

import com.belrilia.setav.R;

import java.util.List;

public class WorkOutFilterFilterListActivity extends BaseActivity implements FilterView,
        WorkOutFilterAdapter.OnFilterClickListener {
    public ProgressListBindingBase binding;
    public String filterType;
    public GridLayoutManager layoutManager;
    public WorkOutFilterAdapter adapter;
    public WorkOutFilterPresenter viewModel;
    // Receives the chosen filter; set by the opening screen before starting this activity
    public static FilterSelectionListener filterListener;

    /**
     * Clears before adding, so each delivery from filterLiveData replaces the shown options
     * instead of appending to them.
     */
    public void updateItems(List items) {
        viewModel.filterItems.clear();
        viewModel.filterItems.addAll(items);
    }

    public interface FilterSelectionListener {
        void onFilterSelected(String type, FilterItemViewModel item);
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_out_filter_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.setView(this);
        binding = (ProgressListBindingBase) super.binding;
        binding.setViewModel(viewModel);

        // The type picks both the header and the options requested: "WorkOutData" gives muscle,
        // "equipment" gives equipment, and any other value, such as "exercise", falls to kind of
        // sport. getStringExtra returns null when the extra is absent.
        filterType = getIntent().getStringExtra("type");
        if (filterType.equals("WorkOutData")) {
            viewModel.selectedFilter.set(getResources().getString(R.string.muscle));
            binding.icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_musel));
        } else if (filterType.equals("equipment")) {
            viewModel.selectedFilter.set(getResources().getString(R.string.equipment));
            binding.icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_equipment));
        } else {
            viewModel.selectedFilter.set(getResources().getString(R.string.kindOfSport));
            binding.icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_ball));
        }

        // Load the filter options for the selected type
        WorkOutFilterPresenter presenter = viewModel;
        presenter.setLoading(true);
        // The subscription is kept in the presenter's disposables; success goes to onFiltersLoaded
        // and an error to onFilterLoadFailed.
        presenter.disposables.add(presenter.config.getWorkOutFilters(filterType)
                .subscribeOn(presenter.repository.io())
                .observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.onFiltersLoaded(response),
                        throwable -> presenter.onFilterLoadFailed(throwable)));

        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        adapter.clickListener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        viewModel.filterLiveData.observe(this, this::updateItems);
    }

    public static Intent createIntent(
            Context context) {
        return new Intent(context, WorkOutFilterFilterListActivity.class);
    }

    @Override
    public void onError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }


    @Override
    public void onFilterClick(FilterItemViewModel item) {
        // Sends this screen's own filterType with the item so the receiver knows which filter
        // changed, then finish returns to the opening screen.
        filterListener.onFilterSelected(filterType, item);
        finish();
    }
}
