package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.exerciseProgramMembership.ExerciseProgramMembershipActivity;

/**
 * Builder of the ExerciseProgramMembershipActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ExerciseProgramMembershipBaseActivity extends AndroidInjector.Builder<ExerciseProgramMembershipActivity> {
}
