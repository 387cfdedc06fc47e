package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.workOutList.WorkOutListActivity;

/**
 * Builder of the WorkOutListActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class WorkOutListBaseActivity extends AndroidInjector.Builder<WorkOutListActivity> {
}
