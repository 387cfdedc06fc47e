/*
 * Loads gyms page by page and publishes them as ContactItem lists through gymsData, following the
 * same request, page and generation flow as the coach list. Each request sends page, sortOrder,
 * cityFilter and sortFilter. Each gym becomes one item with its name, cover image, city name, up
 * to three coach avatar URLs and a text counting the remaining coaches. Failures clear both
 * loading states and call showError on the view.
 */
package app.gym.list;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.util.StringUtils;
import app.util.TextBindingAdapters;
import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.contact.ui.ContactItem;
import app.ui.binding2.SchedulerProvider;

import com.belrilia.data.model.api.Gym;
import com.belrilia.data.model.responseModel.GetAllGymResponceModel;

import java.util.ArrayList;
import java.util.List;

public class GymListViewModel extends BaseViewModel<GymListView> {
    public String cityFilter;
    public List<ContactItem> gyms;
    public final ObservableList<ContactItem> gymsLiveData = new ObservableArrayList();
    public final MutableLiveData<List<ContactItem>> gymsData = new MutableLiveData();
    public String gymSearch;
    public final ObservableBoolean errorVisible = new ObservableBoolean(false);
    public final ObservableBoolean filterLoading = new ObservableBoolean(false);
    public boolean hasMore = false;
    public final ObservableField<String> searchHint = new ObservableField("");
    public final ObservableField<String> searchText = new ObservableField("");
    public final ObservableField<String> totalCount = new ObservableField();
    public String TAG = GymListViewModel.class.getSimpleName();
    public final ObservableBoolean loadingMore = new ObservableBoolean(false);
    public final ObservableBoolean showSearchBar = new ObservableBoolean(true);
    public int page = 1;
    /**
     * Sent as the last request argument; setSortFilter does not touch it and writes sortOrder
     * instead.
     */
    public String sortFilter;
    public String sortOrder = null;
    /**
     * Raised only by page-1 loads; successful responses captured under an older value are ignored.
     */
    private int loadGeneration = 0;

    public GymListViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void resetList() {
        this.searchText.set("");
        this.sortOrder = null;
        this.page = 1;
        loadGyms();
    }

    public void loadGyms() {
        this.errorVisible.set(false);
        if (this.page == 1) {
            this.loadGeneration++;
            setLoading(true);
        } else {
            this.loadingMore.set(true);
        }
        final int generation = this.loadGeneration;
        // Work runs on the io scheduler, and results are delivered on the ui scheduler.
        this.disposables.add(this.config.getGyms(this.page, this.sortOrder, this.cityFilter, "true", this.sortFilter).subscribeOn(this.repository.io()).observeOn(this.repository.ui()).subscribe(response -> {
            if (generation == this.loadGeneration) {
                onGymsLoaded(response);
            }
        }, throwable -> {
            GymListViewModel.this.setLoading(false);
            GymListViewModel.this.loadingMore.set(false);
            if (GymListViewModel.this.getView() != null) {
                ((GymListView) GymListViewModel.this.getView()).showError();
            }
            StringUtils.logError(throwable, StringUtils.newBuilder("getAllCoach: "), GymListViewModel.this.TAG);
        }));
    }

    public void onGymsLoaded(GetAllGymResponceModel gymsResponse) {
        StringUtils.logItems(gymsResponse.gyms, StringUtils.newBuilder("getAllCoach: "), this.TAG);
        this.totalCount.set("" + gymsResponse.count);
        MutableLiveData<List<ContactItem>> mutableLiveData = this.gymsData;
        List<Gym> gyms = gymsResponse.gyms;
        // Page 1 starts a fresh list, while later pages append to the existing one.
        if (this.page == 1) {
            this.gyms = new ArrayList();
        }
        for (Gym gym : gyms) {
            String moreCoaches = null;
            String coach1 = null;
            String coach2 = null;
            String coach3 = null;
            // Example: for a gym with five coaches, coach1 to coach3 get the first three avatars,
            // and moreCoaches is built from a fixed prefix, the number 2 and a fixed suffix. With
            // two coaches, only coach1 and coach2 are set.
            if (gym.coaches.size() > 0) {
                coach1 = TextBindingAdapters.toImageUrl(gym.coaches.get(0).user.avatar);
            }
            if (gym.coaches.size() > 1) {
                coach2 = TextBindingAdapters.toImageUrl(gym.coaches.get(1).user.avatar);
            }
            if (gym.coaches.size() > 2) {
                coach3 = TextBindingAdapters.toImageUrl(gym.coaches.get(2).user.avatar);
            }
            if (gym.coaches.size() > 3) {
                moreCoaches = StringUtils.newBuilder("و").append(gym.coaches.size() - 3).append(" مربی دیگر").toString();
            }
            // A gym with no city gets a single space as its city text.
            this.gyms.add(new ContactItem(gym.id, gym.name, gym.cover_image, gym.city == null ? " " : gym.city.name, coach1, coach2, coach3, moreCoaches));
        }
        mutableLiveData.setValue(this.gyms);
        // A non-null next link means another page exists.
        if (gymsResponse.next != null) {
            this.hasMore = true;
        } else {
            this.hasMore = false;
        }
        this.loadingMore.set(false);
        setLoading(false);
    }

    public void setSortFilter(String text) {
        this.searchText.set(text);
        this.filterLoading.set(false);
        // Two fixed labels map to "popularity" and "newest"; any other text keeps the previous
        // sortOrder but still reloads page 1.
        if (text.equalsIgnoreCase("محبوبترین")) {
            this.sortOrder = "popularity";
        } else if (text.equalsIgnoreCase("جدیدترین")) {
            this.sortOrder = "newest";
        }
        this.page = 1;
        loadGyms();
    }
}
