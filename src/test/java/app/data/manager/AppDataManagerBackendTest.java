/*
 * Runs the data layer under Robolectric against TestBackend. The tests check mobile login with its
 * SMS code, refusal of a wrong code, refusal of a call without a token, and that a coach's new
 * workout appears in a listing. Each call blocks on its first emitted value, so a server error
 * reaches the test thread as an HttpException.
 */
package app.data.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.data.model.responseModel.LoginResponseModelWithUserAndPassword;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import app.di.module.AppModule;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import app.user.prefs.UserPreferencesStore;
import backend.TestBackend;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;

/** The data layer, wired as the app module wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataManagerBackendTest {

    private DataManager dataManager;

    /**
     * Each test gets a fresh DataManager built from the same AppModule providers the app uses; one
     * UserPreferences feeds both the API header and AppDataManager, so both read the same stored
     * values.
     */
    @Before
    public void setUp() {
        TestBackend.get();
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        Gson gson = module.provideGson();
        UserPreferencesStore prefs = new UserPreferences(module.provideContext(app), module.providePreferenceName(), gson);
        ApiRepositoryImpl repository = new ApiRepositoryImpl(module.provideApiHeader(prefs));
        dataManager = module.provideDataManager(new AppDataManager(app, prefs, gson, module.provideApiRepository(repository)));
    }

    /**
     * Turns alternating keys and values into a request map; map("mobile", m, "code", c) gives two
     * entries. An odd count throws ArrayIndexOutOfBoundsException, and a repeated key keeps its
     * later value.
     */
    private static HashMap<String, String> map(String... keyValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Stores the token and marks the session as a logged-in user.
     */
    private void logIn(String token) {
        dataManager.setAccessToken(token);
        dataManager.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code);
    }

    @Test
    public void mobileLoginThenVerifyWithTheSmsCodeGivesATokenThatAuthorizesLaterCalls() {
        String mobile = "09121110001";
        dataManager.loginMobile(map("mobile", mobile)).blockingFirst();
        UserVerifyResponseModel verified = dataManager.verifyMobileToken(
                map("mobile", mobile, "code", TestBackend.smsCode(mobile))).blockingFirst();
        assertNotNull(verified.token);

        logIn(verified.token);
        assertEquals(verified.token, dataManager.getAccessToken());
        // getUser succeeds here but is refused without a token, so this proves the token
        // authorizes calls.
        assertEquals(mobile, dataManager.getUser(verified.user.id).blockingFirst().mobile);
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        String mobile = "09121110002";
        dataManager.loginMobile(map("mobile", mobile)).blockingFirst();
        // Picks a code that cannot match: "1111" when the real code is "0000", otherwise "0000".
        String wrong = TestBackend.smsCode(mobile).equals("0000") ? "1111" : "0000";
        try {
            dataManager.verifyMobileToken(map("mobile", mobile, "code", wrong)).blockingFirst();
            fail("a wrong code was accepted");
        } catch (HttpException e) {
            assertEquals(400, e.code());
            // The error body is read as the same model a success returns and must list at least
            // one error; reading it can throw IOException, hence the throws clause.
            UserVerifyResponseModel body = new Gson().fromJson(e.response().errorBody().string(), UserVerifyResponseModel.class);
            assertTrue(body.error.size() > 0);
        }
    }

    @Test
    public void aCallWithoutATokenIsAnswered401() {
        // setUp stores no token, so this request goes out without authorization.
        try {
            dataManager.getUser("1").blockingFirst();
            fail("answered without a token");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void aCreatedWorkoutIsListedAmongTheCoachsOwn() {
        LoginResponseModelWithUserAndPassword login = dataManager.getTokenWithCredentials(
                map("username", "coach01", "password", "coach-pass-1")).blockingFirst();
        logIn(login.token);
        String json = "{\"title\":\"Morning run\",\"description\":\"Easy pace\",\"level\":\"beginner\","
                + "\"for_sale\":\"true\",\"price\":\"0\",\"published\":true,\"resources\":[]}";
        WorkOut created = dataManager.createWorkOut(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).blockingFirst();

        boolean listed = false;
        // Page 1 is fetched with the coach's id among the filters; each row's match is ORed in, so
        // the test passes if any listed workout has the new id and the title that was sent.
        for (WorkOut workOut : dataManager.getWorkOuts(1, null, null, null, null, null, null, "true", login.user.id, null, null)
                .blockingFirst().workOuts) {
            listed |= workOut.id.equals(created.id) && "Morning run".equals(workOut.title);
        }
        assertTrue(listed);
    }
}
