package app.program.create;

import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;

import k.b.a.q.c_2;

/**
 * Holds the activity for ShowHelpRunnable and declares no members of its own.
 */
public class ExerciseHelpHost implements c_2 {

    public final CreateExerciseProgramActivity activity;
    public ExerciseHelpHost(final CreateExerciseProgramActivity activity1){
        this.activity = activity1;
    }

}
