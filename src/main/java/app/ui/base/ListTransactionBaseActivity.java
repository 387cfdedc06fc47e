package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.listTransaction.ListTransactionActivity;

/**
 * Builder of the ListTransactionActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class ListTransactionBaseActivity extends AndroidInjector.Builder<ListTransactionActivity> {
}
