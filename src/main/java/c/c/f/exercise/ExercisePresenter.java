/*
 * Loads paged exercise programs filtered by sort key, query and exercise id, and turns each into
 * an ExerciseItem with an image URL, a price label and the author's full name, published through
 * programsLiveData. resetFilters and setSortFilter change the sort and restart from page 1, so the
 * list is rebuilt, not appended. The first page drives the base loading state and later pages
 * drive isProgressVisible. Construction loads nothing; a caller must call loadPrograms or one of
 * the filter methods.
 */
package c.c.f.exercise;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import c.c.f.exercise.list.ExerciseItem;
import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.responseModel.ExerciseProgramResponseModel;

import app.util.TextBindingAdapters;

import java.util.ArrayList;
import java.util.List;

public class ExercisePresenter extends BaseViewModel<ExerciseView> {

    public String categoryId;
    public String workOutDataId;
    public String equipmentId;
    public String priceFilter;
    public final ObservableList<ExerciseItem> programsSource = new ObservableArrayList<>();
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public final ObservableField<String> sortLabel = new ObservableField<>("");
    public String sortKey = null;
    public int page = 1;
    public final ObservableBoolean isLoadingMore = new ObservableBoolean(false);
    public String query = null;
    public final ObservableField<String> countText = new ObservableField<String>();
    public final ObservableField<String> avatarText = new ObservableField<String>();
    public final ObservableField<String> authorText = new ObservableField<String>();
    public final ObservableField<String> descriptionText = new ObservableField<String>();
    public final ObservableField<String> imageText = new ObservableField<String>();
    public String exerciseId = null;
    public String lastQuery = null;
    public final ObservableField<String> errorText = new ObservableField<String>();
    public String tag = ExercisePresenter.class.getSimpleName();
    public final ObservableBoolean isProgressVisible = new ObservableBoolean(false);
    public boolean hasNextPage = false;
    public final ObservableBoolean isErrorVisible = new ObservableBoolean(false);
    public List<ExerciseItem> programs;
    public final MutableLiveData<List<ExerciseItem>> programsLiveData = new MutableLiveData<>();


    /**
     * Only the sort is cleared; query, lastQuery and exerciseId keep their values for the reload.
     */
    public void resetFilters() {
        sortLabel.set("");
        sortKey = null;
        page = 1;
       loadPrograms();
    }

    public void loadPrograms() {
         // A fresh request hides any earlier error before it starts.
         isErrorVisible.set(false);
        if (page == 1) {
            setLoading(true);
        } else isProgressVisible.set(true);

        // sortKey, lastQuery, query and exerciseId are passed as they stand, so a null means that
        // field was never set.
        disposables.add(config.getExercisePrograms(
                        page, sortKey, lastQuery, null,
                        null,
                        query,
                        true, exerciseId)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(this::onProgramsLoaded, throwable -> {
                    // On failure both loading indicators are cleared, while programs and
                    // hasNextPage stay as they were, so the rows already shown remain.
                    setLoading(false);
                    isProgressVisible.set(false);
                    if (getView() != null) {
                       getView().showError();
                    }
                    StringUtils.logError(throwable, StringUtils.newBuilder("getAllExerciseProgram: "), tag);
                }));
    }

    public void onProgramsLoaded(ExerciseProgramResponseModel response) {
        // String concatenation turns the count into text, for example 12 becomes "12".
        String value = "" + response.count;

        countText.set(value);
        List<ExerciseProgram> data = response.exercisePrograms;

        // Page 1 starts a new list; any other page appends to the existing one.
        if (page == 1)
            programs = new ArrayList<>();

        for (ExerciseProgram p : data) {

            String id = p.id;
            String imageU = TextBindingAdapters.toImageUrl(p.image);
            String title = p.title;

            String priceT;
            // Only the exact string "0" gets the fixed free label; "00" or "0.0" go through the
            // else branch.
            if (p.price.equals("0"))
                priceT = "\u0631\u0627\u06cc\u06af\u0627\u0646";
            else
                priceT = StringUtils.buildString(
                        p.price,
                        new StringBuilder(), "\n\u062a\u0648\u0645\u0627\u0646");

            String avatar = p.user.avatar;
            // Only a present avatar is turned into a URL; a null stays null.
            if (avatar != null)
                avatar = TextBindingAdapters.toImageUrl(avatar);
            String author = p.user.first_name+" "+p.user.last_name;

            // The description is left null and the three flags false, so only the default badge is
            // set.
            ExerciseItem item = new ExerciseItem(id, imageU, title, priceT, avatar, author, null, false, false, false);

            programs.add(item);
        }
        // The same list object is posted each time a later page loads, so observers see every page
        // fetched so far.
        programsLiveData.setValue(programs);

        if (response.next != null) {
            hasNextPage = true;
        } else {
            hasNextPage = false;
        }

        isProgressVisible.set(false);
        setLoading(false);


    }


    /**
     * The subject becomes the visible sort label and is matched, ignoring case, against three
     * fixed labels; a subject that matches none keeps the previous sortKey.
     */
    public void setSortFilter(String subject) {
        sortLabel.set(subject);
        // Clears the pull-to-refresh indicator, since this reload shows its own loading state.
        isRefreshing.set(false);

        if (subject.equalsIgnoreCase("\u0645\u062d\u0628\u0648\u0628\u062a\u0631\u06cc\u0646")) {
            sortKey = "popularity";
        } else if (subject.equalsIgnoreCase("\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646")) {
            sortKey = "newest";
        } else if (subject.equalsIgnoreCase("\u0631\u0627\u06cc\u06af\u0627\u0646")) {
            sortKey = "free";
        }
        // Resetting to page 1 makes onProgramsLoaded replace the list under the new sort.
        page = 1;

        loadPrograms();
    }


    public ExercisePresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);


    }
}
