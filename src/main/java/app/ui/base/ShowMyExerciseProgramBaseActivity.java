package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.showMyExerciseProgram.ShowMyExerciseProgramActivity;

/**
 * Builder of the ShowMyExerciseProgramActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ShowMyExerciseProgramBaseActivity extends AndroidInjector.Builder<ShowMyExerciseProgramActivity> {
}
