package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.userRegister.UserRegisterActivity;

/**
 * Builder of the UserRegisterActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class UserRegisterBaseActivity extends AndroidInjector.Builder<UserRegisterActivity> {
}
