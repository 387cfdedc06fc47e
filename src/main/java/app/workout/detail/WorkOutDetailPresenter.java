/*
 * Presenter behind the workout detail screen. bindData copies one WorkOut into the observable
 * fields and live data the layout binds to, joins muscle, exercise type and equipment names into
 * comma-separated text, and groups the resource media into pager pages for the view.
 * setBookmarkStatus applies a bookmark response to both the stored workout and the bookmarked
 * flag, then tells the view which way it went. The two error handlers only clear loading state and
 * log. bindData has to run before setBookmarkStatus, which writes into the stored workout.
 */
package app.workout.detail;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.workout.detail.media.WorkOutMediaGroup;
import app.workout.list2.LiveStringHolder;

import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.data.model.api.WorkOutData;
import com.belrilia.data.model.responseModel.WourkOutBookmarkResponseModel;

import app.util.TextBindingAdapters;

import java.util.ArrayList;
import java.util.List;

public class WorkOutDetailPresenter extends BaseViewModel<WorkOutDetailView> {
    public WorkOut workOut;

    /**
     * owner, muscles and resources are dereferenced here without checks, so they must be present.
     * setLoading(false) at the end marks the screen as ready.
     */
    public void bindData(WorkOut workOut) {
        this.workOut = workOut;
        isOwner.set(workOut.owner_id.equals(config.getId()));
        List<LiveStringHolder> muscleImageItems = new ArrayList<>();
        for (WorkOutData data : workOut.muscles) {
            muscleImageItems.add(new LiveStringHolder(TextBindingAdapters.toImageUrl(data.image)));
        }
        muscleImages.setValue(muscleImageItems);
        // resourceImages is appended to and never cleared here, so each call adds to whatever
        // earlier calls left in it.
        for (WorkOutData data : workOut.resources) {
            resourceImages.add(TextBindingAdapters.toImageUrl(data.image));
        }
        // Example: title "Squat" with level_display "Beginner" shows as "Squat | Beginner".
        title.set(workOut.title + " | " + workOut.level_display);
        description.set(workOut.description);

        // Names are joined with ", " in list order, so [Chest, Back] gives "Chest, Back". The
        // result stays null when the list is null or empty.
        String muscle = null;
        if (workOut.muscles != null) {
            for (WorkOutData data : workOut.muscles) {
                if (muscle == null) {
                    muscle = data.name;
                } else {
                    muscle = muscle + ", " + data.name;
                }
            }
        }
        muscleNames.set(muscle);

        // Same join as for muscles; a single type "Cardio" gives "Cardio" with no separator.
        String exerciseType = null;
        if (workOut.exercise_types != null) {
            for (WorkOutData data : workOut.exercise_types) {
                Log.d(tag, "bindData: eq " + data.name);
                if (exerciseType == null) {
                    exerciseType = data.name;
                } else {
                    exerciseType = exerciseType + ", " + data.name;
                }
            }
        }
        Log.d(tag, "bindData: " + exerciseType);
        exerciseTypes.set(exerciseType);

        String equipment = null;
        if (workOut.equipments != null) {
            for (WorkOutData data : workOut.equipments) {
                Log.d(tag, "bindData: eq " + data.name);
                if (equipment == null) {
                    equipment = data.name;
                } else {
                    equipment = equipment + ", " + data.name;
                }
            }
        }
        equipments.set(equipment);

        bookmarked.set(workOut.bookmark);
        ownerFirstName.set(workOut.owner.first_name);
        ownerLastName.set(workOut.owner.last_name);
        avatarUrl.set(TextBindingAdapters.toImageUrl(workOut.owner.avatar));
        getView().showResourceImages(resourceImages);

        // The same groups go to the view directly and to mediaGroups for its observers.
        List<WorkOutMediaGroup> groups = convertToViewModel(workOut.resources);
        getView().showMediaGroups(groups);
        Log.d(tag, "convertToViewModel1: " + groups.size());
        mediaGroups.setValue(groups);
        shareLink.set(workOut.shareLink);
        setLoading(false);
    }

