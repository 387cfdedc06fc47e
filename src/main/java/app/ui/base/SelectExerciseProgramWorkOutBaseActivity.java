package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.selectExerciseProgramWorkOut.SelectExerciseProgramWorkOutActivity;

/**
 * Builder of the SelectExerciseProgramWorkOutActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class SelectExerciseProgramWorkOutBaseActivity extends AndroidInjector.Builder<SelectExerciseProgramWorkOutActivity> {
}
