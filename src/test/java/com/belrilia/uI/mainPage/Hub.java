package com.belrilia.uI.mainPage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.api.NotificationModel;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.HashMap;

import app.di.module.AppModule;
import app.network.ApiClient;
import app.ui.deletedialog.DeleteDialogFragment;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.HttpException;

import org.junit.Assert;
import start.AppRunner;
import start.StartFlowTest;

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
        UserPreferences prefs = StartFlowTest.verifiedUser(app, mobile);
        prefs.setLastName("Stone");
        return prefs;
    }

    /**
     * The coach holds a course, a new member asks to join it paying cash, and the coach is signed in
     * again: returns the coach's notification of that request.
     */
    public static NotificationModel cashRequest(Application app, String memberMobile) {
        StartFlowTest.coach(app, AppModule.PREF_NAME);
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
        StartFlowTest.coach(app, AppModule.PREF_NAME);
        return api(app).getNotifications("1", "financial").blockingFirst().notificationModels.get(0);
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
        AppRunner.clickText(activity.getWindow().getDecorView(), text);
    }

    /** Answers the app's confirm dialog (DeleteDialogFragment) on this screen with its confirm button. */
    public static void confirm(FragmentActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(DeleteDialogFragment.TAG);
        StartFlowTest.findText(dialog.getView(), "Delete").performClick();
        start.AppRunner.settle(300);
    }

    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }
}
