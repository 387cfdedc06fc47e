package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.showSearchAssessment.ShowSearchAssessmentActivity;

/**
 * Builder of the ShowSearchAssessmentActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ShowSearchAssessmentBaseActivity extends AndroidInjector.Builder<ShowSearchAssessmentActivity> {
}
