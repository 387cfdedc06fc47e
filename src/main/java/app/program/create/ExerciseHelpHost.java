package app.program.create;

import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;

import me.toptas.fancyshowcase.listener.OnCompleteListener;

/**
 * Holds the activity for ShowHelpRunnable. When the first help overlays are done it runs
 * ShowHelpRunnable, which shows the last one further down the form.
 */
public class ExerciseHelpHost implements OnCompleteListener {

    public final CreateExerciseProgramActivity activity;
    public ExerciseHelpHost(final CreateExerciseProgramActivity activity1){
        this.activity = activity1;
    }

    @Override
    public void onComplete() {
        activity.runOnUiThread(new ShowHelpRunnable(this));
    }
}
