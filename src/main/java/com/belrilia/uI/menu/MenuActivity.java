/*
 * A menu screen that binds StatusPresenter as its view model and turns each StatusView callback
 * into a navigation or system action: opening the coach upgrade, profile, terms or login screens,
 * dialing, sharing text, going back, or showing an exit confirmation dialog. When the user
 * confirms that dialog, onConfirm marks the presenter as loading and runs config.logout on the io
 * scheduler, handing the response to onStatusSuccess or the error to onStatusError on the ui
 * scheduler. onStatusConfirmed sets RESULT_OK, finishes this screen and opens the login screen.
 * The presenter's view must be set in onCreate before any of these callbacks can reach this
 * activity.
 */
package com.belrilia.uI.menu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.binding2.AppConstants;
import app.ui.binding.ViewModelBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.ui.deletedialog.DeleteDialogFragment;
import c.c.f.status.StatusPresenter;
import c.c.f.status.StatusView;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import com.belrilia.setav.R;
import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;
import com.belrilia.uI.updateUserInformation.UpdateUserInformationActivity;
import com.belrilia.uI.upgradeToC.upgradeToCoach.UpgradeToCoachActivity;
import com.belrilia.uI.userLogin.UserLoginActivity;

public class MenuActivity extends BaseActivity implements StatusView, HasSupportFragmentInjector, DeleteDialogFragment.DeleteDialogListener {

    /**
     * Returned from supportFragmentInjector so that Dagger can inject fragments attached to this
     * activity.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Injected here, then reassigned in onCreate from the base class's view model.
     */
    @Inject
    public StatusPresenter presenter;

    /**
     * The base binding cast to the generated type for activity_menu, kept so the presenter can be
     * set on it.
     */
    public ViewModelBinding binding3;

    public static Intent createIntent(Context context) {
        return new Intent(context, MenuActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Dismissing the exit dialog does nothing more, so the account stays signed in.
     */
    @Override
    public void onCancel() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injector hands the presenter in as the base class's view model.
        presenter = (StatusPresenter) viewModel;
        // Registers this activity as the presenter's view, so presenter callbacks such as
        // showLoading or onStatusConfirmed land here.
        presenter.setView(this);


        // The cast only holds if activity_menu generates ViewModelBinding; any other layout would
        // throw ClassCastException here.
        binding3 = (ViewModelBinding) binding;
        binding3.setViewModel(presenter);
    }

    @Override
    public void showLoading() {
        // This activity is passed in and implements DeleteDialogListener, so the user's choice
        // comes back through onConfirm or onCancel.
        DeleteDialogFragment fragment = DeleteDialogFragment.newInstance(this,getResources().getString(R.string.alert),getResources().getString(R.string.accountExitAlertDescription),false);
        fragment.show(getSupportFragmentManager());
    }

    @Override
    public void showRetry() {
        startActivity(UpgradeToCoachActivity.getStartIntent(this));
    }

    @Override
    public void showEmptyState() {
        onBackPressed();
    }

    @Override
    public void showSuccess() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "09000000000", null));
        // On a device with no app for ACTION_DIAL the exception is swallowed and the tap does
        // nothing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void showDialog() {
        Intent intent = ShowTermsAndConditionsActivity.createIntent(this);
        // Opens the terms screen with the showAction extra set to false.
        intent.putExtra("showAction",false);
        startActivity(intent);
    }

    @Override
    public void hideKeyboard() {
        String sendText = getString(R.string.shareTextToUser);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, sendText);
        sendIntent.setType("text/plain");

        // The chooser always shows the app picker and uses the share text as its title.
        Intent shareIntent = Intent.createChooser(sendIntent, sendText);
        startActivity(shareIntent);
    }

    @Override
    public void showStatusError() {
        startActivity(UpdateUserInformationActivity.getStartIntent(this));
    }

    @Override
    public void hideLoading() {
        finish();
    }

    @Override
    public void onStatusConfirmed() {
        // The result is set before finish so it reaches the caller; starting the login screen
        // after finish still works because the activity stays a valid Context until it is
        // destroyed.
        setResult(Activity.RESULT_OK);
        finish();
        startActivity(UserLoginActivity.newIntent(this));
    }

    @Override
    public void onCredentialsEntered(String userName, String password) {
        String baseUrl = AppConstants.secondaryBaseUrl;
        // The shared text is a fixed address with userName appended, e.g. userName "ana" gives a
        // path ending in /user/ana.
        String someText = "https://app.example/user/" + userName;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, someText);
        sendIntent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(sendIntent, someText);
        startActivity(shareIntent);
    }

    @Override
    public void onConfirm() {
        // Leave the account once the user confirms the exit dialog
        presenter.setLoading(true);
        // The request runs on the io scheduler and its outcome is handled on the ui scheduler; the
        // subscription is kept in the presenter's disposables.
        presenter.disposables.add(presenter.config.logout()
                .subscribeOn(presenter.repository.io())
                .observeOn(presenter.repository.ui())
                .subscribe(response -> presenter.onStatusSuccess(response), error -> presenter.onStatusError(error)));

    }
}