    // Consecutive images are grouped together; each gif or video becomes its own group
    private List<WorkOutMediaGroup> convertToViewModel(List<WorkOutData> value) {
        // Example: types image, image, video, null, gif give the groups image[2 urls], video[1],
        // image[1], gif[1]. A null type counts as an image, and any other type is dropped without
        // a group.
        List<WorkOutMediaGroup> items = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (WorkOutData data : value) {
            Log.d(tag, "convertToViewModel1: " + data.type);
            if (data.type == null || data.type.equals("image")) {
                urls.add(data.image);
            } else if (data.type.equals("gif")) {
                if (urls.size() > 0) {
                    Log.d(tag, "convertToViewModel1: " + urls.size());
                    items.add(new WorkOutMediaGroup("image", urls));
                    // Starts a new list so the next run of images forms its own group; the group
                    // has already copied these urls.
                    urls = new ArrayList<>();
                }

                List<String> temp = new ArrayList<>();
                temp.add(data.image);
                items.add(new WorkOutMediaGroup(data.type, temp));
            } else if (data.type.equals("video")) {
                Log.d(tag, "convertToViewModel1: " + urls.size());
                if (urls.size() > 0) {
                    items.add(new WorkOutMediaGroup("image", urls));
                    urls = new ArrayList<>();
                }

                List<String> temp = new ArrayList<>();
                temp.add(data.image);
                items.add(new WorkOutMediaGroup(data.type, temp));
            }
        }

        // Flushes trailing images that no gif or video closed off.
        if (urls.size() > 0) {
            items.add(new WorkOutMediaGroup("image", urls));
            urls = new ArrayList<>();
        }

        return items;
    }

    /**
     * Only the exact string "true" counts as bookmarked; any other value, such as "false", takes
     * the removal branch. getView() can return null, in which case the view callbacks are skipped
     * while the field and flag still update.
     */
    public void setBookmarkStatus(WourkOutBookmarkResponseModel model) {
        Log.d(tag, "setBoockmarkStatus: " + model.bookmark);
        if (model.bookmark.equals("true")) {
            workOut.bookmark = true;
            if (getView() != null)
                getView().onBookmarkAdded();
            bookmarked.set(true);
        } else {
            workOut.bookmark = false;
            bookmarked.set(false);
            if (getView() != null)
                getView().onBookmarkRemoved();
        }

        loading.set(false);
    }

    public final ObservableList<LiveStringHolder> muscleItems = new ObservableArrayList<>();
    public final String tag = WorkOutDetailPresenter.class.getSimpleName();
    public final ObservableList<String> resourceImages = new ObservableArrayList<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> equipments = new ObservableField<>();
    public final ObservableField<String> exerciseTypes = new ObservableField<>();
    public final ObservableField<String> muscleNames = new ObservableField<>();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableField<String> ownerLastName = new ObservableField<>();
    public final ObservableField<String> ownerFirstName = new ObservableField<>();
    public final ObservableField<String> shareLink = new ObservableField<>();
    public final ObservableBoolean bookmarked = new ObservableBoolean();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean isOwner = new ObservableBoolean(false);
    public final ObservableList<WorkOutMediaGroup> mediaByKey = new ObservableArrayList<>();
    /**
     * muscleImages and mediaGroups are set with setValue, which LiveData requires on the main
     * thread.
     */
    public final MutableLiveData<List<LiveStringHolder>> muscleImages = new MutableLiveData<>();
    public final MutableLiveData<List<WorkOutMediaGroup>> mediaGroups = new MutableLiveData<>();


    public WorkOutDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Clears loading through setLoading and hides the view's loader. The error is only logged, not
     * rethrown or shown.
     */
    public void handleError(Throwable throwable) {
        setLoading(false);
        if (getView() != null) {
            getView().hideLoading();
        }
        Log.d(tag, "getAllCoach: " + throwable.getMessage());
    }

    /**
     * On a bookmark failure this resets the loading flag but leaves bookmarked and
     * workOut.bookmark unchanged, so the UI keeps its previous bookmark state.
     */
    public void onBookmarkError(Throwable throwable) {
        loading.set(false);
        if (getView() != null) {
            getView().hideLoading();
        }
        Log.d(tag, "setBoockmarkStatus: " + throwable);
    }

}
