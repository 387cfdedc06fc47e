package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.menu.MenuActivity;

/**
 * Builder of the MenuActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class MenuBaseActivity extends AndroidInjector.Builder<MenuActivity> {
}
