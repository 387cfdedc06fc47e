package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.showGymList.ShowGymListActivity;

/**
 * Builder of the ShowGymListActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ShowGymListBaseActivity extends AndroidInjector.Builder<ShowGymListActivity> {
}
