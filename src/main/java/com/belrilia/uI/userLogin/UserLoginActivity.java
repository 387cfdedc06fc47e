/*
 * Login screen with two modes, chosen by presenter.mobileMode: a mobile number alone, or a
 * username with a password. showRetry checks the input, builds the request parameters and
 * subscribes to the matching config call, running it on the repository's io scheduler and
 * delivering results on its ui scheduler. Each subscription is added to presenter.disposables, and
 * the presenter's result handlers take over from there. The presenter calls back into this view to
 * move on: to the verify screen through a shared-element transition, to the main page, or to the
 * change-password screen, or to clear single input fields. onCreate asks for RECEIVE_SMS when it
 * has not been granted.
 */
package com.belrilia.uI.userLogin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;

import app.ui.binding.ActivityUserLoginBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.login.LoginPresenter;
import app.login.LoginView;

import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.belrilia.data.model.responseModel.LoginResponseModelWithUserAndPassword;
import com.belrilia.setav.R;
import com.belrilia.uI.chanegPassword.ChanegPasswordActivity;
import com.belrilia.uI.mainPage.MainActivity;
import com.belrilia.uI.userVerify.UserVerifyActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Init MVVM style activity
 */
public class UserLoginActivity extends BaseActivity implements LoginView {

	public LoginPresenter presenter;

	public ActivityUserLoginBinding binding51;

	/**
	 * Returns the current presenter.
	 */
	@Override
	public BaseViewModel createViewModel() {
		return presenter;
	}

	@Override
	public void showErrors(List<String> list) {
		// An empty list falls back to the generic server error. Otherwise each message gets its
		// own toast, and a null list would throw.
		if (list.size() > 0) {
			for (String stringIterator : list) {
				showErrorToast(stringIterator);
			}
		} else {
			showErrorToast(getResources().getString(R.string.serverSideError));
		}
	}

	@Override
	public int getVariableId() {
		return 1;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_user_login;
	}

	@Override
	public void showProgress(int flag) {
		// Stores a left-edge pixel offset into presenter.errorCode: flag 0 takes footerContainer,
		// and any other value, such as 3, takes actionContainer.
		if (flag == 0) {
			presenter.errorCode.set(binding51.footerContainer.getLeft());
		} else {
			presenter.errorCode.set(binding51.actionContainer.getLeft());
		}
	}

	/**
	 * event when user login success
	 */
	@SuppressLint("NewApi")
	@Override
	public void onLoginSuccess() {
		showSuccessToast(getResources().getString(R.string.sendVerifyCodeSuccess));
		Intent intent = UserVerifyActivity.createIntent(this);

		try {
			// The three views are paired with the transition names the verify screen must use for
			// the shared-element animation.
			ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
					Pair.create(binding51.firstFrame, "frameHeader"),
					Pair.create(binding51.secondFrame, "frmSample"),
					Pair.create(binding51.container, "btnSubmit"));
			startActivity(intent, options.toBundle());
		} catch (NoSuchMethodError e) {
			// Falls back to a plain start when the scene-transition method is missing at run time.
			startActivity(intent);
			e.printStackTrace();
		}

