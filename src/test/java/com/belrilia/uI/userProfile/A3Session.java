package com.belrilia.uI.userProfile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import start.AppRunner;
import start.StartFlowTest;

/** Sessions and the image picker, for the profile, settings, coach-upgrade and bank-card tests. */
public final class A3Session {

    private A3Session() {
    }

    /** A new mobile user signed in through the stand-in, the session kept as the app keeps it. */
    public static UserPreferences user(Application app, String mobile) throws Exception {
        return StartFlowTest.verifiedUser(app, mobile);
    }

    /** The app's data layer acting with the session in prefs. */
    public static ApiRepositoryImpl api(UserPreferences prefs) {
        return new ApiRepositoryImpl(new ApiClient(prefs));
    }

    /** Taps opener, grants the storage permissions it asks for and answers the image picker it opens with a picture. */
    public static void pickImage(Activity screen, View opener, String name) throws Exception {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        opener.performClick();
        Intent picker = AppRunner.nextStarted(screen, 0);
        File picture = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> chosen = new ArrayList<>(Collections.singletonList(picture.getPath()));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        AppRunner.settle(300);
    }
}
