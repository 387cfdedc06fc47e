package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;

/**
 * Builder of the ShowAssessmentDetailActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ShowAssessmentDetailBaseActivity extends AndroidInjector.Builder<ShowAssessmentDetailActivity> {
}
