package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.mainPage.MainActivity;

/**
 * Builder of the MainActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class MainBaseActivity extends AndroidInjector.Builder<MainActivity> {
}
