package app.exercise.program4;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.exercise.program.adapter2.ExerciseProgramItem;
import app.core.utils.rx.SchedulerProvider;
import app.helper.common.util.StringUtils;

import com.belrilia.data.model.api.ExerciseProgramMembership;
import com.belrilia.data.model.api.ExerciseProgramMembershipList;

import java.util.ArrayList;
import java.util.List;

import shared.ui.binding.adapters.TextBindingAdapters;

/**
 * Loads exercise program members for exerciseId page by page and accumulates them in programItems.
 */
public class ExerciseProgramViewModel extends BaseViewModel<ExerciseProgramView> {


    /**
     * 1 starts a fresh list. This class never changes page, so callers advance it before loading
     * more.
     */
    public int page = 1;
    /**
     * Loading indicator for pages after the first. The first page uses setLoading instead.
     */
    public final ObservableBoolean loadingState3 = new ObservableBoolean(false);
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
            loadingState3.j(true);

        compositeDisposable.d(dataManager.getExerciseProgramCustomers(exerciseId, "" + page)
                .a(this.schedulerProvider.ui())
                .e(this.schedulerProvider.io())
                .b(this::onProgramsLoaded
                        , error -> {
                            // A failure clears both indicators so neither stays on.
                            setLoading(false);
                            loadingState3.j(false);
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
            // The title stays null. The avatar path is turned into a full URL.
            ExerciseProgramItem item = new ExerciseProgramItem(null, program.user.fullname, program.date,  TextBindingAdapters.buildImageUrl(program.user.avatar));
            programItems.add(item);
        }


        programsData.i(programItems);

        // A non-null next link means another page exists.
        if (programMembershipList.next != null) {
            hasMore = true;
        }
        else {
            hasMore = false;
        }
        loadingState3.j(false);
        setLoading(false);
    }
}
