/*
 * Runs the splash screen, which shows the installed version, sends an update check to the server,
 * and remembers any deep link to pass on. The deep link comes first from the "type" and "value"
 * extras; an ACTION_VIEW link's path can then replace both. The update result goes to
 * presenter.handleVersion, and the presenter then calls one of the SplashView methods below. Each
 * of those methods starts exactly one activity and then finishes the splash screen. Only openHome
 * and showUpdateDialog carry the deep link forward.
 */
package com.belrilia.uI.splashScreen;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.ui.binding.SplashScreenBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.startup.SplashPresenter;
import app.startup.SplashView;

import com.belrilia.setav.R;
import com.belrilia.uI.autoUpdate.AutoUpdateActivity;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.mainPage.MainActivity;
import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;
import com.belrilia.uI.userLogin.UserLoginActivity;
import com.belrilia.uI.userRegister.UserRegisterActivity;
import com.belrilia.uI.userVerify.UserVerifyActivity;
import com.uxcam.UXCam;

import java.util.List;

import javax.inject.Inject;

public class SplashScreenAcitivity extends BaseActivity implements SplashView {

    @Inject
    public SplashPresenter presenter;
    public SplashScreenBinding binding;
    @Override
    public int getVariableId() {
        return 1;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_screen_acitivity;
    }
    public String versionCode;

    public String TAG=SplashScreenAcitivity.class.getSimpleName();
    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }
    /**
     * Both stay null when no link arrives; the callbacks forward them only when deepLinkType is
     * non-null.
     */
    public String deepLinkType,deepLinkValue;
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY");

        if (getIntent()!=null){
            deepLinkType=getIntent().getStringExtra("type");
            deepLinkValue=getIntent().getStringExtra("value");
        }
        Log.d(TAG, "onCreate: "+deepLinkType);
        presenter.setView(this);
        // super.onCreate creates the binding, so this cast must come after it.
        binding = (SplashScreenBinding) super.binding;
        binding.setSplash(presenter);
        try {
            // If the lookup fails, versionCode stays null, and null is what gets sent in the
            // update check.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            // Appending "" turns the integer version code into the string the config call expects.
            versionCode=pInfo.versionCode+"";
            presenter.lastVersion.set(getResources().getString(R.string.versionName,version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The same string goes to the server and back into handleVersion, so both see one value.
        String code = versionCode;
        presenter.setLoading(true);
        // The request runs on the repository's io scheduler and its result is delivered on the ui
        // scheduler. The subscription goes into presenter.disposables, which the presenter owns.
        // Errors go to handleError rather than crashing the stream.
        presenter.disposables.add(presenter.config
                .checkForUpdate(code, Build.VERSION.RELEASE, Build.MANUFACTURER + " - " + Build.MODEL)
                .subscribeOn(presenter.repository.io())
                .observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.handleVersion(code, response),
                        throwable -> presenter.handleError(throwable)));
        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        if (Intent.ACTION_VIEW.equals(appLinkAction)) {
            String ss=appLinkIntent.getDataString();
            Log.d(TAG, "onCreate: "+ss);
            if (ss != null) {
                // Links have the form scheme://host/<type>/<value>
                String []strings=ss.split("/");
                Log.d(TAG, "onCreate: "+strings.length);
                // A link without a value segment has four parts or fewer and leaves the extras'
                // values untouched. An unlisted segment also falls through the switch without
                // changes.
                if (strings.length>4){
                    switch (strings[3]){
                        case "exercise-program":
                            deepLinkType="exercise-program";
                            deepLinkValue= strings[4];
                            break;
                        case "user":
                            // A "user" path is renamed to the "coach" type used elsewhere.
                            deepLinkType="coach";
                            deepLinkValue= strings[4];
                            break;
                        case "workout":
                            deepLinkType="workout";
                            deepLinkValue= strings[4];
                            break;
                        case "assessment":
                            deepLinkType="assessment";
                            deepLinkValue= strings[4];
                            break;
                        case "course":
                            deepLinkType="course";
                            deepLinkValue= strings[4];
                            break;
                        case "gym":
                            deepLinkType="gym";
                            deepLinkValue= strings[4];
                            break;

                    }
                }
            }

        }

    }
    @Override
    public void openHome() {
        Intent intent = MainActivity.newIntent(this);
        // Passes the deep link on under the same "type" and "value" keys it arrived with.
        if (deepLinkType != null) {
            intent.putExtra("type", deepLinkType);
            intent.putExtra("value", deepLinkValue);
        }
        startActivity(intent);
        finish();
    }
    @Override
    public void openLogin() {
        startActivity(UserLoginActivity.newIntent(this));
        finish();
    }
    @Override
    public void openRegister() {
        startActivity(ShowTermsAndConditionsActivity.createIntent(this));
        finish();
    }


    @Override
    public void showUpdateDialog(String appDownloadLink, boolean forceInstall) {
        Intent intent = AutoUpdateActivity.getStartIntent(this);
        intent.putExtra("appDownloadLink", appDownloadLink);
        // forceInstall is passed through to the update screen unchanged, together with the
        // download link and any deep link.
        intent.putExtra("forceInstall", forceInstall);
        if (deepLinkType != null) {
            intent.putExtra("type", deepLinkType);
            intent.putExtra("value", deepLinkValue);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onNoConnection() {
        // Without a connection the flow goes to the intro screen instead of login or home.
        Intent intent = IntroActivity.createIntent(SplashScreenAcitivity.this);
        startActivity(intent);
        finish();

    }



    @Override
    public void showErrors(List<String> errorList) {
        // Ignores the individual messages and shows a single generic server error toast.
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void openOnboarding() {
        startActivity(UserVerifyActivity.createIntent(this));
        finish();
    }

    @Override
    public void openProfileSetup() {
        startActivity(UserRegisterActivity.createIntent(this));
        finish();
    }

}
