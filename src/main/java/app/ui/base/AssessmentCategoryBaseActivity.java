package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.assessmentCategoryActivity.AssessmentCategoryActivity;

/**
 * Builder of the AssessmentCategoryActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class AssessmentCategoryBaseActivity extends AndroidInjector.Builder<AssessmentCategoryActivity> {
}
