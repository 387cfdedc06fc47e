/*
 * Loads the members of one exercise program page by page for exerciseId and publishes the
 * accumulated rows through programsData. loadPrograms raises the main loading flag for page 1 and
 * loadingState3 for later pages. onProgramsLoaded then starts a new list on page 1 or appends to
 * the existing one, sets hasMore from the response, and clears both flags. On error both flags
 * clear and the view's showError is called; this class reads page but never changes it.
 */
package app.exercise.program4;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.exercise.program.adapter2.ExerciseProgramItem;
import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;

import com.belrilia.data.model.api.ExerciseProgramMembership;
import com.belrilia.data.model.api.ExerciseProgramMembershipList;

import java.util.ArrayList;
import java.util.List;

import app.util.TextBindingAdapters;

public class ExerciseProgramViewModel extends BaseViewModel<ExerciseProgramView> {


    /**
     * Page 1 starts a fresh list; any other page appends to programItems, so page 1 must have
     * loaded first or programItems is still null.
     */
    public int page = 1;
    public final ObservableBoolean loadingState3 = new ObservableBoolean(false);
    /**
     * True when the last response had a non-null next field.
     */
    public boolean hasMore = false;
    public String exerciseId;
    public String TAG = ExerciseProgramViewModel.class.getSimpleName();
    public final MutableLiveData<List<ExerciseProgramItem>> programsData = new MutableLiveData<>();

    public List<ExerciseProgramItem> programItems;

    public final androidx.databinding.ObservableList<ExerciseProgramItem> selectedProgram = new ObservableArrayList<>();

    public ExerciseProgramViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void loadPrograms() {
        if (page == 1)
            setLoading(true);
        else
            loadingState3.set(true);

        // subscribeOn applies upstream wherever it sits in the chain, so the request runs on io
        // and both handlers run on ui, where setValue on programsData is allowed.
        disposables.add(config.getExerciseProgramCustomers(exerciseId, "" + page)
                .observeOn(this.repository.ui())
                .subscribeOn(this.repository.io())
                .subscribe(this::onProgramsLoaded
                        , error -> {
                            setLoading(false);
                            loadingState3.set(false);
                            if (getView() != null)
                                getView().showError();
                            StringUtils.logError(error, StringUtils.newBuilder("getAllExerciseProgram: "), TAG);
                        }));
    }

    public void onProgramsLoaded(ExerciseProgramMembershipList programMembershipList) {

        MutableLiveData<List<ExerciseProgramItem>> programsData = this.programsData;
        List<ExerciseProgramMembership> programs = programMembershipList.exerciseProgramMemberships;


        //it is a new query
        if (page == 1)
            programItems = new ArrayList<>();


        for (ExerciseProgramMembership program : programs) {
            // Title is left null, and the avatar is turned into an image URL before it becomes the
            // item's avatarUrl.
            ExerciseProgramItem item = new ExerciseProgramItem(null, program.user.fullname, program.date,  TextBindingAdapters.toImageUrl(program.user.avatar));
            programItems.add(item);
        }


        // The same list instance is set each time, now holding every page loaded so far.
        programsData.setValue(programItems);

        if (programMembershipList.next != null) {
            hasMore = true;
        }
        else {
            hasMore = false;
        }
        loadingState3.set(false);
        setLoading(false);
    }
}
