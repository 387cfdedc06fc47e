/*
 * Exercises the sign-in screens end to end against TestBackend: entering a mobile number, logging
 * in with a password, resetting a password, typing or receiving the SMS code, completing
 * registration and picking a university. Screens are opened with AppRunner and driven through
 * their bindings. The next started intent is then opened to follow the flow from screen to screen.
 * The test and the app share one UserPreferences store, so assertions can read the token, id and
 * flags the app wrote. newVerifiedUser skips the UI by calling the API and writing the same
 * preferences the verify screen would, for tests that start after verification.
 */
package com.belrilia.uI.userLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilia.data.model.User;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.belrilia.setav.R;
import com.belrilia.uI.chanegPassword.ChanegPasswordActivity;
import com.belrilia.uI.mainPage.MainActivity;
import com.belrilia.uI.selectUniversity.SelectUniversityActivity;
import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;
import com.belrilia.uI.userRegister.UserRegisterActivity;
import com.belrilia.uI.userVerify.UserVerifyActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

import app.data.manager.DataManager;
import app.di.module.AppModule;
import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.ui.binding.ActivityChangePasswordBinding;
import app.ui.binding.ActivityUserLoginBindingImpl;
import app.ui.binding.ActivityUserVerifyBindingImpl;
import app.ui.binding.RefreshListBindingImpl;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;

