/*
 * Loads coaches page by page and publishes them as ContactItem lists through coachesData.
 * loadCoaches requests the current page with sortOrder and category on the io scheduler and
 * delivers on the ui scheduler. onCoachesLoaded appends the converted items, starting a new list
 * on page 1, and sets hasMore from the response's next link. onCoachesError turns an HTTP 400 body
 * into messages for the view. resetList and setSortFilter both return to page 1 before reloading,
 * and a generation counter raised on each page-1 load makes successful results of earlier requests
 * be ignored.
 */
package app.coach.list;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.util.StringUtils;
import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.contact.adapter.ContactItem;
import app.ui.binding2.SchedulerProvider;

import com.belrilia.data.model.api.Coache;
import com.belrilia.data.model.responseModel.ChanegPasswordResponseModel;
import com.belrilia.data.model.responseModel.CoachResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.TextBindingAdapters;

import retrofit2.HttpException;

public class CoachListViewModel extends BaseViewModel<CoachListView> {
    /**
     * Accumulated across pages and replaced only when page 1 arrives; the same instance is handed
     * to coachesData each time.
     */
    public List<ContactItem> coaches;
    public final ObservableList<ContactItem> coachesLiveData = new ObservableArrayList();
    public final MutableLiveData<List<ContactItem>> coachesData = new MutableLiveData();
    public final ObservableBoolean errorVisible = new ObservableBoolean(false);
    public final ObservableBoolean filterLoading = new ObservableBoolean(false);
    /**
     * Set back to 1 here; callers advance it for later pages, with hasMore telling whether another
     * page exists.
     */
    public int page = 1;
    public final ObservableField<String> searchText = new ObservableField("");
    public final ObservableField<String> sortFilter = new ObservableField("");
    public final ObservableField<String> totalCount = new ObservableField();
    public String TAG = CoachListViewModel.class.getSimpleName();
    public String category = null;
    public boolean hasMore = false;
    public final ObservableBoolean listEmpty = new ObservableBoolean(false);
    public final ObservableBoolean loadingMore = new ObservableBoolean(false);
    public final ObservableBoolean searchBarVisible = new ObservableBoolean(true);
    public String sortOrder = null;
    /**
     * Raised only by page-1 loads, so starting a new first page also discards a later-page
     * response still in flight.
     */
    private int loadGeneration = 0;

    public CoachListViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void resetList() {
        this.searchText.set("");
        this.sortOrder = null;
        this.page = 1;
        loadCoaches();
    }

    public void loadCoaches() {
        this.errorVisible.set(false);
        // Page 1 uses the main loading state, while later pages only show loadingMore.
        if (this.page == 1) {
            this.loadGeneration++;
            setLoading(true);
        } else {
            this.loadingMore.set(true);
        }
        final int generation = this.loadGeneration;
        this.disposables.add(this.config.getCoaches(this.page, this.sortOrder, this.category, "true").subscribeOn(this.repository.io()).observeOn(this.repository.ui()).subscribe(response -> {
            // Stale success results are dropped, but the error handler has no such check, so a
            // late failure still reaches the view.
            if (generation == this.loadGeneration) {
                onCoachesLoaded(response);
            }
        }, this::onCoachesError));
    }

    public void onCoachesLoaded(CoachResponseModel coachResponce) {
        StringUtils.logItems(coachResponce.coaches, StringUtils.newBuilder("getAllCoach: "), this.TAG);
        this.totalCount.set("" + coachResponce.count);
        MutableLiveData<List<ContactItem>> mutableLiveData = this.coachesData;
        List<Coache> coaches = coachResponce.coaches;
        if (this.page == 1) {
            this.coaches = new ArrayList();
        }
        for (Coache coache : coaches) {
            String tag = this.TAG;
            StringBuilder stringBuilder = StringUtils.newBuilder("convertToViewModel: ");
            // Each coach must carry a user, which supplies the name, avatar and user id.
            stringBuilder.append(coache.user.id);
            Log.d(tag, stringBuilder.toString());
            ContactItem obsContact = new ContactItem(coache.id, coache.user.first_name, coache.user.last_name, TextBindingAdapters.toImageUrl(coache.user.avatar), coache.user.id);
            this.coaches.add(obsContact);
        }
        // Example: page 1 with 10 coaches followed by page 2 with 10 leaves 20 entries in one
        // list.
        mutableLiveData.setValue(this.coaches);
        if (coachResponce.next != null) {
            this.hasMore = true;
        } else {
            this.hasMore = false;
        }
        this.loadingMore.set(false);
        setLoading(false);
    }

    public void onCoachesError(Throwable t) throws IOException {
        List<String> errors = new ArrayList();
        // Only an HTTP 400 has its body parsed; any other failure sends an empty error list.
        if (TextBindingAdapters.isHttpError(t, 400) || TextBindingAdapters.isHttpError(t, 400)) {
            // Reading the error body can throw IOException, which this method declares.
            ChanegPasswordResponseModel errorModel = (ChanegPasswordResponseModel) new Gson().fromJson(((HttpException) t).response().errorBody().string(), ChanegPasswordResponseModel.class);
            if (!(errorModel == null || errorModel.error == null || errorModel == null)) {
                if (errorModel.error != null) {
                    errors = errorModel.error;
                }
            }
        }
        String tag = this.TAG;
        StringBuilder stringBuilder = StringUtils.newBuilder("sendPhoneNumberToServer: ");
        stringBuilder.append(t.getMessage());
        Log.d(tag, stringBuilder.toString());
        setLoading(false);
        if (getView() != null) {
            ((CoachListView) getView()).showErrors(errors);
        }
        this.loadingMore.set(false);
    }

    public void setSortFilter(String text) {
        this.searchText.set(text);
        this.filterLoading.set(false);
        // Two fixed labels map to "popularity" and "newest"; any other text leaves sortOrder as it
        // was but still reloads page 1.
        if (text.equalsIgnoreCase("محبوبترین")) {
            this.sortOrder = "popularity";
        } else if (text.equalsIgnoreCase("جدیدترین")) {
            this.sortOrder = "newest";
        }
        this.page = 1;
        loadCoaches();
    }
}
