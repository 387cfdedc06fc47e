package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.exerciseProgramList.ExerciseProgramListActivity;

/**
 * Builder of the ExerciseProgramListActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ExerciseProgramListBaseActivity extends AndroidInjector.Builder<ExerciseProgramListActivity> {
}
