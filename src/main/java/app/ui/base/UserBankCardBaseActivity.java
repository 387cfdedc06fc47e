package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.userBankCard.UserBankCardActivity;

/**
 * Builder of the UserBankCardActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class UserBankCardBaseActivity extends AndroidInjector.Builder<UserBankCardActivity> {
}
