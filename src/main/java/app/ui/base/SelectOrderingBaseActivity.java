package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.selectOrdering.SelectOrderingActivity;

/**
 * Builder of the SelectOrderingActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class SelectOrderingBaseActivity extends AndroidInjector.Builder<SelectOrderingActivity> {
}
