package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.createCourse.CreateCourseActivity;

/**
 * Builder of the CreateCourseActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class CreateCourseBaseActivity extends AndroidInjector.Builder<CreateCourseActivity> {
}
