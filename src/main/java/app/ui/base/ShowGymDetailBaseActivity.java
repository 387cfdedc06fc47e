package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.showGymDetail.ShowGymDetailActivity;

/**
 * Builder of the ShowGymDetailActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ShowGymDetailBaseActivity extends AndroidInjector.Builder<ShowGymDetailActivity> {
}
