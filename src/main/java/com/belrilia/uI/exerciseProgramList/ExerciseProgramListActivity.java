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

import com.belrilia.setav.R;
import com.belrilia.uI.selectOrdering.SelectOrderingActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.workOutCategoryList.WorkOutCategoryListActivity;
import com.belrilia.uI.workOutFilter.WorkOutFilterFilterListActivity;

import java.util.List;

/**
 * Program list whose filters start from intent extras. Later changes come from the category,
 * filter and ordering screens, which report back through static listener fields.
 */
public class ExerciseProgramListActivity extends BaseActivity implements ExerciseView, ExerciseAdapter.OnExerciseClickListener, WorkOutCategoryListActivity.CategoryListener, WorkOutFilterFilterListActivity.FilterSelectionListener, SelectOrderingActivity.OrderingListener {

    public ExercisePresenter presenter;
    public ExerciseAdapter adapter;
    public LinearLayoutManager layoutManager;

    public SearchResultsBinding binding;
    public String searchQuery;
    public String userId;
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
        binding = (SearchResultsBinding) viewDataBinding;
        binding.setViewModel(presenter);
        userId = getIntent().getStringExtra("userId");
        presenter.userId = userId;
        // The search bar stays visible unless "hideSearchBar" is true.
        if(getIntent().getBooleanExtra("hideSearchBar",false)){
            presenter.hideSearchBar.j(true);
        }
        else {
            presenter.hideSearchBar.j(false);
        }
        ordering = getIntent().getStringExtra("ordering");
        searchQuery = getIntent().getStringExtra("search");
        if(searchQuery!=null){
            binding.searchInput.setText(searchQuery);
        }
        exerciseId = getIntent().getStringExtra("exercise");
        // The exercise filter applies only when an "exercise" extra is given. Its title comes from
        // "exerciseTitle" and may be null.
        if(exerciseId!=null){
            presenter.exerciseId = exerciseId;
            presenter.exerciseTitle.j(getIntent().getStringExtra("exerciseTitle"));
        }
        if(ordering!=null){
            presenter.orderingTitle.j(getIntent().getStringExtra("orderingTitle"));
            // "free" is a price filter, not a sort order: it sets priceFilter to "0" and leaves
            // presenter.ordering untouched. Any other value becomes the sort order, with no price
            // filter.
            if(ordering.equals("free")) {
                presenter.priceFilter = "0";
                ordering = null;
            }
            else {
                presenter.priceFilter = null;
                presenter.ordering = ordering;
            }
        }

        layoutManager.D1(LinearLayoutManager.VERTICAL);
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(layoutManager);

        c.a.a.a.a_2.F(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        presenter.programsLiveData.e(this, this::setExercises);

        binding.refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.h_2() {

                    @Override
                    public void a() {
                        // A pull to refresh restarts at page 1 and flags refreshing before
                        // reloading.
                        presenter.page = 1;
                        presenter.isRefreshing.j(true);
                        presenter.loadExercisePrograms();

                    }
                }
        );

        // The first load runs only after every extra has been copied to the presenter, so that
        // request already uses them.
        presenter.page = 1;
        presenter.loadExercisePrograms();




    }

    public void setExercises(List programs) {
        presenter.programs.clear();
        presenter.programs.addAll(programs);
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
    public void goBack() {
        onBackPressed();

    }

    @Override
    public void showList() {

        startActivity(WorkOutCategoryListActivity.newIntent(this));
        // startActivity returns before the category screen opens, so assigning the listener
        // afterwards still precedes any selection.
        WorkOutCategoryListActivity.categoryListener = this;

    }

    @Override
    public void showOrdering() {
        Intent intent = SelectOrderingActivity.createIntent(this);
        intent.putExtra("type", "course");
        startActivity(intent);
        SelectOrderingActivity.orderingListener = this;
    }

    @Override
    public void onCategorySelected(CategoryItem item) {
        presenter.categoryTitle.j(item.name.b);
        presenter.categoryId = item.id.b;
        // Any filter change resets to page 1, so results from the previous filter are not paged
        // further.
        presenter.page = 1;
        presenter.loadExercisePrograms();
    }

    @Override
    public void openFilterList(String message) {
        Intent intent = WorkOutFilterFilterListActivity.createIntent(this);

        WorkOutFilterFilterListActivity.filterListener = this;


        intent.putExtra("type", message);

        startActivity(intent);
    }

    @Override
    public void onFilterSelected(String type, FilterItemViewModel item) {
        // An unknown type changes no filter but still reloads from page 1.
        switch (type) {
            case "WorkOutData":
                presenter.workOutDataTitle.j(item.name.b);
                presenter.workOutDataId = item.value.b;
                break;
            case "equipment":
                presenter.equipmentTitle.j(item.name.b);
                presenter.equipmentId = item.value.b;
                break;
            case "exercise":
                presenter.exerciseTitle.j(item.name.b);
                presenter.exerciseId = item.value.b;
                break;

        }

        presenter.page = 1;
        presenter.loadExercisePrograms();

    }

    @Override
    public void onExerciseSelected(ExerciseItem exercise) {
        Intent intent = ShowExerciseDetailsActivity.createIntent(this);
        intent.putExtra("id", exercise.id.b);
        // This request code must match the check in onActivityResult.
        startActivityForResult(intent, 10045);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the details screen ends with RESULT_OK, this screen passes RESULT_OK to its own
        // caller and closes. Any other result keeps it open.
        if ((requestCode == 10045) && (resultCode == RESULT_OK)) {
            setResult(RESULT_OK);
            finish();

        }
    }


    @Override
    public void onOrderingSelected(String ordering) {
        // A later ordering goes through setSortFilter. The "free" handling in onCreate does not
        // apply here.
        presenter.setSortFilter(ordering);
    }
}
