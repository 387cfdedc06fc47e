package c.c.f.exerciseprogram;

import android.util.Log;

import b.j.k_2;
import b.j.l_2;
import b.j.m_2;
import b.o.n_2;

import shared.util.view.binding.TextBindingAdapters;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.workout.WorkOutViewModel;
import app.core.ui.workout.adapter.ExerciseProgramWorkOutItem;
import app.core.ui.exerciseprogram.program.WorkOutItem;
import app.core.utils.rx.SchedulerProvider;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.data.model.responseModel.WorkOutResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads pages of workouts to pick from and turns the ordered selection into grouped JSON.
 */
public class ExerciseProgramPresenter extends BaseViewModel<ExerciseProgramView> {
    public final m_2<Integer> retryCount = new m_2<Integer>(3);
    final public m_2<Integer> maxLength = new m_2<Integer>(200);
    public final m_2<Integer> offset = new m_2<Integer>(0);
    public final b.j.n_2<ExerciseProgramWorkOutItem> workOutItems = new k_2<>();
    public List<ExerciseProgramWorkOutItem> workOutList;
    public final b.j.n_2<WorkOutItem> selectedWorkOuts = new k_2<>();
    public final b.j.n_2<WorkOutItem> orderedWorkOuts = new k_2<>();
    public final m_2<String> keyword = new m_2<>();
    public final m_2<String> category = new m_2<>();
    public final m_2<String> location = new m_2<>();
    public final m_2<String> level = new m_2<>();
    public final m_2<String> status = new m_2<>();
    public final m_2<String> sortOrder = new m_2<>();
    public String categoryFilter = null;
    public String keywordFilter = null;
    public String locationFilter = null;
    public String statusFilter = null;
    public final l_2 isEmptyState = new l_2(false);
    public final m_2<String> count = new m_2<>();
    public String ownerFilter = null;
    public final l_2 isBookmarkedOnly = new l_2(false);
    public final l_2 isPrivateOnly = new l_2(false);
    public final l_2 isRefreshing = new l_2(false);
    public String levelFilter = null;
    public int page = 1;
    public final l_2 isLoadingMore = new l_2(false);
    public boolean hasNextPage = false;
    public String tag = WorkOutViewModel.class.getSimpleName();
    public final n_2<List<ExerciseProgramWorkOutItem>> workOutsLiveData = new n_2<>();
    public final n_2<List<WorkOutItem>> orderedWorkOutsLiveData = new n_2<>();

    public ExerciseProgramPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        orderedWorkOutsLiveData.i(new ArrayList<>());
    }

    public void loadWorkOuts() {
        Log.d(tag, "getWorkOutList: hear");
        // Only the first page uses the full loading state; later pages use isLoadingMore.
        if (page == 1)
            setLoading(true);
        else
            isLoadingMore.j(true);
        // The private and bookmarked filters are sent as "true" only when set, otherwise as null.
        disposables.d(config.getWorkOuts(page, keywordFilter, categoryFilter, locationFilter, statusFilter,
                levelFilter, isPrivateOnly.b ? "" + isPrivateOnly.b : null,
                isBookmarkedOnly.b ? "" + isBookmarkedOnly.b : null, ownerFilter, "true", "true")
                .a(repository.io())
                .e(repository.ui())
                .b(this::onWorkOutsLoaded, error -> {
                    // Both loading flags are cleared because either one may have been set.
                    setLoading(false);
                    isLoadingMore.j(false);
                    if (getView() != null)
                        getView().onLoadError();
                    Log.d(tag, "getWorkOutList: " + error.getMessage());
                }));
    }

    public void onWorkOutsLoaded(WorkOutResponseModel responseModel) {
        count.j(responseModel.count);
        n_2<List<ExerciseProgramWorkOutItem>> instance = workOutsLiveData;
        // The first page starts a new list, later pages are appended to it
        if (page == 1)
            workOutList = new ArrayList<>();
        // A page above 1 with no earlier page-1 load finds workOutList null; every owner must be
        // non-null here.
        for (WorkOut item : responseModel.workOuts) {
            ExerciseProgramWorkOutItem workOutItem = new ExerciseProgramWorkOutItem(item.id,
                    item.title,
                    item.getLocalizedLevel(),
                    TextBindingAdapters.toImageUrl(item.image),
                    TextBindingAdapters.toImageUrl(item.owner.avatar),
                    item.level,
                    item.owner.first_name + " " +
                            item.owner.last_name,
                    false,
                    false);
            workOutItem.enabled.j(true);
            workOutItem.workOut = item;
            workOutList.add(workOutItem);
        }
        // The same list object is set again after appending; page is read but not advanced here.
        instance.i(workOutList);
        // hasNextPage is true only while next is non-null.
        if (responseModel.next != null) {
            hasNextPage = true;
        } else
            hasNextPage = false;
        isLoadingMore.j(false);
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
            // E.g. set A, w1, w2, set B, w3 gives [{title A, workouts [w1, w2]}, {title B,
            // workouts [w3]}]; workouts before any set row get no title.
            for (WorkOutItem row : orderedWorkOuts) {
                if (row.isSet.b) {
                    // A set row met while no workouts are collected takes the title only if a
                    // workout follows, so set rows without workouts are never emitted.
                    if (workoutsArray.length() == 0) {
                        if (orderedWorkOuts.size() > index + 1) {
                            if (!orderedWorkOuts.get(index + 1).isSet.b) {
                                innerObject.put("title", row.label.b);
                            }
                        }
                    } else {
                        // A set row after collected workouts closes the previous group.
                        innerObject.put("workouts", workoutsArray);
                        returnJson.put(innerObject);
                        workoutsArray = new JSONArray();
                        innerObject = new JSONObject();
                        innerObject.put("title", row.label.b);
                    }
                } else {
                    // Each workout goes through Gson and back into a JSONObject so it nests as an
                    // object, not as a string.
                    String wOJson = new Gson().toJson(row.workOut,new TypeToken<WorkOut>(){}.getType());
                    workoutsArray.put(new JSONObject(wOJson));
                }
                index++;
            }
        // The last group is added only if it has workouts; an empty list gives "[]".
        if (workoutsArray.length() != 0) {
            innerObject.put("workouts", workoutsArray);
            returnJson.put(innerObject);

        }
        } catch(JSONException e){
            // On a JSON error the groups built so far are still returned.
            e.printStackTrace();
        }
        Log.d(tag, "returnJson: "+returnJson);
        return returnJson.toString();
    }
}
