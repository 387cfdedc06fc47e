package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.userLogin.UserLoginActivity;

/**
 * Builder of the UserLoginActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class UserLoginBaseActivity extends AndroidInjector.Builder<UserLoginActivity> {
}
