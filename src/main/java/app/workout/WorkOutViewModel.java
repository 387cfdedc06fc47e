/*
 * Fetches paged workouts from config.getWorkOuts using the filter fields (category, keyword,
 * location, level, sortOrder and status) and publishes an accumulated list of WorkOutItem through
 * workOutsResult. Callers set the filters and page and then call loadWorkOuts; the constructor
 * does not start a load. A page-1 response starts a fresh list, while later pages append to
 * workOutItems, so the published list grows until page is set back to 1. hasNextPage follows
 * whether the response has a next link. The loading and load-more flags are cleared on both
 * success and failure.
 */
package app.workout;

import android.util.Log;

import app.ui.base2.BaseViewModel;
import app.data.manager.DataManager;
import app.util.TextBindingAdapters;
import app.util.StringUtils;
import app.ui.binding2.SchedulerProvider;
import app.workout.item.WorkOutItem;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.data.model.responseModel.WorkOutResponseModel;

import java.util.ArrayList;
import java.util.List;

public class WorkOutViewModel extends BaseViewModel<WorkOutView> {
    /**
     * Created only when a page-1 response arrives, so page 1 must load before any later page can
     * be appended.
     */
    public List<WorkOutItem> workOutItems;
    public final ObservableList<WorkOutItem> workOutsLiveData = new ObservableArrayList<>();
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();
    public final ObservableField<String> ownerText = new ObservableField<>();
    public final ObservableField<String> dateText = new ObservableField<>();
    public final ObservableField<String> priceText = new ObservableField<>();
    public final ObservableField<String> countText = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public String keyword = null;
    public String category = null;
    public String location = null;
    public String level = null;
    public final ObservableBoolean isEmptyState = new ObservableBoolean(false);
    public String status = null;
    public String sortOrder = null;
    public int page = 1;
    public final ObservableBoolean isLoadingMore = new ObservableBoolean(false);
    public boolean hasNextPage = false;
    public String TAG = WorkOutViewModel.class.getSimpleName();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final MutableLiveData<List<WorkOutItem>> workOutsResult = new MutableLiveData<>();

    public void loadWorkOuts() {
        isLoading.set(false);
        Log.d(TAG, "getWorkOutList: hear");
        // the first page shows the full-screen loader, later pages the load-more indicator
        if (page == 1) {
            setLoading(true);
        } else {
            isLoadingMore.set(true);
        }
        // The filters go in fixed argument positions; three nulls and the literal "true" are
        // always passed in the same places.
        disposables.add(config.getWorkOuts(
                page,
                category,
                keyword,
                location,
                level,
                sortOrder,
                null,
                null,
                status,
                null,
                "true"
        ).subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(response -> {
                    onWorkOutsLoaded(response);
                }, throwable -> {
                    setLoading(false);
                    isLoadingMore.set(false);
                    if (getView() != null)
                        getView().onError();
                    final StringBuilder message = StringUtils.newBuilder("getWorkOutList: ");
                    StringUtils.logError(throwable, message, TAG);
                }));
    }

    public void onWorkOutsLoaded(WorkOutResponseModel workOutResponseModel) {
        // The total count is shown as the server sends it, not derived from the items loaded so
        // far.
        countText.set(workOutResponseModel.count);
        final MutableLiveData<List<WorkOutItem>> workOutsResult = this.workOutsResult;
        final List<WorkOut> workOuts = workOutResponseModel.workOuts;
        if (page == 1) {
            workOutItems = new ArrayList<>();
        }
        for (WorkOut workOut : workOuts) {
            // The localized level is passed third and ends up in the item's date field, and the
            // raw level is passed sixth and ends up in levelText. The owner name is first and last
            // name joined by a space, and bookmark and private both start false.
            WorkOutItem item = new WorkOutItem(
                    workOut.id,
                    workOut.title,
                    workOut.getLocalizedLevel(),
                    TextBindingAdapters.toImageUrl(workOut.image),
                    TextBindingAdapters.toImageUrl(workOut.owner.avatar),
                    workOut.level,
                    workOut.owner.first_name + " " + workOut.owner.last_name,
                    false,
                    false
            );
            workOutItems.add(item);
        }
        // The same list object is set again for each later page, so observers receive the grown
        // list every time.
        workOutsResult.setValue(workOutItems);
        // A non-null next link means another page can be requested.
        if (workOutResponseModel.next != null) {
            this.hasNextPage = true;
        } else
            this.hasNextPage = false;
        // Both indicators are cleared because it is not tracked here which of them this request
        // turned on.
        this.isLoadingMore.set(false);
        setLoading(false);
    }

    public WorkOutViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
