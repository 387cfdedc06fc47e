/*
 * Shows the filter options fetched for the "type" extra in a vertical grid and, when one is
 * tapped, hands it to the search screen in the static searchActivity field. onCreate first wires
 * the binding, the adapter listener and the recycler. It then observes coachesResult and only
 * after that starts the request, whose success and failure go to the presenter. searchActivity
 * must hold a ShowSearchAssessmentActivity before any tap, because onFilterClick casts it, changes
 * its presenter's filters, reloads its first page and then closes this screen.
 */
package com.belrilia.uI.assessmentCategoryActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.ActivityAssessmentCategoryBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.coach.CoachView;
import app.coach.CoachViewModel;
import app.workout.item2.FilterItemViewModel;
import app.workout.item2.WorkOutFilterAdapter;
import app.util.StringUtils;

import com.belrilia.setav.R;
import com.belrilia.uI.showSearchAssessment.ShowSearchAssessmentActivity;

import java.util.List;

public class AssessmentCategoryActivity extends BaseActivity implements CoachView, WorkOutFilterAdapter.OnFilterClickListener {

    public GridLayoutManager layoutManager;
    public WorkOutFilterAdapter adapter;

    public CoachViewModel presenter;

    public ActivityAssessmentCategoryBinding binding;
    public String type;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_category;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }


    @Override
    public void onError() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAssessmentCategoryBinding) super.binding;
        presenter.setView(this);

        binding.setViewModel(presenter);

        // The value 1 is RecyclerView's vertical orientation constant, so items stack top to
        // bottom.
        layoutManager.setOrientation(1);
        // Taps on adapter items reach onFilterClick through this listener.
        adapter.clickListener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        StringUtils.setupRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        // The observer is tied to this activity's lifecycle, and each list posted to coachesResult
        // goes to showItems.
        presenter.coachesResult.observe(this, this::showItems);

        // type is kept for onFilterClick's switch; if the extra is absent it stays null, and a
        // Java switch on a null String throws NullPointerException.
        type = getIntent().getStringExtra("type");
        presenter.setLoading(true);
        // The request is subscribed on repository.io() and delivered on repository.ui(), and its
        // disposable is held in presenter.disposables.
        presenter.disposables.add(presenter.config.getAssessmentFilters(type)
                .subscribeOn(presenter.repository.io()).observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.onCoachesLoaded(response), throwable -> presenter.onCoachesError(throwable)));
    }

    public interface SearchTarget {

    }

    // Search screen that receives the selected filter
    public static SearchTarget searchActivity;


    @Override
    public void onComplete() {
        onBackPressed();
    }


    public static Intent getStartIntent(Context context) {
        return new Intent(context, AssessmentCategoryActivity.class);
    }

    /**
     * Clearing before addAll keeps only the newest batch: a reply of 4 items after 6 shown leaves
     * exactly 4.
     */
    public void showItems(List<FilterItemViewModel> items) {
        presenter.coachItems.clear();
        presenter.coachItems.addAll(items);

    }

    @Override
    public void onFilterClick(FilterItemViewModel filterItem) {
        // A null field passes the cast but fails at the first presenter access; any other
        // SearchTarget implementation throws ClassCastException here.
        ShowSearchAssessmentActivity activity = (ShowSearchAssessmentActivity) searchActivity;
        // The opening type decides which search filter receives the selection
        switch (type) {
            // A type other than these two cases changes no filter, but the search screen is still
            // reset and reloaded below.
            case "category":
                activity.presenter.countText.set(filterItem.name.get());
                activity.presenter.levelFilter = filterItem.value.get();
                break;
            case "exercise":
                activity.presenter.sortKey.set(filterItem.name.get());
                activity.presenter.priceFilter = filterItem.value.get();
                break;
        }
        // page is set back to 1 before loading page 1, so paging restarts under the new filter
        // instead of continuing from the old position.
        activity.presenter.page = 1;
        activity.presenter.loadCoaches(1);
        // Closing here returns the user to the search screen that was just reloaded.
        finish();
    }
}
