package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.coachList.CoachListActivity;

/**
 * Builder of the CoachListActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class CoachListBaseActivity extends AndroidInjector.Builder<CoachListActivity> {
}
