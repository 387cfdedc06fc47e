/*
 * Loads pages of workouts for selection and turns the user's ordered program into JSON.
 * loadWorkOuts requests the current page with the selected muscle, equipment, exercise, category,
 * keyword, sort and user filters. onWorkOutsLoaded either starts a new list for page 1 or appends
 * to the existing one, then publishes it through workOutsLiveData and updates canLoadMore.
 * orderedWorkOuts mixes set rows, which act as group headers, with workout rows, and toJsonString
 * walks it in order to produce an array of title-and-workouts groups.
 */
package c.c.f.exerciseprogram;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.util.TextBindingAdapters;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.workout.WorkOutViewModel;
import app.workout.program.WorkOutItem;
import app.ui.binding2.SchedulerProvider;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.data.model.responseModel.WorkOutResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseProgramPresenter extends BaseViewModel<ExerciseProgramView> {
    public final ObservableField<Integer> retryCount = new ObservableField<Integer>(3);
    final public ObservableField<Integer> maxLength = new ObservableField<Integer>(200);
    public final ObservableField<Integer> offset = new ObservableField<Integer>(0);
    public final androidx.databinding.ObservableList<app.workout.item.WorkOutItem> workOutItems = new ObservableArrayList<>();
    /**
     * Accumulates items across pages; it is replaced only when page is 1 and is published as the
     * same instance each time.
     */
    public List<app.workout.item.WorkOutItem> workOutList;
    public final androidx.databinding.ObservableList<WorkOutItem> selectedWorkOuts = new ObservableArrayList<>();
    public final androidx.databinding.ObservableList<WorkOutItem> orderedWorkOuts = new ObservableArrayList<>();
    public final ObservableField<String> muscle = new ObservableField<>();
    public final ObservableField<String> equipment = new ObservableField<>();
    public final ObservableField<String> exercise = new ObservableField<>();
    public final ObservableField<String> searchInput = new ObservableField<>();
    public final ObservableField<String> category = new ObservableField<>();
    public final ObservableField<String> searchText = new ObservableField<>();
    public String selectedEquipment = null;
    public String selectedMuscle = null;
    public String selectedExercise = null;
    public String selectedCategory = null;
    public final ObservableBoolean isEmptyState = new ObservableBoolean(false);
    public final ObservableField<String> rangeText = new ObservableField<>();
    public String userId = null;
    public final ObservableBoolean sortDescending = new ObservableBoolean(false);
    public final ObservableBoolean sortAscending = new ObservableBoolean(false);
    public final ObservableBoolean hideBottomSheet = new ObservableBoolean(false);
    public String searchKeyword = null;
    /**
     * Nothing here changes page; its value when loadWorkOuts runs decides both the request and
     * whether results replace or extend workOutList.
     */
    public int page = 1;
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public boolean canLoadMore = false;
    public String tag = WorkOutViewModel.class.getSimpleName();
    public final MutableLiveData<List<app.workout.item.WorkOutItem>> workOutsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<WorkOutItem>> orderedWorkOutsLiveData = new MutableLiveData<>();

    public ExerciseProgramPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Starts with an empty list so observers of the ordered list never receive null first.
        orderedWorkOutsLiveData.setValue(new ArrayList<>());
    }

    public void loadWorkOuts() {
        Log.d(tag, "getWorkOutList: hear");
        // The first page uses the general loading state from setLoading, while later pages only
        // set the loading field.
        if (page == 1)
            setLoading(true);
        else
            loading.set(true);
        // Each sort flag is sent as the string "true" when set and as null otherwise. The
        // subscription is kept in disposables, and the error path clears both loading states
        // before telling the view.
        disposables.add(config.getWorkOuts(page, selectedMuscle, selectedEquipment, selectedExercise, selectedCategory,
                searchKeyword, sortAscending.get() ? "" + sortAscending.get() : null,
                sortDescending.get() ? "" + sortDescending.get() : null, userId, "true", "true")
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onWorkOutsLoaded, error -> {
                    setLoading(false);
                    loading.set(false);
                    if (getView() != null)
                        getView().onLoadError();
                    Log.d(tag, "getWorkOutList: " + error.getMessage());
                }));
    }

    public void onWorkOutsLoaded(WorkOutResponseModel responseModel) {
        rangeText.set(responseModel.count);
        MutableLiveData<List<app.workout.item.WorkOutItem>> instance = workOutsLiveData;
        // The first page starts a new list, later pages are appended to it
        if (page == 1)
            workOutList = new ArrayList<>();
        // Each workout must carry an owner, whose avatar and names fill the item; the item is then
        // expanded and keeps the raw WorkOut.
        for (WorkOut item : responseModel.workOuts) {
            app.workout.item.WorkOutItem workOutItem = new app.workout.item.WorkOutItem(item.id,
                    item.title,
                    item.getLocalizedLevel(),
                    TextBindingAdapters.toImageUrl(item.image),
                    TextBindingAdapters.toImageUrl(item.owner.avatar),
                    item.level,
                    item.owner.first_name + " " +
                            item.owner.last_name,
                    false,
                    false);
            workOutItem.isExpanded.set(true);
            workOutItem.workOut = item;
            workOutList.add(workOutItem);
        }
        // Because the same list instance is published on every page, observers get the whole
        // accumulated list, not just the new page.
        instance.setValue(workOutList);
        // canLoadMore is true only while next is non-null.
        if (responseModel.next != null) {
            canLoadMore = true;
        } else
            canLoadMore = false;
        loading.set(false);
        setLoading(false);
    }

    // Groups the ordered workouts under the titles of the set rows before them
    public String toJsonString() {
        JSONArray workoutsArray = null;
        JSONArray returnJson = new JSONArray();
        JSONObject innerObject = new JSONObject();
        workoutsArray = new JSONArray();
        try {
            int index = 0;
            for (WorkOutItem row : orderedWorkOuts) {
                if (row.isSet.get()) {
                    // A set row met with no pending workouts only names the current group, and
                    // only if the next row is a workout. So for [S1, S2, W1], S1 sets no title and
                    // the single group is titled S2.
                    if (workoutsArray.length() == 0) {
                        if (orderedWorkOuts.size() > index + 1) {
                            if (!orderedWorkOuts.get(index + 1).isSet.get()) {
                                innerObject.put("title", row.label.get());
                            }
                        }
                    } else {
                        innerObject.put("workouts", workoutsArray);
                        returnJson.put(innerObject);
                        workoutsArray = new JSONArray();
                        innerObject = new JSONObject();
                        innerObject.put("title", row.label.get());
                    }
                } else {
                    // Each workout row is serialized with Gson and parsed again as a JSONObject so
                    // it can sit inside the org.json array.
                    String wOJson = new Gson().toJson(row.workOut,new TypeToken<WorkOut>(){}.getType());
                    workoutsArray.put(new JSONObject(wOJson));
                }
                index++;
            }
        // Workouts before any set row form a group without a title, and a trailing set row with no
        // workouts after it produces nothing.
        if (workoutsArray.length() != 0) {
            innerObject.put("workouts", workoutsArray);
            returnJson.put(innerObject);

        }
        } catch(JSONException e){
            e.printStackTrace();
        }
        Log.d(tag, "returnJson: "+returnJson);
        return returnJson.toString();
    }
}
