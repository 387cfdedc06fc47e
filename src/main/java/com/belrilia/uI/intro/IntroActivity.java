/*
 * Shows an intro fragment and, when the presenter calls showIntro, routes to the next screen based
 * on stored session state and then finishes. The checks run in order: logged out goes to login,
 * unverified goes to verification, and a verified user without a first name goes to registration
 * or to the terms screen depending on isShowRuleActivity. A verified user with a first name goes
 * to the main screen, with any "type" and "value" extras passed on.
 */
package com.belrilia.uI.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import app.data.manager.DataManager;
import app.ui.binding.ActivityIntroBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.intro.IntroPresenter;
import app.intro.IntroView;
import app.intro.fragment.IntroFragment;

import com.belrilia.setav.R;
import com.belrilia.uI.mainPage.MainActivity;
import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;
import com.belrilia.uI.userLogin.UserLoginActivity;
import com.belrilia.uI.userRegister.UserRegisterActivity;
import com.belrilia.uI.userVerify.UserVerifyActivity;

import dagger.android.support.HasSupportFragmentInjector;

public class IntroActivity extends BaseActivity implements IntroView, HasSupportFragmentInjector {

    /**
     * Returned unchanged by supportFragmentInjector for fragments hosted here.
     */
    public dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;
    public IntroPresenter presenter;

    public String type;
    public String value;

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void showIntro() {
        Intent intent;
        // The logged-in mode is compared against the code of LOGGED_IN_MODE_LOGGED_OUT, so this
        // check comes before the verified check.
        if (presenter.config.getLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.code) {
            intent = UserLoginActivity.newIntent(this);
        } else if (presenter.config.isVerified()) {
            // A null or empty first name counts as an unfinished profile.
            if (presenter.config.getFirstName() == null || presenter.config.getFirstName().equalsIgnoreCase("")) {
                if (presenter.config.isShowRuleActivity())
                    intent = UserRegisterActivity.createIntent(this);
                else intent = ShowTermsAndConditionsActivity.createIntent(this);

            } else {

                // The "type" and "value" extras are read only on this route and only when an
                // intent exists.
                if (getIntent() != null) {
                    type = getIntent().getStringExtra("type");
                    value = getIntent().getStringExtra("value");
                }
                intent = MainActivity.newIntent(this);
                // Both extras are passed on only when "type" is present; "value" is passed even if
                // it is null.
                if (type != null) {
                    intent.putExtra("type", type);
                    intent.putExtra("value", value);
                }

            }
        } else {
            intent = UserVerifyActivity.createIntent(this);
        }

        startActivity(intent);
        // Finishing removes the intro from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        ActivityIntroBinding binding = (ActivityIntroBinding) this.binding;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace rather than add means the container holds only this fragment; it is added
        // without a tag.
        transaction.replace(R.id.container, IntroFragment.newInstance(), null);
        transaction.commit();
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intro;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, IntroActivity.class);
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
