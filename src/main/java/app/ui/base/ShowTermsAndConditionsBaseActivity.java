package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;

/**
 * Builder of the ShowTermsAndConditionsActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ShowTermsAndConditionsBaseActivity extends AndroidInjector.Builder<ShowTermsAndConditionsActivity> {
}
