package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.userProfile.UserProfileActivity;

/**
 * Builder of the UserProfileActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class UserProfileBaseActivity extends AndroidInjector.Builder<UserProfileActivity> {
}
