package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.exerciseProgramDetails.ExerciseProgramDetailsActivity;

/**
 * Builder of the ExerciseProgramDetailsActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ExerciseProgramDetailsBaseActivity extends AndroidInjector.Builder<ExerciseProgramDetailsActivity> {
}
