package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.assessmentMembershipDetails.AssessmentMembershipDetailsActivity;

/**
 * Builder of the AssessmentMembershipDetailsActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class AssessmentMembershipDetailsBaseActivity extends AndroidInjector.Builder<AssessmentMembershipDetailsActivity> {
}
