/*
 * Fetches pages of course memberships for courseId and statusFilter, converts each into a
 * MembershipItemViewModel and publishes the accumulated list through programsLiveData.
 * loadPrograms reads the page field for the request. onProgramsLoaded uses the same field to
 * replace or append, then sets hasNextPage and clears the loading flags. Nothing here changes
 * page, so callers set it before each load.
 */
package app.program.list;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.membership.adapter.MembershipItemViewModel;
import app.ui.binding2.SchedulerProvider;

import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.CourseMemebership;
import com.belrilia.data.model.responseModel.CourseMembershipListResponseModel;

import app.util.TextBindingAdapters;

import java.util.ArrayList;
import java.util.List;

public class ProgramPresenter extends BaseViewModel<ProgramListView> {

    public String logTag = ProgramPresenter.class.getSimpleName();

    public List<MembershipItemViewModel> programs;
    public final ObservableList<MembershipItemViewModel> programsEvent = new ObservableArrayList<>();

    public String statusFilter;
    public String courseId;

    public ProgramPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public int page = 1;
    public final ObservableBoolean loadingMore = new ObservableBoolean(false);
    public boolean hasNextPage = false;

    public void loadPrograms() {
        if (page == 1)
            setLoading(true);
        else
            loadingMore.set(true);
        // The page number is sent as a string.
        disposables.add(config.getCourseMemberships(
                page + "",
                courseId,
                statusFilter)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onProgramsLoaded,
                        throwable -> {
                            // Both flags are cleared so neither spinner remains after a failure.
                            setLoading(false);
                            loadingMore.set(false);
                            if (getView() != null)
                                getView().onLoadFailed();
                            Log.e(logTag, "getAllExerciseProgram: " + throwable.getMessage());

                        }));
    }


    public final MutableLiveData<List<MembershipItemViewModel>> programsLiveData = new MutableLiveData<>();


    public void onProgramsLoaded(CourseMembershipListResponseModel courseMembershipListResponseModel) {

        List<MembershipItemViewModel> membershipItemViewModels = convertToViewModel(courseMembershipListResponseModel.courseMemeberships);

        // Observers get the same list instance, holding every page loaded so far.
        programsLiveData.setValue(membershipItemViewModels);
        // A non-null next link means another page exists.
        if (courseMembershipListResponseModel.next != null) {
            hasNextPage = true;
        } else
            hasNextPage = false;
        loadingMore.set(false);

        setLoading(false);

    }

    private List<MembershipItemViewModel> convertToViewModel(List<CourseMemebership> courseMemeberships) {
        // Page 1 starts a fresh list; later pages append to the existing one.
        if (page == 1)
            programs = new ArrayList<>();
        for (CourseMemebership l : courseMemeberships) {
            // The avatar path goes through TextBindingAdapters.toImageUrl. The displayed status is
            // looked up in the item's own statusToShow map by its status key.
            MembershipItemViewModel item = new MembershipItemViewModel(l.id,
                    l.user.fullname,
                    l.date,
                    l.status,
                    TextBindingAdapters.toImageUrl(l.user.avatar),
                    l.statusToShow.get(l.status));
            programs.add(item);
        }
        Log.d(logTag, "convertToViewModel: " + courseMemeberships);
        return programs;
    }

}