/** A1 sign-in jobs: mobile login, password login, password reset, code verification, registration, university picker. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    private Application app;
    /**
     * Opened on AppModule.PREF_NAME, the same store the app writes, so values the app saves are
     * visible to the assertions here.
     */
    private UserPreferences prefs;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        prefs = new UserPreferences(app, AppModule.PREF_NAME, new Gson());
        // Set in setUp so it is in place before any screen opens.
        prefs.setShowIntro(true);
    }

    private String text(int id, Object... args) {
        // Formats a string resource with arguments, so expected toasts match the app's own
        // wording; for example inputError filled with phoneNumber.
        return app.getString(id, args);
    }

    private ApiRepositoryImpl api() {
        // A new repository on every call, built over prefs, so each request carries whatever
        // session prefs hold at that moment.
        return new ApiRepositoryImpl(new ApiClient(prefs));
    }

    private UserLoginActivity submitMobile(String mobile) {
        UserLoginActivity login = (UserLoginActivity) AppRunner.open(UserLoginActivity.newIntent(app));
        login.binding51.secondInput.setText(mobile);
        // Tapping the container is how the screen submits the number.
        login.binding51.container.performClick();
        AppRunner.settle(300);
        return login;
    }

    /** The login screen sends a code to the number; the verify screen it opens. */
    private UserVerifyActivity verifyScreenFor(String mobile) {
        // Follows the intent the login screen started after a successful submit and opens it as
        // the verify screen.
        return (UserVerifyActivity) AppRunner.open(AppRunner.nextStarted(submitMobile(mobile), 1000));
    }

    /**
     * Spreads the code one character per field, in the field order the screen reads it, then
     * submits with rootLayout. The code must have at least four characters, or substring throws.
     */
    private static void typeCode(UserVerifyActivity verify, String code) {
        verify.binding.searchInput.setText(code.substring(0, 1));
        verify.binding.maxInput.setText(code.substring(1, 2));
        verify.binding.quantityInput.setText(code.substring(2, 3));
        verify.binding.minInput.setText(code.substring(3, 4));
        verify.binding.rootLayout.performClick();
        AppRunner.settle(300);
    }

    /** A new mobile user signed in and verified, the session kept as the verify screen keeps it, terms accepted. */
    private UserVerifyResponseModel newVerifiedUser(String mobile) {
        HashMap<String, String> body = new HashMap<>();
        body.put("mobile", mobile);
        // The login call makes the backend issue a code, and smsCode then reads it back; the same
        // map is reused, so verification sends both mobile and code.
        api().loginMobile(body).blockingFirst();
        body.put("code", TestBackend.smsCode(mobile));
        UserVerifyResponseModel verified = api().verifyMobileToken(body).blockingFirst();
        // Mirrors what the verify screen stores on success, so the register and reset screens
        // treat this user as signed in.
        prefs.setAccessToken(verified.token);
        prefs.setId(verified.user.id);
        prefs.setPhoneNumber(mobile);
        prefs.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code);
        prefs.setVerified(true);
        prefs.setShowRuleActivity(true);
        return verified;
    }

    private static View find(View view, String text) {
        // contentEquals compares the CharSequence the TextView holds, which need not be a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first search in child order; the first matching view wins, and null means no
        // TextView in the tree shows that text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private String startedName(Activity activity) {
        Intent next = AppRunner.nextStarted(activity, 1000);
        // Null means the activity started nothing within the wait, which several tests assert as
        // proof that a refusal stopped the flow.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aMobileNumberGetsAnSmsCodeAndTheVerifyScreen() {
        UserLoginActivity login = submitMobile("09351000001");
        assertEquals(UserVerifyActivity.class.getName(), startedName(login));
        assertTrue(AppRunner.toasts().contains(text(R.string.sendVerifyCodeSuccess)));
        // Four digits, one for each input field that typeCode fills.
        assertEquals(4, TestBackend.smsCode("09351000001").length());
        // The number is stored as soon as the code is sent, while the user stays unverified until
        // the code is checked.
        assertEquals("09351000001", prefs.getPhoneNumber());
        assertFalse(prefs.isVerified());
    }

    @Test
    public void aMobileNumberNeedsElevenDigitsAndTheServersFormat() {
        // Ten digits fail the local check, so no SMS is sent, as the next assert shows.
        UserLoginActivity login = submitMobile("0935100000");
        assertTrue(AppRunner.toasts().contains(text(R.string.inputError, text(R.string.phoneNumber))));
        assertNull(TestBackend.get().lastSmsTo("0935100000"));

        // Eleven digits pass the length check but start with 1. The refusal asserted is a literal
        // text, not the resource-based input error shown for the short number.
        login.binding51.secondInput.setText("19351000002");
        login.binding51.container.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains("Enter a mobile number of 11 digits starting with 09."));
        assertNull(startedName(login));
    }

    @Test
    public void aCoachLogsInWithUsernameAndPassword() {
        UserLoginActivity login = (UserLoginActivity) AppRunner.open(UserLoginActivity.newIntent(app));
        ((ActivityUserLoginBindingImpl) login.binding51).mboundView2.performClick();
        login.binding51.thirdInput.setText("coach01");
        login.binding51.firstInput.setText("coach-pass-1");
        login.binding51.container.performClick();
        AppRunner.settle(300);
        assertEquals(MainActivity.class.getName(), startedName(login));
        assertNotNull(prefs.getAccessToken());
        // Sam is the first name the backend holds for coach01; a successful login copies the
        // profile into prefs.
        assertEquals("Sam", prefs.getFirstName());
        assertTrue(prefs.isVerified());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        UserLoginActivity login = (UserLoginActivity) AppRunner.open(UserLoginActivity.newIntent(app));
        ((ActivityUserLoginBindingImpl) login.binding51).mboundView2.performClick();
        login.binding51.thirdInput.setText("coach01");
        login.binding51.firstInput.setText("wrong-pass");
        login.binding51.container.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains("Unable to log in with the given username and password."));
        assertNull(startedName(login));
        // A refused login must leave no token behind.
        assertNull(prefs.getAccessToken());
    }

    @Test
    public void forgottenPasswordIsResentBySms() {
        // Creates an account for this number first, because the reset is refused for unknown
        // usernames.
        newVerifiedUser("09351000003");
        UserLoginActivity login = (UserLoginActivity) AppRunner.open(UserLoginActivity.newIntent(app));
        ((ActivityUserLoginBindingImpl) login.binding51).mboundView14.performClick();
        Intent next = AppRunner.nextStarted(login, 1000);
        assertEquals(ChanegPasswordActivity.class.getName(), next.getComponent().getClassName());

        ChanegPasswordActivity reset = (ChanegPasswordActivity) AppRunner.open(next);
        reset.binding.searchInput.setText("09351000003");
        ((ActivityChangePasswordBinding) reset.binding).submitButton.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains(text(R.string.resendPasswordSuccess)));
        // The reset screen closes itself after a successful request.
        assertTrue(reset.isFinishing());

        HashMap<String, String> credentials = new HashMap<>();
        credentials.put("username", "09351000003");
        // Keeps only the digits of the last SMS. Getting a token with them proves the message
        // carried the new password.
        credentials.put("password", TestBackend.get().lastSmsTo("09351000003").replaceAll("\\D", ""));
        assertNotNull(api().getTokenWithCredentials(credentials).blockingFirst().token);
    }

    @Test
    public void aPasswordResetNeedsAKnownUsernameOfSixCharacters() {
        ChanegPasswordActivity reset = (ChanegPasswordActivity) AppRunner.open(ChanegPasswordActivity.getStartIntent(app));
        // Three characters fail the six-character rule locally, before any request.
        reset.binding.searchInput.setText("abc");
        ((ActivityChangePasswordBinding) reset.binding).submitButton.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains(text(R.string.inputErrorWithAlert, text(R.string.userName), text(R.string.userNameLengthError))));

        // A long enough but unknown username passes the local check and is refused by the server;
        // the screen stays open.
        reset.binding.searchInput.setText("nobody-here");
        ((ActivityChangePasswordBinding) reset.binding).submitButton.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains("No account has this username."));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void theSmsCodeVerifiesANewUserWhoThenSeesTheTerms() {
        UserVerifyActivity verify = verifyScreenFor("09351000004");
        typeCode(verify, TestBackend.smsCode("09351000004"));
        // A number with no completed profile is sent to the terms screen rather than the main
        // screen.
        assertEquals(ShowTermsAndConditionsActivity.class.getName(), startedName(verify));
        assertTrue(prefs.isVerified());
        assertNotNull(prefs.getAccessToken());
        assertNotNull(prefs.getId());
    }

    @Test
    public void aWrongOrMissingCodeIsRefused() {
        UserVerifyActivity verify = verifyScreenFor("09351000005");
        // Submitting with all four boxes empty is refused locally.
        verify.binding.rootLayout.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains(text(R.string.inputError, text(R.string.verifyCode))));

        String code = TestBackend.smsCode("09351000005");
        // Adding one and wrapping at 10000 always gives a different four-digit code: 0419 becomes
        // 0420, and 9999 becomes 0000.
        typeCode(verify, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        assertTrue(AppRunner.toasts().contains("The code is wrong or has expired."));
        assertNull(startedName(verify));
        assertFalse(prefs.isVerified());
        assertNull(prefs.getAccessToken());
    }

    @Test
    public void theRetrievedSmsFillsTheCodeAndARegisteredUserGoesToMain() {
        // This number is one the backend already knows as a registered user, so a correct code
        // leads to the main screen.
        UserVerifyActivity verify = verifyScreenFor("09120000001");
        // Builds the broadcast the SMS Retriever API delivers, with a success status and the text
        // the backend sent. The app's receiver must pull the code out of it, fill the boxes and
        // submit by itself.
        Intent sms = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(CommonStatusCodes.SUCCESS))
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", TestBackend.get().lastSmsTo("09120000001"));
        app.sendBroadcast(sms);
        AppRunner.settle(300);
        // Only the first box is checked; the start of the main screen below shows the whole code
        // was sent.
        assertEquals(TestBackend.smsCode("09120000001").substring(0, 1), verify.binding.searchInput.getText().toString());
        assertEquals(MainActivity.class.getName(), startedName(verify));
        assertEquals("Sam", prefs.getFirstName());
    }

    @Test
    public void aNewCodeCanBeAskedForOnlyAfterTheCountdown() {
        UserVerifyActivity verify = verifyScreenFor("09351000006");
        // Counts toasts so far, so a resend tapped too early can be shown to add none.
        int shown = AppRunner.toasts().size();
        TextView resend = ((ActivityUserVerifyBindingImpl) verify.binding).forgotText;
        resend.performClick();
        AppRunner.settle(300);
        assertEquals(shown, AppRunner.toasts().size());

        // Advances the main looper by 122 seconds of simulated time, enough for the resend
        // countdown to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(122));
        resend.performClick();
        AppRunner.settle(300);
        assertEquals(text(R.string.sendVerifyCodeSuccess), AppRunner.toasts().get(AppRunner.toasts().size() - 1));
        // The newest code sent must be accepted.
        typeCode(verify, TestBackend.smsCode("09351000006"));
        assertEquals(ShowTermsAndConditionsActivity.class.getName(), startedName(verify));
    }

    @Test
    public void aVerifiedUserCompletesTheRegistration() {
        newVerifiedUser("09351000007");
        UserRegisterActivity register = (UserRegisterActivity) AppRunner.open(UserRegisterActivity.createIntent(app));
        // The phone field is pre-filled from the number newVerifiedUser stored in prefs.
        assertEquals("09351000007", register.binding.etPhoneNumber.getText().toString());
        register.binding.etName.setText("Nima");
        register.binding.etFamily.setText("Rad");
        register.binding.etUserName.setText("nima-runner");
        register.binding.etPassword.setText("secret-pass");
        register.binding.btnSubmit.performClick();
        AppRunner.settle(300);
        assertEquals(MainActivity.class.getName(), startedName(register));
        assertTrue(AppRunner.toasts().contains(text(R.string.completeUserInfoSuccess)));
        assertEquals("Nima", prefs.getFirstName());
        // Reads the user back from the server to prove the form was sent and not only kept
        // locally.
        User saved = api().getUser(prefs.getId()).blockingFirst();
        assertEquals("Nima", saved.first_name);
        assertEquals("nima-runner", saved.username);
    }

    @Test
    public void registrationChecksThePasswordAndAFreeUsername() {
        newVerifiedUser("09351000008");
        UserRegisterActivity register = (UserRegisterActivity) AppRunner.open(UserRegisterActivity.createIntent(app));
        register.binding.etName.setText("Mina");
        register.binding.etFamily.setText("Kay");
        register.binding.etUserName.setText("mina-kay");
        // Five characters fail the password length rule locally.
        register.binding.etPassword.setText("short");
        register.binding.btnSubmit.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains(text(R.string.inputErrorWithAlert, text(R.string.password), text(R.string.passwordLengthError))));

        // coach01 already exists, so the server refuses it even with a valid password.
        register.binding.etUserName.setText("coach01");
        register.binding.etPassword.setText("long-enough");
        register.binding.btnSubmit.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains("This username is taken."));
        assertNull(startedName(register));
        // The profile on the server still has an empty first name, so neither attempt saved
        // anything.
        assertEquals("", api().getUser(prefs.getId()).blockingFirst().first_name);
    }

    @Test
    public void theUniversityPickedBySearchIsShownAndSent() {
        newVerifiedUser("09351000009");
        UserRegisterActivity register = (UserRegisterActivity) AppRunner.open(UserRegisterActivity.createIntent(app));
        // The university row opens the picker screen instead of taking typed input.
        register.binding.universityRow.performClick();
        Intent next = AppRunner.nextStarted(register, 1000);
        assertEquals(SelectUniversityActivity.class.getName(), next.getComponent().getClassName());

        SelectUniversityActivity picker = (SelectUniversityActivity) AppRunner.open(next);
        assertTrue(AppRunner.visibleTexts(picker).containsAll(Arrays.asList("City University", "State College", "Sports Club")));
        ((RefreshListBindingImpl) picker.activityBinding).mboundView2.setText("State");
        AppRunner.settle(300);
        assertFalse(AppRunner.visibleTexts(picker).contains("City University"));
        ((View) find(picker.getWindow().getDecorView(), "State College").getParent()).performClick();
        AppRunner.settle(300);
        assertTrue(picker.isFinishing());
        // The picker returns its choice, and the register screen shows it before submitting.
        assertEquals("State College", register.binding.universityText.getText().toString());

        register.binding.etName.setText("Ali");
        register.binding.etFamily.setText("Moradi");
        register.binding.etUserName.setText("ali-moradi");
        register.binding.etPassword.setText("secret-pass");
        register.binding.btnSubmit.performClick();
        AppRunner.settle(300);
        // The chosen name is sent in the profile as organization.
        assertEquals("State College", api().getUser(prefs.getId()).blockingFirst().profile.organization);
    }
}
