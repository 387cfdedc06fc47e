/*
 * Holds one exercise program and exposes its sections, cover image, share id and selected workout
 * to data binding. setProgramList stores the program, publishes section items with the first one
 * selected, and selects the first workout; handleNewPosition formats any chosen workout and sends
 * it to the ProgramView through showWorkout. convertToViewModel1 turns a workout's resources into
 * media groups for the pager.
 */
package app.exercise.program3;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import ui.exerciseprogram.ExerciseProgramItem;
import app.workout.detail.media.WorkOutMediaGroup;
import app.ui.binding2.SchedulerProvider;

import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.api.ExerciseProgramSection;
import com.belrilia.data.model.api.ExerciseProgramWorkOut;
import com.belrilia.data.model.api.WorkOutData;

import app.util.TextBindingAdapters;

import java.util.ArrayList;
import java.util.List;

public class ExerciseProgramPresenter extends BaseViewModel<ProgramView> {

    public ExerciseProgram exerciseProgram;
    public String tag = ExerciseProgramPresenter.class.getSimpleName();
    public final ObservableList<ExerciseProgramItem> sectionsState = new ObservableArrayList<>();
    public final ObservableField<String> image = new ObservableField<>();
    public final ObservableField<String> shareId = new ObservableField<>();
    /**
     * position is the section index and subPosition the workout index within it, both starting at
     * 0.
     */
    public final ObservableField<Integer> position = new ObservableField<>(0);
    public final ObservableField<Integer> subPosition = new ObservableField<>(0);
    /**
     * True while the selected section has a workout after the current one.
     */
    public final ObservableBoolean hasNextItem = new ObservableBoolean(true);
    public final androidx.lifecycle.MutableLiveData<List<ExerciseProgramItem>> sectionsLive = new androidx.lifecycle.MutableLiveData<>();



    public ExerciseProgramPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setProgramList(ExerciseProgram exerciseProgram) {
        this.exerciseProgram = exerciseProgram;
        // LiveData.setValue must run on the main thread.
        sectionsLive.setValue(mapToItems(exerciseProgram.sections));
        image.set(TextBindingAdapters.toImageUrl(this.exerciseProgram.image));
        // Selects section 0, workout 0, so the program needs at least one section whose first
        // entry has a workout, or get throws.
        handleNewPosition(0, 0);
        shareId.set(this.exerciseProgram.share_id);
        setLoading(false);
    }

    public void handleNewPosition(int position, int subPosition) {

        List<String> imageUrl = new ArrayList<>();


        // Both indices must be in range, or get throws IndexOutOfBoundsException. Preview URLs go
        // through toImageUrl, while the media groups below keep each resource's raw image value.
        for (WorkOutData resource : exerciseProgram.sections.get(position).workouts.get(subPosition).resources) {
            imageUrl.add(TextBindingAdapters.toImageUrl(resource.image));
        }
        Log.d(tag, "handleNewPosition: " + exerciseProgram.sections.get(position).workouts.get(subPosition).sets);
        final String p1 = exerciseProgram.sections.get(position).workouts.get(subPosition).sets;
        final String r1 = exerciseProgram.sections.get(position).workouts.get(subPosition).reps;
        final ExerciseProgramWorkOut workOut = exerciseProgram.sections.get(position).workouts.get(subPosition);
        final String l1 = (String) workOut.levelToShow.get(workOut.level);
        // Joins sets, reps and the level label with fixed words and " | " separators into one
        // line.
        final String sets = p1 + " ست " + " | " + r1 + " تکرار " + " | " + l1;
        final String description = exerciseProgram.sections.get(position).workouts.get(subPosition).description;
        final String image = TextBindingAdapters.toImageUrl(exerciseProgram.sections.get(position).workouts.get(subPosition).image);
        // getView is called without a null check, so a view must be attached before any selection.
        getView().showWorkout(exerciseProgram.sections.get(position).workouts.get(subPosition).title,
                              description,
                              sets,
                              imageUrl,
                              position,
                              subPosition,
                              convertToViewModel1(exerciseProgram.sections.get(position).workouts.get(subPosition).resources));
        this.position.set(position);
        this.subPosition.set(subPosition);
        // With three workouts, subPosition 1 gives 3 > 2, which is true; subPosition 2 gives
        // false.
        hasNextItem.set(exerciseProgram.sections.get(position).workouts.size() > subPosition + 1);
    }

    /**
     * Groups runs of consecutive images (or untyped resources) into one "image" group and gives
     * each gif or video its own group, keeping their order. Example: image, null, gif, image,
     * video gives image(2), gif(1), image(1), video(1). Other types, including a differently cased
     * "Image", are dropped.
     */
    private List<WorkOutMediaGroup> convertToViewModel1(List<WorkOutData> vd) {
        List<WorkOutMediaGroup> m = new ArrayList<>();
        List<String> ims = new ArrayList<>();
        for (WorkOutData resource : vd) {
            Log.d(tag, "convertToViewModel1: " + resource.type);
            if (resource.type == null || resource.type.equals("image")) {
                ims.add(resource.image);
            } else if (resource.type.equals("gif")) {
                if (ims.size() > 0) {
                    Log.d(tag, "convertToViewModel1: " + ims.size());
                    m.add(new WorkOutMediaGroup("image", ims));
                    // A new list is started so that later images never land in the list already
                    // passed to the group.
                    ims = new ArrayList<>();
                }
                List<String> s = new ArrayList<>();
                s.add(resource.image);
                m.add(new WorkOutMediaGroup(resource.type, s));
            } else if (resource.type.equals("video")) {
                Log.d(tag, "convertToViewModel1: " + ims.size());
                if (ims.size() > 0) {
                    m.add(new WorkOutMediaGroup("image", ims));
                    ims = new ArrayList<>();
                }
                List<String> s = new ArrayList<>();
                s.add(resource.image);
                m.add(new WorkOutMediaGroup(resource.type, s));
            }
        }
        // Flushes any images left after the last gif or video.
        if (ims.size() > 0) {
            m.add(new WorkOutMediaGroup("image", ims));
            ims = new ArrayList<>();
        }
        Log.d(tag, "convertToViewModel1: " + m.size());
        return m;
    }

    private List<ExerciseProgramItem> mapToItems(List<ExerciseProgramSection> sections) {
        List<ExerciseProgramItem> exerciseProgramSectionItem = new ArrayList<>();
        int pos = 0;
        boolean isSelected;
        for (ExerciseProgramSection data : sections) {
            // Only the first section starts selected; an empty list gives no items.
            isSelected = pos == 0;
            ExerciseProgramItem item = new ExerciseProgramItem(data.title, isSelected);
            exerciseProgramSectionItem.add(item);
            pos++;
        }
        return exerciseProgramSectionItem;
    }

    public void onError(Throwable error) {
        setLoading(false);
        // A detached view is skipped here, and loading is still turned off.
        if (getView() != null) {
            getView().hideLoading();
        }
        Log.e(tag, "getTransactionDetails: " + error.getMessage());
    }
}
