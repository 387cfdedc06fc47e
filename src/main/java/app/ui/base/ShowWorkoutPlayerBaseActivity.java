package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;

/**
 * Builder of the ShowWorkoutPlayerActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ShowWorkoutPlayerBaseActivity extends AndroidInjector.Builder<ShowWorkoutPlayerActivity> {
}
