package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.splashScreen.SplashScreenAcitivity;

/**
 * Builder of the SplashScreenAcitivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class SplashScreenBaseActivity extends AndroidInjector.Builder<SplashScreenAcitivity> {
}
