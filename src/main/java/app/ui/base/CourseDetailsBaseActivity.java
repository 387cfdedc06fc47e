package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.courseDetails.CourseDetailsActivity;

/**
 * Builder of the CourseDetailsActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class CourseDetailsBaseActivity extends AndroidInjector.Builder<CourseDetailsActivity> {
}
