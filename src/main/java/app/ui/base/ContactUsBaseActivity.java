package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.contactUs.ContactUsActivity;

/**
 * Builder of the ContactUsActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ContactUsBaseActivity extends AndroidInjector.Builder<ContactUsActivity> {
}
