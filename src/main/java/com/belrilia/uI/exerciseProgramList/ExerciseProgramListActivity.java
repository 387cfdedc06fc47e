/*
 * Lists exercise programs with search, category, filter and sort options. onCreate copies intent
 * extras into presenter fields, wires a vertical list, swipe-to-refresh and a LiveData observer,
 * then loads page 1. Presenter callbacks open picker activities and register this activity in a
 * static listener field on each picker class. The picker's selection callback updates a presenter
 * field and reloads from page 1. Tapping an exercise opens its details for a result, and a
 * RESULT_OK there closes this screen with RESULT_OK too. onDestroy clears the category and filter
 * listeners when finishing.
 */
package com.belrilia.uI.exerciseProgramList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.SearchResultsBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import c.c.f.exercise.ExercisePresenter;
import c.c.f.exercise.ExerciseView;
import c.c.f.exercise.list.ExerciseAdapter;
import c.c.f.exercise.list.ExerciseItem;
import app.workout.category.item.CategoryItem;
import app.workout.item2.FilterItemViewModel;

import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.selectOrdering.SelectOrderingActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.workOutCategoryList.WorkOutCategoryListActivity;
import com.belrilia.uI.workOutFilter.WorkOutFilterFilterListActivity;

import java.util.List;

public class ExerciseProgramListActivity extends BaseActivity implements ExerciseView, ExerciseAdapter.OnExerciseClickListener, WorkOutCategoryListActivity.CategoryListener, WorkOutFilterFilterListActivity.FilterSelectionListener, SelectOrderingActivity.OrderingListener {

    public ExercisePresenter presenter;
    public ExerciseAdapter adapter;
    public LinearLayoutManager layoutManager;

    public SearchResultsBinding binding;
    /**
     * Taken from the "search" extra and shown in the search box when present.
     */
    public String searchQuery;
    public String userId;
    /**
     * Taken from the "ordering" extra; see the branch below for how "free" differs from other
     * values.
     */
    public String ordering;
    public String exerciseId;

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ExerciseProgramListActivity.class);
    }



    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_program;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (SearchResultsBinding) super.binding;
        binding.setViewModel(presenter);
        userId = getIntent().getStringExtra("userId");
        // The "userId" extra is stored as the presenter's query, so it drives what loadPrograms
        // fetches.
        presenter.query = userId;
        // A missing "hideSearchBar" extra counts as false, so isLoadingMore is always set to one
        // value or the other here.
        if(getIntent().getBooleanExtra("hideSearchBar",false)){
            presenter.isLoadingMore.set(true);
        }
        else {
            presenter.isLoadingMore.set(false);
        }
        ordering = getIntent().getStringExtra("ordering");
        searchQuery = getIntent().getStringExtra("search");
        if(searchQuery!=null){
            binding.searchInput.setText(searchQuery);
        }
        exerciseId = getIntent().getStringExtra("exercise");
        // An "exercise" extra presets the exercise filter, with its label taken from
        // "exerciseTitle".
        if(exerciseId!=null){
            presenter.exerciseId = exerciseId;
            presenter.imageText.set(getIntent().getStringExtra("exerciseTitle"));
        }
        // Without an "ordering" extra, neither sortLabel, priceFilter nor sortKey is touched here.
        if(ordering!=null){
            presenter.sortLabel.set(getIntent().getStringExtra("orderingTitle"));
            // "free" is a price filter, not a sort order: it sets priceFilter to "0" and leaves
            // presenter.sortKey untouched. Any other value becomes the sort order, with no price
            // filter.
            if(ordering.equals("free")) {
                presenter.priceFilter = "0";
                // For example, "free" leaves priceFilter "0" and this field null, while any other
                // string such as "newest" sets sortKey and clears priceFilter.
                ordering = null;
            }
            else {
                presenter.priceFilter = null;
                presenter.sortKey = ordering;
            }
        }

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(layoutManager);

        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        presenter.programsLiveData.observe(this, this::setExercises);

        binding.refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // Every refresh restarts from page 1, and isRefreshing is set before
                        // loading so the spinner reflects the reload.
                        presenter.page = 1;
                        presenter.isRefreshing.set(true);
                        presenter.loadPrograms();

                    }
                }
        );

        // The first load also starts at page 1.
        presenter.page = 1;
        presenter.loadPrograms();




    }

    /**
     * Clears and refills programsSource in place rather than swapping the list.
     */
    public void setExercises(List programs) {
        presenter.programsSource.clear();
        presenter.programsSource.addAll(programs);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void hideLoading() {
        // Leaves the screen as the back button would.
        onBackPressed();

    }

    @Override
    public void showList() {

        startActivity(WorkOutCategoryListActivity.newIntent(this));
        // The listener field is static and assigned by class name, so it holds one listener at a
        // time and the last screen to open the picker receives the selection.
        WorkOutCategoryListActivity.categoryListener = this;

    }

    @Override
    public void showEmpty() {
        Intent intent = SelectOrderingActivity.newIntent(this);
        // Marks this ordering request as type "course".
        intent.putExtra("type", "course");
        startActivity(intent);
        SelectOrderingActivity.pendingListener = this;
    }

    @Override
    public void onCategorySelected(CategoryItem item) {
        // Stores the chosen category's label and id, then reloads from page 1 so earlier pages
        // don't mix with the new filter.
        presenter.avatarText.set(item.name.get());
        presenter.categoryId = item.id.get();
        presenter.page = 1;
        presenter.loadPrograms();
    }

    @Override
    public void showMessage(String message) {
        Intent intent = WorkOutFilterFilterListActivity.createIntent(this);

        WorkOutFilterFilterListActivity.filterListener = this;


        // The text the presenter passes in becomes the filter picker's "type" extra.
        intent.putExtra("type", message);

        startActivity(intent);
    }

    @Override
    public void onFilterSelected(String type, FilterItemViewModel item) {
        // Only these three types change a filter. Any other type changes nothing, but the list
        // still reloads from page 1 below.
        switch (type) {
            case "WorkOutData":
                presenter.descriptionText.set(item.name.get());
                presenter.workOutDataId = item.value.get();
                break;
            case "equipment":
                presenter.authorText.set(item.name.get());
                presenter.equipmentId = item.value.get();
                break;
            case "exercise":
                presenter.imageText.set(item.name.get());
                presenter.exerciseId = item.value.get();
                break;

        }

        presenter.page = 1;
        presenter.loadPrograms();

    }

    @Override
    public void onExerciseSelected(ExerciseItem exercise) {
        Intent intent = ShowExerciseDetailsActivity.createIntent(this);
        intent.putExtra("id", exercise.id.get());
        // This request code is matched in onActivityResult.
        startActivityForResult(intent, 10045);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves this screen open.
        if ((requestCode == 10045) && (resultCode == RESULT_OK)) {
            setResult(RESULT_OK);
            finish();

        }
    }


    @Override
    public void onOrderingSelected(String ordering) {
        // The presenter applies the chosen ordering itself.
        presenter.setSortFilter(ordering);
    }

    @Override
    public void onDestroy() {
        // A listener is cleared only when this activity is finishing and is still the registered
        // one, so a newer screen's registration is kept.
        if (isFinishing() && WorkOutFilterFilterListActivity.filterListener == this)
            WorkOutFilterFilterListActivity.filterListener = null;
        if (isFinishing() && WorkOutCategoryListActivity.categoryListener == this)
            WorkOutCategoryListActivity.categoryListener = null;
        super.onDestroy();
    }
}
