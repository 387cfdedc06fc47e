package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.notificationDetail.NotificationDetailActivity;

/**
 * Builder of the NotificationDetailActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class NotificationDetailBaseActivity extends AndroidInjector.Builder<NotificationDetailActivity> {
}