		// The finish is held back 2000 ms instead of happening at once, so this activity stays
		// underneath while the transition runs.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 2000);

	}

	/**
	 * navigate to main page
	 */
	@Override
	public void navigateHome() {
		showSuccessToast(getResources().getString(R.string.userAccountAccessSuccess));
		startActivity(MainActivity.newIntent(this));
		// Finishing here means Back from the main page does not return to login.
		finish();
	}

	/**
	 * redirect to change pass activity
	 */
	@SuppressLint("NewApi")
	@Override
	public void showLoading() {
		Intent intent = ChanegPasswordActivity.getStartIntent(this);
		try {
			// The second shared element is secondFrame in mobile mode and thirdFrame otherwise, so
			// it matches the frame used by the current mode.
			ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
					Pair.create(binding51.firstFrame, "frameHeader"),
					Pair.create(
							(presenter.mobileMode.get() ? binding51.secondFrame : binding51.thirdFrame),
							"frmSample"),
					Pair.create(binding51.container, "btnSubmit"));
			startActivity(intent, options.toBundle());
		} catch (Exception e) {
			// Any failure while building the transition is logged, and the screen starts without
			// animation.
			e.printStackTrace();
			startActivity(intent);
		}
	}

	/**
	 * clear field by index
	 *
	 * @param index selected index
	 */
	@Override
	public void showIndex(int index) {
		// Index 2 clears the password input (firstInput), 0 clears the mobile input (secondInput)
		// and 1 clears the username input (thirdInput); any other value does nothing.
		switch (index) {
			case 2:
				binding51.firstInput.setText("");
				break;
			case 0:
				binding51.secondInput.setText("");
				break;
			case 1:
				binding51.thirdInput.setText("");
				break;
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		try {
			// Failures while clearing the window transitions are logged and ignored, so Back still
			// works.
			getWindow().setSharedElementReturnTransition(null);
			getWindow().setSharedElementReenterTransition(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Removing the transition names stops these views from taking part in a shared-element
		// return.
		binding51.firstFrame.setTransitionName(null);
		binding51.container.setTransitionName(null);
		binding51.thirdInput.setTransitionName(null);
		binding51.secondInput.setTransitionName(null);
		super.onBackPressed();
	}

	@Override
	public void showRetry() {
		Boolean valid = true;
		// Only mobile mode is checked, and the text must be exactly 11 characters long: 10 digits
		// gives an error toast and no request. Username and password are sent unchecked.
		if (presenter.mobileMode.get() && binding51.secondInput.getText().length() != 11) {
			valid = false;
			showErrorToast(getResources().getString(R.string.inputError, getResources().getString(R.string.phoneNumber)));
		}
		if (valid) {
			hideKeyboard2();
			String mobile = binding51.secondInput.getText().toString();
			String username = binding51.thirdInput.getText().toString();
			String password = binding51.firstInput.getText().toString();
			HashMap params = new HashMap<>();
			// Loading is switched on before the request is subscribed.
			presenter.setLoading(true);
			// mobile mode sends only the number, otherwise username and password
			if (presenter.mobileMode.get()) {
				params.put("mobile", mobile);
				// The number is passed along with the response, which is cast to
				// LoginResponseModel; errors go to the phone-specific handler.
				presenter.disposables.add(presenter.config.loginMobile(params)
						.subscribeOn(presenter.repository.io())
						.observeOn(presenter.repository.ui())
						.subscribe(response -> presenter.onLoginResponse(mobile, (LoginResponseModel) response),
								throwable -> presenter.handlePhoneError((Throwable) throwable)));
			} else {
				params.put("username", username);
				params.put("password", password);
				// The response is cast to LoginResponseModelWithUserAndPassword; errors go to the
				// login error handler instead of the phone one.
				presenter.disposables.add(presenter.config.getTokenWithCredentials(params)
						.subscribeOn(presenter.repository.io())
						.observeOn(presenter.repository.ui())
						.subscribe(response -> presenter.onUserLoggedIn((LoginResponseModelWithUserAndPassword) response),
								throwable -> presenter.handleLoginError((Throwable) throwable)));
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast relies on super.onCreate having already created the binding.
		binding51 = (ActivityUserLoginBinding) binding;
		presenter.setView(this);
		binding51.setViewModel(presenter);
		// Requests RECEIVE_SMS with code 1004 only when it has not been granted; this class does
		// not handle the result.
		if (androidx.core.content.ContextCompat.checkSelfPermission(this,
				Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
			requestPermissionsCompat(
					new String[]{Manifest.permission.RECEIVE_SMS},
					1004);
		}
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, UserLoginActivity.class);
	}
}
