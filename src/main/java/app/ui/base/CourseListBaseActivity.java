package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.courseList.CourseListActivity;

/**
 * Builder of the CourseListActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class CourseListBaseActivity extends AndroidInjector.Builder<CourseListActivity> {
}
