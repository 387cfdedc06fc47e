/*
 * Loads pages of exercise programs, turns each into an ExerciseItem for display and publishes the
 * accumulated list through programList. The filter chooses the query: setFilter resets to page 1,
 * derives the bought and free flags and calls loadPrograms, whose results arrive on the UI
 * scheduler in onProgramsLoaded. A generation counter, raised on every first-page load, discards
 * responses from requests started before the latest first-page load. The error handlers parse an
 * HTTP 400 body into messages for the view. Dialog listeners report clone and delete outcomes back
 * through onProgramPurchased, onProgramRemoved, onPurchaseError and onFetchError.
 */
package app.exercise.program2;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import c.c.f.exercise.ExercisePresenter;
import c.c.f.exercise.list.ExerciseItem;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.responseModel.ExerciseProgramResponseModel;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.belrilia.data.model.responseModel.ResponseWithStatusModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ExerciseProgramPresenter extends BaseViewModel<ExerciseProgramView> {

    /**
     * The starting value "bought" matches the starting flags bought=true and free=false below.
     */
    public final ObservableField<String> filter = new ObservableField<>("bought");
    public final ObservableList<ExerciseItem> programLiveData = new ObservableArrayList<>();
    public final ObservableBoolean loggedIn = new ObservableBoolean(false);
    /**
     * One-based page sent with each request; page 1 replaces the list, and any higher page appends
     * to it.
     */
    public int page = 1;
    public boolean hasMore = false;
    public boolean free = false;
    public boolean bought = true;
    public String tag = ExercisePresenter.class.getSimpleName();
    public final ObservableBoolean loadingMore = new ObservableBoolean(false);
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final MutableLiveData<List<ExerciseItem>> programList = new MutableLiveData<>();
    public List<ExerciseItem> programs;
    /**
     * Only changed in loadPrograms on page 1; each response compares it with the value captured
     * when its request started.
     */
    private int loadGeneration = 0;

    public ExerciseProgramPresenter(DataManager repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        loggedIn.set(config.canCreateExerciseProgram());
        // A user who can create programs is switched to "created". Because that differs from
        // "bought", setFilter starts a load from inside the constructor; other users get no
        // automatic load here.
        if (loggedIn.get()) {
            setFilter("created");
        }
    }

    public void loadPrograms() {
        refreshing.set(false);
        // A first page shows the full loading state and starts a new generation; later pages only
        // set loadingMore, so they keep the current generation.
        if (page == 1) {
            loadGeneration++;
            setLoading(true);
        } else {
            loadingMore.set(true);
        }
        final int generation = loadGeneration;
        disposables.add(this.config.getExercisePrograms(
                page,
                null,
                null,
                bought ? (bought + "") : null,
                free ? (free + "") : null,
                this.config.getId(),
                false,
                null)
                .observeOn(this.repository.ui())
                .subscribeOn(this.repository.io())
                .subscribe(response -> {
                    // Example: a page-1 load captures generation 1, then a second page-1 load
                    // raises it to 2; the first response then sees 1 != 2 and is dropped, and the
                    // second response clears loading.
                    if (generation == loadGeneration) {
                        onProgramsLoaded(response);
                    }
                }, throwable -> {
                    // The error path does not check the generation; it clears both loading
                    // indicators whichever request failed.
                    setLoading(false);
                    loadingMore.set(false);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                    Log.e(tag, "getAllExerciseProgram: " + throwable.getMessage());
                }));
    }

    public void onPurchaseError(Throwable throwable) throws IOException {
        List<String> errorList = new ArrayList<>();
        // When isHttpError accepts the throwable with 400, the body's errors list becomes the
        // messages; any other failure reaches the view as an empty list.
        if (TextBindingAdapters.isHttpError(throwable, (int) 400) ||
                TextBindingAdapters.isHttpError(throwable, (int) 400)) {

            ResponseBody errorBody = ((retrofit2.HttpException) throwable).response().errorBody();
            Gson gson = new Gson();
            // string() reads the whole error body; an IOException from that read propagates out of
            // this handler.
            LoginResponseModel error = gson.fromJson(errorBody.string(), LoginResponseModel.class);

            if (error != null) {
                if (error.errors != null) {
                    errorList = error.errors;
                }
            }
        }
        setLoading(false);
        if (getView() != null) {
            // A failed clone is reported as an unsuccessful purchase before the messages are
            // shown.
            getView().setPurchased(false);
            getView().showErrors(errorList);
        }
    }

    public void onFetchError(Throwable throwable) throws IOException {
        List<String> errorList = new ArrayList<>();
        if (TextBindingAdapters.isHttpError(throwable, (int) 400) ||
                TextBindingAdapters.isHttpError(throwable, (int) 400)) {

            ResponseBody errorBody = ((retrofit2.HttpException) throwable).response().errorBody();
            Gson gson = new Gson();
            LoginResponseModel error = gson.fromJson(errorBody.string(), LoginResponseModel.class);

            if (error != null) {
                if (error.errors != null) {
                    errorList = error.errors;
                }
            }
        }
        setLoading(false);
        if (getView() != null) {
            // Unlike onPurchaseError, a failure here disables load-more instead of reporting a
            // purchase result.
            getView().setLoadMoreEnabled(false);
            getView().showErrors(errorList);
        }
    }

    public void onProgramsLoaded(ExerciseProgramResponseModel programs) {
        List<ExerciseProgram> list = programs.exercisePrograms;
        // Only page 1 starts a fresh list; later pages append to the list from earlier calls.
        if (page == 1) {
            this.programs = new ArrayList<>();
        }
        for (ExerciseProgram item : list) {
            String id = item.id;
            String avatar = TextBindingAdapters.toImageUrl(item.image);
            String name = item.title;
            String type;
            // A price of exactly "0" shows the free label. Any other price is followed by a
            // newline and the currency; for example, "120" gives "120", a newline, then "تومان".
            if (item.price.equals("0")) {
                type = "رایگان";
            } else {
                type = new StringBuilder().append(item.price).append("\n").append("تومان").toString();
            }
            String image = item.user.avatar;
            // A null avatar stays null instead of passing through toImageUrl.
            if (image == null) image = null;
            else image = TextBindingAdapters.toImageUrl(image);

            // Joins first and last name with one space; a null part appears as the text "null".
            String fullName = item.user.first_name + " " + item.user.last_name;

            String level = item.getLevelDisplay();
            // Both operands of & are always evaluated. Edit, delete and new flags can only be true
            // when free is true (any filter other than "bought"), and edit and delete also need
            // the matching config permission.
            Boolean canDelete = free & config.canDeleteExerciseProgram();
            Boolean canEdit = free & config.canEditExerciseProgram();
            Boolean isNew = free;

            ExerciseItem newItem = new ExerciseItem(
                    id, avatar, name, type, image, fullName, level, canDelete, canEdit, isNew);
            this.programs.add(newItem);
        }

        // The same list instance is published every time, so observers receive the whole
        // accumulated list and not just the new page.
        this.programList.setValue(this.programs);
        // A non-null next link means the server has another page.
        if (programs.next != null)
            hasMore = true;
        else
            hasMore = false;
        loadingMore.set(false);
        setLoading(false);
    }

    public void setFilter(String newFilter) {

        // Only a value different from the current filter resets paging and reloads; repeating the
        // current filter does nothing.
        if (!filter.get().equals(newFilter) && newFilter != filter.get()) {
            filter.set(newFilter);
            page = 1;

            // Every value other than "bought", for example "created", counts as free.
            if (filter.get().equals("bought")) {
                bought = true;
                free = false;
            } else {
                bought = false;
                free = true;
            }
            loadPrograms();
        }
    }

    /**
     * The returned program is not used; only success is reported.
     */
    public void onProgramPurchased(ExerciseProgram response) {
        if (getView() != null) {
            getView().setPurchased(true);
        }
    }

    public void onProgramRemoved(ExerciseItem item, ResponseWithStatusModel response) {
        if (getView() != null) {
            // The item is removed and the list republished only while a view is attached; remove
            // uses the list's equality check.
            programs.remove(item);
            programList.setValue(programs);
            getView().setLoadMoreEnabled(true);
        }
    }
}
