package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.myCourseList.MyCourseListActivity;

/**
 * Builder of the MyCourseListActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class MyCourseListBaseActivity extends AndroidInjector.Builder<MyCourseListActivity> {
}
