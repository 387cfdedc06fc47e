package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.myWorkOutList.MyWorkOutListActivity;

/**
 * Builder of the MyWorkOutListActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class MyWorkOutListBaseActivity extends AndroidInjector.Builder<MyWorkOutListActivity> {
}
