package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.chanegPassword.ChanegPasswordActivity;

/**
 * Builder of the ChanegPasswordActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ChangePasswordBaseActivity extends AndroidInjector.Builder<ChanegPasswordActivity> {
}
