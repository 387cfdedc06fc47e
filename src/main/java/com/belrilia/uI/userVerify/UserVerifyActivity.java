/*
 * Verification screen where four one-digit boxes form a 4-digit code that goes to
 * presenter.verifyCode. The code is sent either when the user submits (showCodeSent) or when
 * MySMSBroadcastReceiver reports an SMS_RETRIEVED message after the SMS Retriever starts. A
 * VerifyCountDownTimer is started on create and again after a resend succeeds. Presenter callbacks
 * route to the main screen, terms, registration or login. The registration and login routes use a
 * shared-element scene transition and finish this activity after a 2000 ms delay.
 */
package com.belrilia.uI.userVerify;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.widget.Toast;

import app.ui.binding.ActivityUserVerifyBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;

import c.c.f.verify.CodeCallback;
import c.c.f.verify.UserVerifyPresenter;
import c.c.f.verify.VerifyCountDownTimer;
import c.c.f.verify.VerifyFailureListener;
import c.c.f.verify.VerifySuccessListener;
import c.c.f.verify.VerifyView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.belrilia.data.service.MySMSBroadcastReceiver;
import com.belrilia.setav.R;
import com.belrilia.uI.mainPage.MainActivity;
import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;
import com.belrilia.uI.userLogin.UserLoginActivity;
import com.belrilia.uI.userRegister.UserRegisterActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The GoogleApiClient callbacks only show short toasts.
 */
