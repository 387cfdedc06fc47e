package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.intro.IntroActivity;

/**
 * Builder of the IntroActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class IntroBaseActivity extends AndroidInjector.Builder<IntroActivity> {
}
