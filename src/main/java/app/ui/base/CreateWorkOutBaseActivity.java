package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.createWorkOut.CreateWorkOutActivity;

/**
 * Builder of the CreateWorkOutActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class CreateWorkOutBaseActivity extends AndroidInjector.Builder<CreateWorkOutActivity> {
}