public class UserVerifyActivity extends BaseActivity implements VerifyView, GoogleApiClient.ConnectionCallbacks, CodeCallback, GoogleApiClient.OnConnectionFailedListener {
    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_verify;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }


    public static Intent createIntent(Context context) {
        return new Intent(context, UserVerifyActivity.class);
    }


    public UserVerifyPresenter presenter;
    public ActivityUserVerifyBinding binding;
    /**
     * Registered on the application context in onCreate and unregistered from that same context in
     * onDestroy.
     */
    public MySMSBroadcastReceiver smsReceiver;

    /**
     * Reset to 120 each time a countdown timer is started.
     */
    public int countdownSeconds = 120;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smsReceiver = new MySMSBroadcastReceiver();
        // The receiver gets its own callback, which follows the same steps as this activity's
        // onCodeReceived.
        smsReceiver.smsListener = new CodeCallback() {
            @Override
            public void onCodeReceived(String code) {
                // Matches runs of exactly four digits bounded by word boundaries, and the loop
                // keeps the last one. For example, "code 1234 ref 5678" yields "5678". For "12345"
                // nothing matches, the boxes stay as they are, and verifyCode still receives "".
                final String pattern = "\\b\\d{4}\\b";
                String fetchedCode = "";
                final Pattern pattern1 = Pattern.compile(pattern);

                Matcher matcher;
                matcher = pattern1.matcher(code);

                while (matcher.find()) {
                    fetchedCode = (matcher.group());
                }
                if (fetchedCode.length()==4){
                    // One digit goes to each box in order: "5678" fills the boxes with 5, 6, 7, 8.
                    binding.searchInput.setText(fetchedCode.substring(0,1));
                    binding.maxInput.setText(fetchedCode.substring(1,2));
                    binding.quantityInput.setText(fetchedCode.substring(2,3));
                    binding.minInput.setText(fetchedCode.substring(3,4));
                }
                hideKeyboard2();
                presenter.verifyCode(fetchedCode);
            }
        };
        /**set xml and presenter*/
        presenter.setView(this);
        binding = (ActivityUserVerifyBinding) super.binding;
        binding.setViewModel(presenter);
        countdownSeconds=120;
        // Runs for 121000 ms with 1000 ms ticks and receives this activity for its callbacks.
        new VerifyCountDownTimer(this, 121000L, 1000L).start();

        // start the SMS retriever so the verification code can be read automatically
        SmsRetrieverClient smsClient = SmsRetriever.getClient(this);
        Task<Void> task = smsClient.startSmsRetriever();
        // The success and failure of starting the retriever are both reported on the main thread.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new VerifySuccessListener(this));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new VerifyFailureListener(this));

        // The receiver's smsListener is set at the top of onCreate, so it is in place before any
        // SMS_RETRIEVED broadcast can reach it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        getApplicationContext().registerReceiver(smsReceiver, filter);
    }

    @Override
    public void onDestroy() {
        getApplicationContext().unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    @Override
    public void showCodeSent() {
        boolean isValid = true;
        String message;

        // If any of the four boxes is empty, an error toast is shown and no request is made.
        if (binding.searchInput.getText().length() == 0 || binding.maxInput.getText().length() == 0 || binding.quantityInput.getText().length() == 0 || binding.minInput.getText().length() == 0) {
            isValid = false;
            message = getResources().getString(R.string.inputError, getResources().getString(R.string.verifyCode));
            showErrorToast(message);
        }

        if (isValid) {
            // The boxes are joined in layout order, so "1", "2", "3", "4" gives "1234".
            presenter.verifyCode(binding.searchInput.getText().toString() + binding.maxInput.getText().toString() + binding.quantityInput.getText().toString() + binding.minInput.getText().toString());
        }
    }

    @Override
    public void onProfileLoaded() {
        showSuccessToast(getResources().getString(R.string.userAccountAccessSuccess));
        Intent intent = MainActivity.newIntent(UserVerifyActivity.this);
        startActivity(intent);
        // Finishing keeps the verify screen off the back stack once the main screen is open.
        finish();
    }

    @Override
    public void onLoginSuccess() {
        showSuccessToast(getResources().getString(R.string.sendVerifyCodeSuccess));
        // After the presenter reports a resend, the counter is reset and a fresh timer is started.
        countdownSeconds=120;
        new VerifyCountDownTimer(this, 121000L, 1000L).start();
    }

    @Override
    public void showNewUserForm() {
        startActivity(ShowTermsAndConditionsActivity.createIntent(UserVerifyActivity.this));
        finish();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(UserVerifyActivity.this, "error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnected(Bundle bundle) {
        Toast.makeText(UserVerifyActivity.this, "connect", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrors(List<String> errors) {
        if (errors.size() > 0) for (String error : errors)
            showErrorToast(error);
        else
            showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void showCountdown(int seconds) {

        // Values 1 to 4 move focus to the matching box, 5 hides the keyboard, and any other value
        // does nothing.
        switch (seconds) {
            case 1:
                binding.searchInput.requestFocus();
                break;
            case 2:
                binding.maxInput.requestFocus();
                break;
            case 3:
                binding.quantityInput.requestFocus();
                break;
            case 4:
                binding.minInput.requestFocus();
                break;
            case 5:
                hideKeyboard2();
                break;
        }

    }

    @Override
    public void onCodeReceived(String code) {
        // Same extraction as the receiver's callback: the last standalone 4-digit group is split
        // across the boxes and then verified.
        final String pattern = "\\b\\d{4}\\b";
        String fetchedCode = "";
        final Pattern pattern1 = Pattern.compile(pattern);

        Matcher matcher;
        matcher = pattern1.matcher(code);

        while (matcher.find()) {
            fetchedCode = (matcher.group());
        }
        if (fetchedCode.length() == 4) {
            binding.searchInput.setText(fetchedCode.substring(0, 1));
            binding.maxInput.setText(fetchedCode.substring(1, 2));
            binding.quantityInput.setText(fetchedCode.substring(2, 3));
            binding.minInput.setText(fetchedCode.substring(3, 4));
        }
        hideKeyboard2();
        presenter.verifyCode(fetchedCode);
    }

    @SuppressLint("NewApi")
    @Override
    public void showExistingUser() {
        showSuccessToast(getResources().getString(R.string.userAccountAccessSuccess));
        Intent intent = UserRegisterActivity.createIntent(UserVerifyActivity.this);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, clearButtonContainer is shared as "frameHeader" and rootLayout
            // as "btnSubmit". The registration screen clears these names when going back.
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(UserVerifyActivity.this, Pair.create(binding.clearButtonContainer, "frameHeader"), Pair.create(binding.rootLayout, "btnSubmit")).toBundle());
        } else {
            startActivity(intent);
        }
        // Finishing is deferred by 2000 ms instead of done at once, so this activity is still
        // present while the next one runs its shared-element entrance.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void onConnectionSuspended(int i) {
        Toast.makeText(UserVerifyActivity.this, "suspend", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("NewApi")
    @Override
    public void showTimeout() {
        Intent intent = UserLoginActivity.newIntent(UserVerifyActivity.this);
        try {
            // There is no SDK check here; if the scene-transition call throws NoSuchMethodError, a
            // plain start is used instead.
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(UserVerifyActivity.this, Pair.create(binding.clearButtonContainer, "frameHeader"), Pair.create(binding.rootLayout, "btnSubmit")).toBundle());
        } catch (NoSuchMethodError err) {
            err.printStackTrace();
            startActivity(intent);
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);

    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // Clears the shared-element transitions and the names that were used to start the next
        // screen before the default back handling runs.
        getWindow().setSharedElementReturnTransition(null);
        getWindow().setSharedElementReenterTransition(null);
        binding.clearButtonContainer.setTransitionName(null);
        binding.rootLayout.setTransitionName(null);
        super.onBackPressed();
    }
}
