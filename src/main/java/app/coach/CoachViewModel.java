/*
 * Turns coach filter records into list-item models and publishes them through LiveData for the
 * coach screen. Neither callback fetches data itself, so some caller must invoke onCoachesLoaded
 * or onCoachesError once a request ends. Both callbacks clear the base class loading flag. The
 * error path also notifies the attached CoachView, if there is one, and logs the failure under
 * TAG.
 */
package app.coach;

import app.ui.base2.BaseViewModel;
import app.data.manager.DataManager;
import app.workout.item2.FilterItemViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;
import app.util.TextBindingAdapters;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.WorkOutFilter;

import java.util.ArrayList;
import java.util.List;

public class CoachViewModel extends BaseViewModel<CoachView> {
    public String TAG = CoachViewModel.class.getSimpleName();

    public final ObservableList<FilterItemViewModel> coachItems = new ObservableArrayList<>();
    public final MutableLiveData<List<FilterItemViewModel>> coachesResult = new MutableLiveData<>();

    /**
     * Each call publishes a new list that replaces the previous one. Empty input yields an empty
     * list, and each image goes through toImageUrl.
     */
    public void onCoachesLoaded(List<WorkOutFilter> coaches) {
        final MutableLiveData<List<FilterItemViewModel>> coachesResult = this.coachesResult;
        final ArrayList<FilterItemViewModel> filterItemViewModels = new ArrayList<>();
        for (WorkOutFilter coach : coaches) {
            // Each item keeps the coach's name and value, and its image path is converted by
            // toImageUrl.
            filterItemViewModels.add(new FilterItemViewModel(coach.name, coach.value, TextBindingAdapters.toImageUrl(coach.image)));
        }
        coachesResult.setValue(filterItemViewModels);
        setLoading(false);
    }

    public CoachViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onCoachesError(Throwable throwable) {
        setLoading(false);
        // The view may already be detached, so it is checked for null before onError is called.
        if (getView() != null) getView().onError();
        final StringBuilder message = StringUtils.newBuilder("getAllCoach: ");
        StringUtils.logError(throwable, message, TAG);
    }


}
