package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

/**
 * Builder of the WorkOutDetailActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class WorkOutDetailBaseActivity extends AndroidInjector.Builder<WorkOutDetailActivity> {
}
