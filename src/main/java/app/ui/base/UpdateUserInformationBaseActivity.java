package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.updateUserInformation.UpdateUserInformationActivity;

/**
 * Builder of the UpdateUserInformationActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class UpdateUserInformationBaseActivity extends AndroidInjector.Builder<UpdateUserInformationActivity> {
}
