/*
 * Fetches pages of assessments for the coach list, turns each into an AssessmentItem and publishes
 * the accumulated list through coachListEvent. refresh and setFilter reset paging and start
 * loadCoaches(1), which sends the current filter fields. The result goes to onCoachesLoaded, which
 * clears or appends based on the page field and updates hasNextPage and the loading flags.
 * loadGeneration lets a newer first-page load make older in-flight results be ignored.
 */
package app.coach.list2;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.data.manager.DataManager;
import app.assessment.list.adapter.AssessmentItem;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;
import app.ui.binding2.SchedulerProvider;

import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.Assessment;
import com.belrilia.data.model.responseModel.AssessmentResponseModel;

import java.util.ArrayList;
import java.util.List;

public class CoachPresenter extends BaseViewModel<CoachListView> {
    public String logTag = CoachPresenter.class.getSimpleName();

    public final ObservableList<AssessmentItem> coachListLiveData = new ObservableArrayList<>();

    public final ObservableField<String> searchText = new ObservableField<>("");

    public final ObservableField<String> cityText = new ObservableField<>("");

    public final ObservableBoolean filterChanged = new ObservableBoolean(false);
    public final ObservableField<String> sortKey = new ObservableField<>();
    public final ObservableField<String> countText = new ObservableField<>();
    public final ObservableBoolean hasSearch = new ObservableBoolean(true);
    public String categoryFilter = null;
    public String typeFilter = null;
    public String priceFilter = null;
    public String levelFilter = null;

    public final ObservableField<String> countEvent = new ObservableField<>();
    public final ObservableBoolean isLoadingFirstPage = new ObservableBoolean(false);

    public String gender = null;

    public int page = 1;
    public final ObservableBoolean loadingMore = new ObservableBoolean(false);
    public boolean hasNextPage = false;
    public String ageFilter = null;
    /**
     * Incremented only for first-page loads; each request captures its value.
     */
    private int loadGeneration = 0;

    /**
     * Clears the search text and the category and type filters; the gender, price, level and age
     * filters are kept.
     */
    public void refresh() {
        searchText.set("");
        categoryFilter = null;
        typeFilter = null;
        page = 1;
        loadCoaches(1);
    }

    /**
     * The argument picks the page to request and whether to show the main loader or loadingMore.
     * onCoachesLoaded decides whether to clear from the page field, not from this argument.
     */
    public void loadCoaches(int page) {

        isLoadingFirstPage.set(false);
        if (page == 1) {
            loadGeneration++;
            setLoading(true);
        } else
            loadingMore.set(true);
        final int generation = loadGeneration;
        disposables.add(config.getAssessments(
                gender,
                page,
                categoryFilter,
                typeFilter,
                ageFilter,
                "true",
                priceFilter,
                levelFilter)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(response -> {
                            // Example: loadCoaches(1) sets generation 1, then loadCoaches(2)
                            // captures 1, then a second loadCoaches(1) sets 2. When the page-2
                            // response arrives, 1 differs from 2, so it is dropped.
                            if (generation == loadGeneration)
                                onCoachesLoaded(response);
                        },
                        throwable -> {
                            // Both loading flags are cleared so neither spinner stays on after a
                            // failure.
                            setLoading(false);
                            loadingMore.set(false);
                            if (getView() != null)
                                getView().onLoadFailed();
                            Log.e(logTag, "getAllCoach: " + throwable.getMessage());

                        }));
    }


    public final MutableLiveData<List<AssessmentItem>> coachListEvent = new MutableLiveData<>();
    public List<AssessmentItem> coaches = new ArrayList<>();


    public void onCoachesLoaded(AssessmentResponseModel assessmentResponseModel) {
        Log.d(logTag, "getAllCoach: " + assessmentResponseModel.assessments);


        countEvent.set("" + assessmentResponseModel.count);

        // Page 1 replaces the list; later pages append to it.
        if (page == 1)
            coaches.clear();

        for (Assessment l : assessmentResponseModel.assessments) {
            // The image gets the root URL prefix only when present, while the avatar is always
            // prefixed. A price of "0" shows the fixed free label; any other price shows the
            // price, a newline and the currency word.
            AssessmentItem item = new AssessmentItem(
                    l.id,
                    l.title,
                    l.image != null ? AppConstants.rootUrl + l.image : null,
                    l.average_response_time + "\n" + "دقیقه",
                    l.average_response_time + "دقیقه",
                    AppConstants.rootUrl + l.user.avatar,
                    l.user.first_name + " " + l.user.last_name,
                    !l.price.equals("0") ? l.price + "\n" + "تومان" : "رایگان",
                    false,
                    false,
                    false);
            coaches.add(item);
        }


        // Publishes the same list instance each time, holding every page loaded so far.
        coachListEvent.setValue(coaches);

        // A non-null next link means another page can be requested.
        if (assessmentResponseModel.next != null) {
            hasNextPage = true;
        } else
            hasNextPage = false;
        loadingMore.set(false);
        setLoading(false);

    }


    public void setFilter(String text) {
        searchText.set(text);
        filterChanged.set(false);
        // Each known label sets categoryFilter and clears typeFilter.
        if (text.equalsIgnoreCase("رایگان")) {
            categoryFilter = "free";
            typeFilter = null;
        } else if (text.equalsIgnoreCase("محبوبترین")) {
            categoryFilter = "popularity";
            typeFilter = null;
        } else if (text.equalsIgnoreCase("جدیدترین")) {
            categoryFilter = "newest";
            typeFilter = null;
        }
        // Text matching no label leaves the filters as they were but still reloads from page 1.
        page = 1;
        loadCoaches(1);
    }

    public CoachPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
