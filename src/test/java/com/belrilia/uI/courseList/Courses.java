package com.belrilia.uI.courseList;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.data.model.api.Course;
import com.belrilia.uI.myCourseList.MyCourseListActivity;

import java.util.HashMap;

import app.di.module.AppModule;
import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import c.c.f.course.adapter.CourseAdapter;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import start.AppRunner;
import start.StartFlowTest;

/** Sessions kept as the app keeps them, courses made through the app's data layer, and what a user sees. */
public final class Courses {

    private Courses() {
    }

    private static HashMap<String, String> body(String... pairs) {
        HashMap<String, String> body = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            body.put(pairs[i], pairs[i + 1]);
        }
        return body;
    }

    /** Logs the seeded coach in by username and password and keeps the session as the login screen does. */
    public static ApiRepositoryImpl coach(Application app) {
        return keepBalance(StartFlowTest.coach(app, AppModule.PREF_NAME));
    }

    /** Signs a mobile number in through the stand-in and registers it as "Sara <number>", keeping the session as the app does. */
    public static ApiRepositoryImpl member(Application app, String mobile) {
        ApiRepositoryImpl api = keepBalance(StartFlowTest.verifiedUser(app, mobile));
        api.getUserInfo(body("first_name", "Sara", "last_name", mobile, "username", "u" + mobile, "password", "pass-word-1")).blockingFirst();
        return api;
    }

    /** The data layer acting with this session, after storing the balance as the main screen's wallet tab does. */
    private static ApiRepositoryImpl keepBalance(UserPreferences prefs) {
        ApiRepositoryImpl api = new ApiRepositoryImpl(new ApiClient(prefs));
        prefs.setBalance(api.getWallet(prefs.getId()).blockingFirst().balance);
        return api;
    }

    /** A course of the signed-in coach in River Gym, held for a week. */
    public static Course create(ApiRepositoryImpl api, String name, String price) {
        return api.createCourse(part(name), part("beginner"), part(price), part("fixed"), part("About " + name), part("7"),
                part("true"), part("1"), part("1"), null, null, part("false"), part("5"),
                MultipartBody.Part.createFormData("cover_image", "cover.png",
                        RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))).blockingFirst();
    }

    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /** Asks to join the course through the purchase endpoint, paying by wallet or cash. */
    public static void join(ApiRepositoryImpl api, String courseId, String method) {
        api.buyWithDirectCharge(body("id", courseId, "type", "course", "method", method)).blockingFirst();
    }

    /** The row of my courses that shows this course. */
    public static CourseAdapter.CourseActionsViewHolder myRow(MyCourseListActivity screen, String name) {
        return (CourseAdapter.CourseActionsViewHolder) screen.binding3.recyclerView.getChildViewHolder(row(screen.binding3.recyclerView, name));
    }

    /** The row of a list that shows this text, or null. */
    public static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
