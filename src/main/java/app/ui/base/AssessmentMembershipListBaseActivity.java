package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.assessmentMembershipList.AssessmentMembershipListActivity;

/**
 * Builder of the AssessmentMembershipListActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class AssessmentMembershipListBaseActivity extends AndroidInjector.Builder<AssessmentMembershipListActivity> {
}
