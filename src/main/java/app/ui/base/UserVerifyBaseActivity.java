package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.userVerify.UserVerifyActivity;

/**
 * Builder of the UserVerifyActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class UserVerifyBaseActivity extends AndroidInjector.Builder<UserVerifyActivity> {
}
