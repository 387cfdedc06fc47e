package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.courseMembershipDetails.CourseMembershipDetailsActivity;

/**
 * Builder of the CourseMembershipDetailsActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class CourseMembershipDetailsBaseActivity extends AndroidInjector.Builder<CourseMembershipDetailsActivity> {
}
