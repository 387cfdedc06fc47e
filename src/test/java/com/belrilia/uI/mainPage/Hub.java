package com.belrilia.uI.mainPage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.api.NotificationModel;
import com.belrilia.data.model.responseModel.LoginResponseModelWithUserAndPassword;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.HashMap;

import app.data.manager.DataManager;
import app.di.module.AppModule;
import app.network.ApiClient;
import app.ui.deletedialog.DeleteDialogFragment;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.HttpException;

import org.junit.Assert;
import org.robolectric.shadows.ShadowToast;

/** Sessions kept as the app keeps them, and a course payment request waiting for the coach. */
public final class Hub {

    private Hub() {
    }

    public static UserPreferences prefs(Application app) {
        return new UserPreferences(app, AppModule.PREF_NAME, new Gson());
    }

    public static ApiRepositoryImpl api(Application app) {
        return new ApiRepositoryImpl(new ApiClient(prefs(app)));
    }

    /** Signs a new mobile number in through the stand-in and keeps the session as the verify screen does. */
    public static UserPreferences member(Application app, String mobile) {
        UserPreferences prefs = prefs(app);
        HashMap<String, String> login = new HashMap<>();
        login.put("mobile", mobile);
        api(app).loginMobile(login).blockingFirst();
        login.put("code", TestBackend.smsCode(mobile));
        UserVerifyResponseModel verified = api(app).verifyMobileToken(login).blockingFirst();
        keep(prefs, verified.token, verified.user.id, "Sara");
        prefs.setLastName("Stone");
        prefs.setPermissions(verified.permissions);
        return prefs;
    }

    /** Logs the seeded coach in by username and password and keeps the session as the login screen does. */
    public static UserPreferences coach(Application app) {
        UserPreferences prefs = prefs(app);
        HashMap<String, String> login = new HashMap<>();
        login.put("username", "coach01");
        login.put("password", "coach-pass-1");
        LoginResponseModelWithUserAndPassword model = api(app).getTokenWithCredentials(login).blockingFirst();
        keep(prefs, model.token, model.user.id, model.user.first_name);
        prefs.setName(model.user.username);
        prefs.setPermissions(model.permissions);
        return prefs;
    }

    private static void keep(UserPreferences prefs, String token, String id, String firstName) {
        prefs.setAccessToken(token);
        prefs.setId(id);
        prefs.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code);
        prefs.setVerified(true);
        prefs.setShowIntro(true);
        prefs.setFirstNameValue(firstName);
    }

    /**
     * The coach holds a course, a new member asks to join it paying cash, and the coach is signed in
     * again: returns the coach's notification of that request.
     */
    public static NotificationModel cashRequest(Application app, String memberMobile) {
        coach(app);
        Course course = api(app).createCourse(part("Morning yoga"), part("beginner"), part("50000"), part("fixed"),
                part("Stretch and breathe"), part("7"), part("true"), part("1"), part("1"), null, null, part("false"), part("5"),
                MultipartBody.Part.createFormData("cover_image", "cover.png",
                        RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))).blockingFirst();
        member(app, memberMobile);
        HashMap<String, String> buy = new HashMap<>();
        buy.put("id", course.id);
        buy.put("type", "course");
        buy.put("method", "cash");
        api(app).buyWithDirectCharge(buy).blockingFirst();
        coach(app);
        return api(app).getNotifications("1", "financial").blockingFirst().notificationModels.get(0);
    }

    /** The text of the last toast; the app's toasts carry it in a text view of their own. */
    public static String toast() {
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }

    /** The session is gone from the phone, and the stand-in no longer takes its old token. */
    public static void assertSignedOut(Application app, UserPreferences prefs, String token) {
        Assert.assertNull(prefs.getAccessToken());
        prefs.setAccessToken(token);
        try {
            api(app).getBalance().blockingFirst();
            Assert.fail("the old token still works");
        } catch (HttpException e) {
            Assert.assertEquals(401, e.code());
        }
    }

    /** Draws the screen frame by frame for about a second, as the display would, so that animations run. */
    public static void drawFrames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Taps the text as a finger would: the nearest view around it that listens for clicks takes the tap. */
    public static void tapText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        start.AppRunner.settle(300);
    }

    /** Answers the app's confirm dialog (DeleteDialogFragment) on this screen with its confirm button. */
    public static void confirm(FragmentActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(DeleteDialogFragment.TAG);
        findText(dialog.getView(), "Delete").performClick();
        start.AppRunner.settle(300);
    }

    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }
}
