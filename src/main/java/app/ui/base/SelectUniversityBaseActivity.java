package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.selectUniversity.SelectUniversityActivity;

/**
 * Builder of the SelectUniversityActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class SelectUniversityBaseActivity extends AndroidInjector.Builder<SelectUniversityActivity> {
}
