package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.upgradeToC.upgradeToCoach.UpgradeToCoachActivity;

/**
 * Builder of the UpgradeToCoachActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class UpgradeToCoachBaseActivity extends AndroidInjector.Builder<UpgradeToCoachActivity> {
}
