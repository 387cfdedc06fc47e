/*
 * Loads notifications page by page and publishes the accumulated list through
 * notificationsLiveData. The constructor starts the first load. loadNotifications requests the
 * current page and filter, and a successful reply goes to onNotificationsLoaded, which turns the
 * API models into NotificationItemModel rows, starts over on page 1 or appends otherwise, and
 * updates hasNext. setFilter raises filterVersion, and every reply checks that counter so results
 * from a request made under an older filter are dropped. The loading and loadingMore flags are
 * cleared on both success and failure.
 */
package app.notification.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import app.notification.list.NotificationItemModel;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;

import com.belrilia.data.model.api.NotificationModel;
import com.belrilia.data.model.responseModel.NotificationResponseModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationViewModel extends BaseViewModel<NotificationView> {

    public List<NotificationItemModel> notifications;
    public final ObservableList<NotificationItemModel> events = new ObservableArrayList<>();
    public final ObservableField<String> filter = new ObservableField<>("all");
    public final ObservableBoolean loading = new ObservableBoolean();

    public int page = 1;
    /**
     * Captured by each request and compared in its callbacks; only setFilter changes it.
     */
    private int filterVersion = 0;
    public final ObservableBoolean loadingMore = new ObservableBoolean(false);
    public boolean hasNext = false;
    public String TAG = NotificationViewModel.class.getSimpleName();

    public final MutableLiveData<List<NotificationItemModel>> notificationsLiveData = new MutableLiveData<>();

    public NotificationViewModel(DataManager manager, SchedulerProvider schedulerProvider) {
        super(manager, schedulerProvider);
        loadNotifications();
    }

    public void loadNotifications() {

        loading.set(false);
        // The first page uses the full-screen loading state, and later pages use loadingMore.
        if (page == 1) {
            setLoading(true);
        } else {
            loadingMore.set(true);
        }
        final int version = filterVersion;
        // The page is sent as text, and the filter "all" is sent as null.
        disposables.add(config.getNotifications(StringUtils.appendToString(new StringBuilder(), page, ""),filter.get().equals("all") ? null : filter.get())
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(result -> {
                    // For example, a request starts with version 0, setFilter then raises
                    // filterVersion to 1, and the old reply is ignored, so it cannot overwrite the
                    // newly filtered list.
                    if (version == filterVersion) {
                        onNotificationsLoaded(result);
                    }
                }, ex -> {
                    // A stale failure is ignored too, which leaves the loading flags and the error
                    // message to the newer request.
                    if (version != filterVersion) {
                        return;
                    }
                    setLoading(false);
                    loadingMore.set(false);
                    if (getView() != null) {
                        getView().showError();
                    }
                    StringUtils.logError(ex, StringUtils.newBuilder("getAllCoach: "), TAG);


                }));
    }

    public void onNotificationsLoaded(NotificationResponseModel model) {
        MutableLiveData<List<NotificationItemModel>> notificationLiveData = notificationsLiveData;
        List<NotificationModel> models = model.notificationModels;

        if (page == 1) {
            // Only page 1 creates the list; any other page appends to it, so a page-1 load must
            // have run first.
            notifications = new ArrayList<>();
        }

        for (NotificationModel each : models) {

            // created_at must contain a space between the date and time parts; for "<date>
            // <time>", dateAr[0] is the date and dateAr[1] the time, and with no space dateAr[1]
            // throws ArrayIndexOutOfBoundsException.
            String[] dateAr = each.created_at.split(" ");
            String date = dateAr[0];
            String time = dateAr[1];
            NotificationItemModel notification = new NotificationItemModel(each.id, each.content,date,time, each.category,each.read);
            notifications.add(notification);
        }
        // The same list instance is posted again after each appended page.
        notificationLiveData.setValue(notifications);

        // A null next link means the server reported no further page.
        if (model.next == null) {
            hasNext = false;
        } else {
            hasNext = true;

        }
        loadingMore.set(false);
        setLoading(false);
    }

    public void setFilter(String date) {
        // A changed filter raises filterVersion and restarts at page 1 before reloading.
        if (filter.get() != date) {
            filter.set(date);
            filterVersion++;
            page = 1;
            loadNotifications();
        }

    }
}
