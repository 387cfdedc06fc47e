package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.autoUpdate.AutoUpdateActivity;

/**
 * Builder of the AutoUpdateActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class AutoUpdateBaseActivity extends AndroidInjector.Builder<AutoUpdateActivity> {
}
