package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilia.MvvmApp;
import com.belrilia.data.model.responseModel.LoginResponseModelWithUserAndPassword;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.mainPage.MainActivity;
import com.belrilia.uI.userLogin.UserLoginActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.data.manager.DataManager;
import app.di.module.AppModule;
import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import backend.TestBackend;

/** The start from the launcher, as Android runs it: MvvmApp, then the splash screen and where it routes. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    private Intent launcher() {
        // The intent Android fires for the launcher icon, so the activity the manifest marks as
        // launcher is what opens.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Signs a new mobile number in through the stand-in and keeps the session as the verify screen does. */
    public static UserPreferences verifiedUser(Application app, String mobile) {
        // AppModule.PREF_NAME is the preference name the app's own module uses, so the session
        // written here is the one its screens find.
        UserPreferences prefs = new UserPreferences(app, AppModule.PREF_NAME, new Gson());
        ApiRepositoryImpl api = new ApiRepositoryImpl(new ApiClient(prefs));
        HashMap<String, String> login = new HashMap<>();
        login.put("mobile", mobile);
        // blockingFirst waits on this thread for the first reply. The login has to come first,
        // because it is what lets TestBackend.smsCode give a code for this number.
        api.loginMobile(login).blockingFirst();
        // The same map, now holding both mobile and code, goes to the verify call.
        login.put("code", TestBackend.smsCode(mobile));
        UserVerifyResponseModel verified = api.verifyMobileToken(login).blockingFirst();
        prefs.setAccessToken(verified.token);
        prefs.setPermissions(verified.permissions);
        prefs.setId(verified.user.id);
        prefs.setName(verified.user.username);
        // With these flags stored, the launcher routes to the main screen, as
        // aVerifiedUserGoesToTheMainScreen checks.
        prefs.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code);
        prefs.setVerified(true);
        prefs.setShowIntro(true);
        // A fixed first name, since no first name is read from the verify reply here.
        prefs.setFirstNameValue("Sara");
        return prefs;
    }

    /** Logs the seeded coach in by username and password and keeps the session, under prefName, as the login screen does. */
    public static UserPreferences coach(Application app, String prefName) {
        // prefName lets the coach's session be kept under a name apart from the app's own when a
        // test needs both.
        UserPreferences prefs = new UserPreferences(app, prefName, new Gson());
        HashMap<String, String> login = new HashMap<>();
        login.put("username", "coach01");
        login.put("password", "coach-pass-1");
        // Signs in with username and password instead of a mobile number and code; the reply
        // carries the token, permissions and user, as the verify reply does.
        LoginResponseModelWithUserAndPassword model = new ApiRepositoryImpl(new ApiClient(prefs)).getTokenWithCredentials(login).blockingFirst();
        prefs.setAccessToken(model.token);
        prefs.setPermissions(model.permissions);
        prefs.setId(model.user.id);
        prefs.setName(model.user.username);
        prefs.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code);
        prefs.setVerified(true);
        prefs.setShowIntro(true);
        prefs.setFirstNameValue(model.user.first_name);
        return prefs;
    }

    /**
     * Depth-first search in child order that returns the first text view whose text equals the
     * given one, or null. Unlike WorkOutSession.find it does not skip hidden views, and text must
     * not be null because contentEquals is called on it.
     */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNewUserSeesTheIntroAndThenTheLogin() {
        assertTrue(app instanceof MvvmApp);
        Activity splash = AppRunner.open(launcher());
        // Allows the splash up to 3000 ms to start its next screen.
        Intent next = AppRunner.nextStarted(splash, 3000);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        Activity intro = AppRunner.open(next);
        // The click goes to the Start text view itself, not to a parent, so that view must handle
        // it; the started intent is then read from the intro screen.
        findText(intro.getWindow().getDecorView(), "Start").performClick();
        AppRunner.settle(500);
        assertEquals(UserLoginActivity.class.getName(), AppRunner.nextStarted(intro, 1000).getComponent().getClassName());
    }

    @Test
    public void aVerifiedUserGoesToTheMainScreen() {
        // Only the stored session differs from the new-user test, and it makes the splash start
        // MainActivity.
        verifiedUser(app, "09121230001");
        Intent next = AppRunner.nextStarted(AppRunner.open(launcher()), 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppRunner.open(next) instanceof MainActivity);
    }

    @Test
    public void aWorkoutLinkOpensThatWorkoutAfterTheMainScreen() {
        verifiedUser(app, "09121230002");
        // openLink resolves the link through the browsable filters of the manifest. The screen it
        // opens starts the main screen with the workout id in the string extra value, 7 for this
        // link.
        Intent main = AppRunner.nextStarted(AppRunner.openLink("https://app.example/workout/7"), 3000);
        assertEquals("7", main.getStringExtra("value"));

        // Once opened with that extra, the main screen starts the detail screen with the same id
        // as extra id.
        Intent detail = AppRunner.nextStarted(AppRunner.open(main), 1000);
        assertEquals(WorkOutDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("id"));
    }
}
