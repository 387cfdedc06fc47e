package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.workOutCategoryList.WorkOutCategoryListActivity;

/**
 * Builder of the WorkOutCategoryListActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class WorkOutCategoryListBaseActivity extends AndroidInjector.Builder<WorkOutCategoryListActivity> {
}
