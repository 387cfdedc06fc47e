package com.belrilia.uI.workOutList;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import start.AppRunner;
import start.StartFlowTest;

/** Sessions as the app keeps them, and what a user of the workout screens sees and taps. */
public final class WorkOutSession {

    private WorkOutSession() {
    }

    /** A new mobile user, signed in through the stand-in (StartFlowTest.verifiedUser), with no permissions. */
    public static UserPreferences user(Application app, String mobile) throws Exception {
        UserPreferences prefs = StartFlowTest.verifiedUser(app, mobile);
        prefs.setPermissions(new ArrayList<>());
        return prefs;
    }

    public static ApiRepositoryImpl api(UserPreferences prefs) {
        return new ApiRepositoryImpl(new ApiClient(prefs));
    }

    public static void click(Activity activity, String text) {
        if (!click(activity.getWindow().getDecorView(), text)) throw new AssertionError("no '" + text + "' in " + AppRunner.describe(activity));
    }

    /** Clicks the first shown view under root with the text that reacts to a click, itself or a parent. */
    public static boolean click(View root, String text) {
        for (View view : findAll(root, text, new ArrayList<>())) {
            while (view != root && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view.hasOnClickListeners()) {
                view.performClick();
                AppRunner.settle(300);
                return true;
            }
        }
        return false;
    }

    public static View find(View root, String text) {
        List<View> found = findAll(root, text, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown text views under view with the text, or with any text when it is null. */
    private static List<View> findAll(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view instanceof TextView && (text == null || text.contentEquals(((TextView) view).getText()))) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) findAll(((ViewGroup) view).getChildAt(i), text, found);
        return found;
    }
}
