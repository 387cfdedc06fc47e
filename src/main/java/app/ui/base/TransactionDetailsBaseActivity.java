package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.transactionDetails.TransactionDetailsActivity;

/**
 * Builder of the TransactionDetailsActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class TransactionDetailsBaseActivity extends AndroidInjector.Builder<TransactionDetailsActivity> {
}
