/*
 * Applies an edited workout from the add dialog to the activity's program. onWorkOutSaved builds a
 * new program item from the saved WorkOut and swaps it in at the same position of both
 * selectedWorkOuts and orderedWorkOuts. It then recounts the non-set rows into offset and sends
 * the regenerated program JSON to the activity's static programListener.
 */
package c.c.f.exerciseprogram;

import android.util.Log;

import app.workout.adddialog.AddWorkOutDialog;
import app.workout.program.WorkOutItem;

import app.util.TextBindingAdapters;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.setav.R;
import com.belrilia.uI.selectExerciseProgramWorkOut.SelectExerciseProgramWorkOutActivity;

public class WorkOutEditListener implements AddWorkOutDialog.WorkOutSaveListener {
    public final SelectExerciseProgramWorkOutActivity activity;
    public WorkOutEditListener(SelectExerciseProgramWorkOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWorkOutSaved(WorkOut workOut, boolean isEditing, int position) {
        // A missing owner gives a null avatar and name. The last constructor argument takes the
        // group key of the last selected row, and the next line replaces it with the key of the
        // row being edited, so selectedWorkOuts must be non-empty and position valid in both
        // lists.
        WorkOutItem item = new WorkOutItem(workOut.id, workOut.title,
                workOut.getLocalizedLevel(), TextBindingAdapters.toImageUrl(workOut.image),
                TextBindingAdapters.toImageUrl(workOut.owner==null?null:workOut.owner.avatar),
                workOut.level, (workOut.owner==null?null:workOut.owner.first_name+" "+
                workOut.owner.last_name), false, workOut,
                null, false,true,
                activity.viewModel.selectedWorkOuts.get(activity.viewModel.selectedWorkOuts.size()-1).groupKey.get());
        item.groupKey.set(activity.viewModel.selectedWorkOuts.get(position).groupKey.get());
        activity.viewModel.selectedWorkOuts.remove(position);
        activity.viewModel.selectedWorkOuts.add(position,item);
        activity.viewModel.orderedWorkOuts.remove(position);
        activity.viewModel.orderedWorkOuts.add(position,item);
        activity.showSuccessToast(activity.getResources().getString(R.string.editWorkOutSuccessInExerciseProgram));
        // offset counts only workout rows, so rows [set, workout, workout, set, workout] give 3.
        int offsetNum = 0;
        for (WorkOutItem item2 : activity.viewModel.selectedWorkOuts) {
            Log.d(activity.tag, "onAddDate: " + item2.isSet.get());
            if (!item2.isSet.get())
                offsetNum++;
        }
        // The static programListener must be set before an edit is saved.
        activity.viewModel.offset.set(offsetNum);
        ((SelectExerciseProgramWorkOutActivity.ExerciseProgramCallback) SelectExerciseProgramWorkOutActivity.programListener)
                .onProgramChanged(activity.viewModel.toJsonString());
    }
}
