package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;

/**
 * Builder of the CreateExerciseProgramActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class CreateExerciseProgramBaseActivity extends AndroidInjector.Builder<CreateExerciseProgramActivity> {
}
