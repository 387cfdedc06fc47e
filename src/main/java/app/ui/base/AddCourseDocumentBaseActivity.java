package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.addCourseDocument.AddCourseDocumentActivity;

/**
 * Builder of the AddCourseDocumentActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class AddCourseDocumentBaseActivity extends AndroidInjector.Builder<AddCourseDocumentActivity> {
}
