/*
 * Turns a loaded ExerciseProgram into observable fields that a data-bound layout displays, plus a
 * flat list of workout rows for the sections list. The fields hold no program values until
 * bindData runs. bindData stores the program, derives display strings such as the price text and
 * the comma-joined type and equipment names, flattens each section's workouts into ExerciseItem
 * rows published through sectionsLiveData, and clears the loading flag. onLoadError handles a
 * failed load by clearing loading, showing content on an attached view and logging the throwable.
 */
package app.exercise.program;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.exercise.program.adapter.ExerciseItem;
import app.util.StringUtils;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;

import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.api.ExerciseProgramSection;
import com.belrilia.data.model.api.ExerciseProgramWorkOut;
import com.belrilia.data.model.api.WorkOutData;

import java.util.ArrayList;
import java.util.List;

public class ExerciseProgramPresenter extends BaseViewModel<ExerciseProgramView> {
    public final androidx.databinding.ObservableList<ExerciseItem> workoutItems = new ObservableArrayList<>();
    public String tag = ExerciseProgramPresenter.class.getSimpleName();
    public final ObservableField<String> titleField = new ObservableField<>();

    public final ObservableField<String> priceField = new ObservableField<>();

    public final ObservableField<String> imageField = new ObservableField<>();

    public final ObservableField<String> coverImageField = new ObservableField<>();

    public final ObservableField<String> subtitleField = new ObservableField<>();

    public final ObservableField<String> exerciseTypesField = new ObservableField<>();

    public final ObservableField<String> equipmentField = new ObservableField<>();

    public final ObservableField<String> descriptionField = new ObservableField<>();
    public final ObservableField<String> workoutCountField = new ObservableField<>();

    public final ObservableField<String> trainerNameField = new ObservableField<>();
    public final ObservableField<String> shareIdField = new ObservableField<>();
    public final ObservableField<Integer> progressField=new ObservableField<>(0);
    /**
     * Stays false until bindData copies is_purchased from the program.
     */
    public final ObservableBoolean isPurchasedField = new ObservableBoolean(false);

    /**
     * True only when the program's user_id equals the id held in config; set in bindData.
     */
    public final ObservableBoolean isOwnerField=new ObservableBoolean(false);




    /**
     * Receives the flattened workout rows from bindData; because setValue is used, bindData must
     * run on the main thread.
     */
    public final MutableLiveData<List<ExerciseItem>> sectionsLiveData = new MutableLiveData<List<ExerciseItem>>();



    public ExerciseProgramPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * Last program passed to bindData; null before the first call.
     */
    public ExerciseProgram program;


    public void bindData(ExerciseProgram program) {
        this.program=program;
        // program.user_id must be non-null here, since equals is called on it.
        isOwnerField.set(program.user_id.equals(config.getId()));

        titleField.set(program.title);
        // For price 120000, "( 120000" is passed through formatAmount, and "  تومان )" is
        // appended after the formatting.
        priceField.set(TextBindingAdapters.formatAmount(StringUtils.newBuilder("( ").append(program.price).toString()) +"  تومان )");
        imageField.set(TextBindingAdapters.toImageUrl(program.image));
        coverImageField.set(TextBindingAdapters.toImageUrl(program.cover_image));
        subtitleField.set(program.getLevelDisplay());
        descriptionField.set(program.description);
        workoutCountField.set(program.workouts_count);

        // Joins exercise type names with " , "; for types A and B the result is "A , B". An empty
        // list leaves exType null, so the field is set to null rather than an empty string.
        String exType=null;
        for (WorkOutData ex : program.exercise_types) {
            if (exType == null) {
                exType = ex.name;
            } else {
                exType = StringUtils.concatBuilder(exType, " , ").append(ex.name).toString();
            }
        }
        exerciseTypesField.set(exType);
        // Same joining as for exercise types, applied to equipment names.
        String equipment=null;
        for (WorkOutData ex : program.equipments) {
            if (equipment == null) {
                equipment = ex.name;
            } else {
                equipment = StringUtils.concatBuilder(equipment, " , ").append(ex.name).toString();
            }
        }
        equipmentField.set(equipment);
        // First and last name are joined with a space; a null part would appear as the text
        // "null".
        trainerNameField.set(program.user.first_name + " " + program.user.last_name);
        isPurchasedField.set(program.is_purchased);
        Log.d(tag, StringUtils.newBuilder("bindData: ").append(program.is_purchased).toString());
        List<ExerciseProgramSection> sections = program.sections;
        ArrayList<ExerciseItem> items = new ArrayList<>();
        // Flattens sections in order into one list; every row repeats its section title, and a
        // section with no workouts adds no rows.
        for (ExerciseProgramSection section : sections) {
            for (int i = 0; i < section.workouts.size(); i++) {
                ExerciseProgramWorkOut workout = section.workouts.get(i);
                // only the first workout of a section is flagged as its first
                items.add(new ExerciseItem(section.title, TextBindingAdapters.toImageUrl(workout.image), workout.sets, workout.title, workout.reps, i == 0));
            }
            for (ExerciseProgramWorkOut workout : section.workouts) {}
        }
        // Publishes the whole list at once, replacing any earlier value.
        sectionsLiveData.setValue(items);
        shareIdField.set(program.share_id);

        setLoading(false);


    }

    /**
     * A failed load still shows the content rather than an error state; the throwable is only
     * logged.
     */
    public void onLoadError(Throwable e) {
        setLoading(false);

        if(getView()!=null){
            getView().showContent();
        }

        StringUtils.logError(e,StringUtils.newBuilder("getTransactionDetails: "),tag);
    }
}
