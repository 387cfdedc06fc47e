package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.courseMembership.CourseMembershipActivity;

/**
 * Builder of the CourseMembershipActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class CourseMembershipBaseActivity extends AndroidInjector.Builder<CourseMembershipActivity> {
}
