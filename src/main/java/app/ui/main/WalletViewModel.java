/*
 * Backs the main screen with observable flags and counters and registers the stored Firebase token
 * with the server. Network calls go through config, run on repository's io scheduler and deliver
 * results on the ui scheduler; each subscription is added to disposables. Result handlers write
 * the balance, the role and the token-sent flag back into config. They also call MainView to log
 * out or open the main page. Two methods post work with a 200 ms delay on a Handler.
 */
package app.ui.main;

import android.os.Handler;
import android.util.Log;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrilia.data.model.responseModel.BalanceResponseModel;
import com.belrilia.data.model.responseModel.RegisterFcmTokenResponseModel;
import com.belrilia.data.model.responseModel.ResponseWithStatusCodeModel;

import java.util.HashMap;

public class WalletViewModel extends BaseViewModel<MainView> {

    public final ObservableBoolean isBalanceVisible = new ObservableBoolean(false);
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public final ObservableBoolean isTokenSent = new ObservableBoolean(false);
    public final ObservableBoolean isError = new ObservableBoolean(false);
    public final ObservableField<Integer> balance = new ObservableField<>(0);
    public final ObservableField<Integer> pendingCount = new ObservableField<>(0);
    public final ObservableField<Integer> completedCount = new ObservableField<>(0);
    public final ObservableField<Integer> depositCount = new ObservableField<>(0);
    public final ObservableBoolean isRedirecting = new ObservableBoolean(false);
    public final ObservableBoolean isEnabled = new ObservableBoolean(true);
    public final ObservableBoolean hasAccess = new ObservableBoolean(false);
    public String tag = WalletViewModel.class.getSimpleName();

    public WalletViewModel(DataManager config, SchedulerProvider repository) {
        super(config, repository);
        // The wallet tab is selected first, as MainActivity shows FinancialFragment first.
        isError.set(true);
        // hasAccess is false only when all four create permissions are missing. For example, a
        // user who can create only a gym gets true.
        if (!this.config.canCreateCourse() && !this.config.canCreateGym() && !this.config.canCreateExerciseProgram() && !this.config.canCreateWorkOut())
            hasAccess.set(false);
        else
            hasAccess.set(true);
        // If no token is stored yet, nothing is sent here. TokenSuccessListener stores a token and
        // calls this method again.
        sendFcmToken();
    }

    public void checkLogin() {


        // The help flag makes this happen once. It is set only inside the delayed task, though, so
        // two calls within the 200 ms both pass this check and both open the main page.
        if (!config.isShowHelpInMain()) {
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    config.setShowHelpInMain(true);
                    // The view may have been detached during the delay.
                    if (getView() != null)
                        getView().openMainPage();

                }

            }, 200);
        }

    }

    public void onLogoutSuccess(ResponseWithStatusCodeModel answer) {
        setLoading(false);
        // Config is cleared, but the Firebase token is kept so it can still be registered after
        // the next login.
        config.clearAndKeepFireBaseToken();
        getView().logout();
    }

    /**
     * Only config is updated. The observable balance field is not touched.
     */
    public void onBalanceLoaded(BalanceResponseModel answer) {
        config.setBalance(answer.balance);
        config.setRole(answer.user.role_display);
        Log.d(tag, "getUserBalance: " + answer.balance);

    }

    public void onTokenRegistered(RegisterFcmTokenResponseModel result) {
        Log.d(tag, "sendFireBaseTokenToServer:  sand To server successFull");
        // Records in config that the server accepted the token.
        config.setSendFireBaseTokenToServer(true);
    }

    public void sendFcmToken() {
        Log.d(tag, "sendFireBaseTokenToServer: " + config.getFireBaseToken());
        if (config.getFireBaseToken() != null) {
            Log.d(tag, "sendFireBaseTokenToServer: " + config.getFireBaseToken() + " \n sand To server");
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("registration_id", config.getFireBaseToken());
            // A failure is only logged. The sent flag in config keeps its previous value, and
            // nothing is retried here.
            disposables.add(config.registerFcmDevice(stringStringHashMap)
                    .subscribeOn(repository.io())
                    .observeOn(repository.ui())
                    .subscribe(this::onTokenRegistered, throwable -> Log.d(tag, "getFireBaseToken: " + throwable)));

        }
    }

    public final void clearRedirect() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRedirecting.set(false);
            }
        }, 200);
    }

    /**
     * Clears four flags. isRedirecting, isEnabled, hasAccess and the counters keep their values.
     */
    public final void resetFlags() {
        isTokenSent.set(false);
        isBalanceVisible.set(false);
        isRefreshing.set(false);
        isError.set(false);
    }

    /**
     * Only the loading state is cleared; the view is not told about the failure.
     */
    public void onLogoutError(Throwable result) {
        setLoading(false);


    }

    /**
     * The error is only logged, so config keeps its previous balance.
     */
    public void onBalanceError(Throwable result) {
        Log.d(tag, "getUserBalance: ");
    }
}
