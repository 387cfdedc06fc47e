package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.workOutFilter.WorkOutFilterFilterListActivity;

/**
 * Builder of the WorkOutFilterFilterListActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class WorkOutFilterBaseActivity extends AndroidInjector.Builder<WorkOutFilterFilterListActivity> {
}
