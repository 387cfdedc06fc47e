/*
 * Loads the user's courses page by page for one of two tabs, "bought" or "created", and turns each
 * API Course into a display-ready CourseItem published through courseList. The constructor picks
 * the starting tab from config.canCreateCourse() and triggers exactly one load, and setFilter
 * switches tabs and reloads from page 1. loadCourses runs the request on repository.io() and hands
 * results on repository.ui() to onCoursesLoaded, which rebuilds the list on page 1 and appends to
 * it on later pages. Failures go to the attached CourseView, and onLoadError parses HTTP 400
 * bodies into message lists.
 */
package c.c.f.course;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import c.c.f.course.adapter.CourseItem;
import app.ui.binding2.SchedulerProvider;

import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.responseModel.CourseResponseModel;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.google.gson.Gson;

import app.util.TextBindingAdapters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class CourseListPresenter extends BaseViewModel<CourseView> {
    public final ObservableList<CourseItem> shownItems = new ObservableArrayList<>();
    /**
     * Starts as "bought", and any other value counts as a managed tab because the code only
     * compares against "bought". It must stay non-null, since equals is called on it.
     */
    public final ObservableField<String> filter = new ObservableField<>("bought");
    /**
     * Holds config.canCreateCourse() from construction; true means the screen opens on the
     * "created" tab.
     */
    public final ObservableBoolean filterLoaded = new ObservableBoolean();
    /**
     * Nothing in this class advances it, so callers raise it before calling loadCourses for more.
     * Page 1 replaces courses and any other value appends to it.
     */
    public int page = 1;
    public final ObservableBoolean isLoadingMore = new ObservableBoolean(false);
    /**
     * Set after each success: true when the response's next value is non-null.
     */
    public boolean hasNextPage = false;
    public String tag = CourseItem.class.getSimpleName();
    /**
     * Rows gathered across pages. It stays null until a page-1 response arrives, so the first load
     * must use page 1.
     */
    public List<CourseItem> courses;
    /**
     * Receives the same courses list instance after every successful page.
     */
    public final MutableLiveData<List<CourseItem>> courseList = new MutableLiveData<>();
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

    public CourseListPresenter(DataManager config, SchedulerProvider repository) {
        super(config, repository);
        filterLoaded.set(config.canCreateCourse());
        // Both branches end in one load: setFilter("created") differs from the initial "bought",
        // so it reloads.
        if (filterLoaded.get()) {
            setFilter("created");
        } else {
            loadCourses();
        }


    }


    public void setFilter(String newFilter) {
        // Choosing the current tab again does nothing, so no duplicate request is sent. newFilter
        // must not be null, because later code calls filter.get().equals.
        if (!filter.get().equals(newFilter)) {
            filter.set(newFilter);
            // Resetting page makes onCoursesLoaded start a fresh list instead of appending to the
            // old tab's rows.
            page = 1;
            loadCourses();
        }
    }

    /**
     * shownItems is only updated while a view is attached. With no view, the item stays
     * listed. A refusal arrives here inside the wrapper and goes on to onLoadError.
     */
    public void onCourseDeleted(CourseItem data, Response<Void> res) throws IOException {
        if (!res.isSuccessful()) {
            onLoadError(new HttpException(res));
            return;
        }
        if (getView() != null) {
            shownItems.remove(data);
            getView().setRefreshing(true);
        }
    }

    public void onCoursesLoaded(CourseResponseModel responseModel) {
        MutableLiveData<List<CourseItem>> courseList = this.courseList;
        String avatar;
        List<Course> data = responseModel.courses;
        // On "bought" the rows are view-only. On other tabs, edit and membership access also need
        // the config permissions checked below.
        final boolean canManageCourse = !filter.get().equals("bought");
        final boolean isBoughtTab = filter.get().equals("bought");
        // Example: page 1 with 10 courses gives 10 rows, then page 2 with 5 more gives 15 rows in
        // the same list.
        if (page == 1) {
            courses = new ArrayList<>();
        }
        for (Course courseItem : data) {
            String price;
            String id = courseItem.id;
            String name = courseItem.name;
            String avatarUrl = courseItem.cover_image;
            avatar = TextBindingAdapters.toImageUrl(avatarUrl);

            // Only the exact string "0" gets the fixed label, so "0.00" falls to the else branch.
            // Example: "150000" becomes "150000", a newline and the fixed suffix.
            if (courseItem.price.equals("0")) {
                price = "رایگان";
            } else {
                StringBuilder coursePriceString = new StringBuilder();
                coursePriceString.append(courseItem.price);
                coursePriceString.append("\n تومان");
                price = coursePriceString.toString();
            }
            // Builds the levelToShow text for level, then " | ", the duration and a fixed suffix.
            // Example: level text X and duration 30 give "X | 30" plus the suffix.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(courseItem.levelToShow.get(courseItem.level));
            stringBuilder.append(" | ");
            stringBuilder.append(courseItem.duration);
            stringBuilder.append(" روز");
            String levelValue = stringBuilder.toString();
            // Both flags need a managed tab and a config permission, and membership access is tied
            // to canDeleteCourse.
            final boolean courseIsEditable = canManageCourse && config.canEditCourse();
            final boolean isOnline = courseItem.is_online;
            final boolean viewMembershipCourse = canManageCourse && config.canDeleteCourse();
            CourseItem courseModel = new CourseItem(
                    id
                    , name
                    , avatar
                    , price
                    , levelValue
                    , canManageCourse
                    , isBoughtTab
                    , courseIsEditable
                    , isOnline
                    , viewMembershipCourse);
            courses.add(courseModel);
        }
        // LiveData.setValue must run on the main thread, and this callback runs on the scheduler
        // from repository.ui().
        courseList.setValue(courses);
        if (responseModel.next != null) {
            hasNextPage = true;
        } else {
            hasNextPage = false;
        }
        // Both indicators are cleared after publishing, whichever one loadCourses raised.
        isLoadingMore.set(false);
        setLoading(false);
    }

    public void loadCourses() {
            isRefreshing.set(false);
        // Page 1 shows the main loading state, while later pages show only the load-more indicator
        // so existing rows stay visible.
        if (page == 1) {
            setLoading(true);
        } else {
            isLoadingMore.set(true);
        }
        // The "bought" tab sends null as the seventh argument and "true" as the eighth; other tabs
        // send the config user id and null. All other arguments are null.
        disposables.add(config.getCourses(
                page
                , null
                , null
                , null
                , null
                , null
                , filter.get().equals("bought") ? null : config.getId()
                , filter.get().equals("bought") ? "true" : null
                , null
        )
                .observeOn(repository.ui())
                .subscribeOn(repository.io())
                .subscribe(this::onCoursesLoaded, error -> {
                    // Both indicators are cleared and page is unchanged, so calling loadCourses
                    // again retries the same page.
                    setLoading(false);
                    isLoadingMore.set(false);
                        if (getView() != null) {
                            getView().showLoadError();
                        }
                    Log.e(tag, "getAllCourse: " + error.getMessage());
                }));
    }

    /**
     * Only errors that isHttpError classifies as 400 produce messages, and any other failure shows
     * an empty list. string() on the body can throw IOException, which the method declares.
     */
    public void onLoadError(Throwable error) throws IOException {
        List<String> errorStrings = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(error, 400) || TextBindingAdapters.isHttpError(error, 400)) {
            HttpException exception = (HttpException) error;
            ResponseBody responseBody = exception.response().errorBody();
            // Parsed as LoginResponseModel. A null result or missing errors keeps the empty
            // default list.
            LoginResponseModel errorResponse = new Gson().fromJson(responseBody.string(), LoginResponseModel.class);
            if (errorResponse != null) {
                if (errorResponse.errors != null) {
                    errorStrings = errorResponse.errors;
                }
            }
        }
        setLoading(false);
        if (getView() != null) {
            // Clears the refresh indicator before showing the messages.
            getView().setRefreshing(false);
            getView().showErrors(errorStrings);
        }
    }

}
