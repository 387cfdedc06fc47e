/*
 * Fetches pages of courses, converts each into an AssessmentItem and publishes the accumulated
 * list through courseListLiveData. refresh and setFilter reset page to 1 and call loadCourses,
 * which sends the current sort and filter fields. onCoursesLoaded updates the count text, converts
 * the results via convertToViewModel, then sets hasNextPage and clears the loading flags. The page
 * field must be set before loadCourses, since both the request and the replace-or-append choice
 * read it.
 */
package app.course.list;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.assessment.adapter.AssessmentItem;
import app.ui.binding2.SchedulerProvider;

import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.responseModel.CourseResponseModel;

import java.util.ArrayList;
import java.util.List;

public class CoursePresenter extends BaseViewModel<CourseListView> {
    public String logTag = CoursePresenter.class.getSimpleName();



    public final ObservableList<AssessmentItem> courseEvent = new ObservableArrayList<>();

    public final ObservableField<String> filterText = new ObservableField<>("");
    public final ObservableBoolean filterChanged = new ObservableBoolean(false);
    public String sortKey = null;
    public String priceFilter = null;
    public String levelFilter = null;
    public String typeFilter = null;
    public String categoryFilter = null;
    public ObservableBoolean isLoadingFirstPage = new ObservableBoolean(false);
    public final ObservableField<String> countText = new ObservableField<>();
    public final ObservableField<String> cityFilter = new ObservableField<>();
    public String ageFilter = null;

    public CoursePresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public int page = 1;
    public final ObservableBoolean loadingMore = new ObservableBoolean(false);
    public boolean hasNextPage = false;
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);


    /**
     * Clears the filter text, sort and price filter; the level, type, category and age filters are
     * kept.
     */
    public void refresh() {
        filterText.set("");
        sortKey = null;
        priceFilter = null;
        page = 1;
        loadCourses();
    }


    public void loadCourses() {
        isRefreshing.set(false);
        // Page 1 shows the main loader; later pages show the loadingMore indicator.
        if (page == 1)
            setLoading(true);
        else
            loadingMore.set(true);
        disposables.add(config.getCourses(page,
                sortKey,
                priceFilter,
                levelFilter,
                typeFilter,
                ageFilter,
                categoryFilter,
                null,
                "true")
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onCoursesLoaded,
                        throwable -> {
                            // Both loading flags are cleared so neither spinner stays on after a
                            // failure.
                            setLoading(false);
                            loadingMore.set(false);
                            if (getView() != null)
                                getView().onLoadFailed();
                            Log.e(logTag, "getAllCourse: " + throwable.getMessage());

                        }));
    }

    /**
     * Observers receive the accumulated course list after each page.
     */
    public final MutableLiveData<List<AssessmentItem>> courseListLiveData = new MutableLiveData<>();
    public List<AssessmentItem> courses;

    public void onCoursesLoaded(CourseResponseModel courseResponseModel) {
        countText.set("" + courseResponseModel.count);
        List<AssessmentItem> courseModels = convertToViewModel(courseResponseModel.courses);

        // The value is this.courses, the same list across pages.
        courseListLiveData.setValue(courseModels);
        if (courseResponseModel.next != null) {
            hasNextPage = true;
        } else
            hasNextPage = false;
        loadingMore.set(false);

        setLoading(false);

    }

    private List<AssessmentItem> convertToViewModel(List<Course> courses) {


        // Page 1 starts a fresh list; later pages append to the existing one.
        if (page == 1)
            this.courses = new ArrayList<>();

        for (Course l : courses) {
            String courseCampaignDiscount = "";
            // Example: price "0" gives the fixed free label, while "150000" gives "150000", a
            // newline and the currency word.
            if (l.price.equals("0"))
                courseCampaignDiscount = "رایگان";
            else
                courseCampaignDiscount = l.price + "\n تومان";
            AssessmentItem item = new AssessmentItem(l.id,
                    l.name,
                    courseCampaignDiscount,
                    l.cover_image,
                    l.level,
                    l.gym.name,
                    false,
                     l.is_online);
            this.courses.add(item);
        }
        return this.courses;
    }


    public void setFilter(String text) {
        filterText.set(text);
        filterChanged.set(false);
        // The free label filters by a price of "0" with no sort. The other two labels set sortKey
        // and drop the price filter.
        if (text.equalsIgnoreCase("رایگان")) {
            sortKey = null;
            priceFilter = "0";
        } else if (text.equalsIgnoreCase("محبوبترین")) {
            sortKey = "popularity";
            priceFilter = null;
        } else if (text.equalsIgnoreCase("جدیدترین")) {
            sortKey = "newest";
            priceFilter = null;
        }
        // Unmatched text keeps the previous sort and price filter but still reloads from page 1.
        page = 1;
        loadCourses();
    }


}
