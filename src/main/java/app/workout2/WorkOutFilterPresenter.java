/*
 * Turns loaded workout filters into FilterItemViewModel rows and publishes them through
 * filterLiveData, or reports a failed load to the attached FilterView. Each filter's image is
 * turned into a full URL with TextBindingAdapters.toImageUrl. Both outcomes end the loading state
 * inherited from BaseViewModel.
 */
package app.workout2;

import app.util.TextBindingAdapters;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;
import app.workout.item2.FilterItemViewModel;

import com.belrilia.data.model.api.WorkOutFilter;

import java.util.ArrayList;
import java.util.List;

public class WorkOutFilterPresenter extends BaseViewModel<FilterView> {
    public String tag = WorkOutFilterPresenter.class.getSimpleName();
    public final androidx.databinding.ObservableList<FilterItemViewModel> filterItems = new ObservableArrayList<>();
    public final ObservableField<String> selectedFilter = new ObservableField<>();
    public final MutableLiveData<List<FilterItemViewModel>> filterLiveData = new MutableLiveData<>();

    public WorkOutFilterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Builds a fresh list on every load and replaces the LiveData value with it; an empty input
     * publishes an empty list. LiveData's setValue must run on the main thread, so this method
     * expects to be called there.
     */
    public void onFiltersLoaded(List<WorkOutFilter> filters) {
        List<FilterItemViewModel> filterItemViewModels = new ArrayList<>();
        for (WorkOutFilter item : filters
        ) {
            String imageUrl = TextBindingAdapters.toImageUrl(item.image);
            FilterItemViewModel model = new FilterItemViewModel(item.name, item.value, imageUrl);
            filterItemViewModels.add(model);
        }
        filterLiveData.setValue(filterItemViewModels);
        setLoading(false);
    }

    /**
     * The view is told only while it is attached. The error is logged in every case, with a
     * "getAllCoach: " prefix.
     */
    public void onFilterLoadFailed(Throwable t) {
        setLoading(false);
        if (getView() != null) getView().onError();
        StringUtils.logError(t, new StringBuilder("getAllCoach: "), tag);
    }


}
