package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.showAssessmentList.ShowAssessmentListActivity;

/**
 * Builder of the ShowAssessmentListActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ShowAssessmentListBaseActivity extends AndroidInjector.Builder<ShowAssessmentListActivity> {
}
