package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;

/**
 * Builder of the ShowExerciseDetailsActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ShowExerciseDetailsBaseActivity extends AndroidInjector.Builder<ShowExerciseDetailsActivity> {
}
