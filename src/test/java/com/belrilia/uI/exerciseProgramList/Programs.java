package com.belrilia.uI.exerciseProgramList;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrilia.data.model.api.ExerciseProgram;
import com.belrilia.data.model.responseModel.LoginResponseModelWithUserAndPassword;
import com.belrilia.data.model.responseModel.UserVerifyResponseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.data.manager.DataManager;
import app.di.module.AppModule;
import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Sessions, seed programs, toasts and dialogs for the exercise-program job tests. */
public final class Programs {

    private Programs() {
    }

    public static ApiRepositoryImpl api(UserPreferences prefs) {
        return new ApiRepositoryImpl(new ApiClient(prefs));
    }

    /** The seeded coach, logged in by password as the login screen does; AppModule.PREF_NAME makes it the app's session. */
    public static UserPreferences coach(Application app, String prefName) {
        UserPreferences prefs = new UserPreferences(app, prefName, new Gson());
        HashMap<String, String> login = new HashMap<>();
        login.put("username", "coach01");
        login.put("password", "coach-pass-1");
        LoginResponseModelWithUserAndPassword r = api(prefs).getTokenWithCredentials(login).blockingFirst();
        keep(prefs, r.token, r.user.id, r.permissions);
        return prefs;
    }

    /** A new mobile user, verified with the SMS code and registered as Sara Reed, as the app's session. */
    public static UserPreferences member(Application app, String mobile) {
        UserPreferences prefs = new UserPreferences(app, AppModule.PREF_NAME, new Gson());
        HashMap<String, String> form = new HashMap<>();
        form.put("mobile", mobile);
        api(prefs).loginMobile(form).blockingFirst();
        form.put("code", TestBackend.smsCode(mobile));
        UserVerifyResponseModel v = api(prefs).verifyMobileToken(form).blockingFirst();
        keep(prefs, v.token, v.user.id, v.permissions);
        form.clear();
        form.put("first_name", "Sara");
        form.put("last_name", "Reed");
        form.put("username", "u" + mobile);
        form.put("password", "password-1");
        api(prefs).getUserInfo(form).blockingFirst();
        prefs.setFirstNameValue("Sara");
        // The wallet tab of the main screen stores the balance before any program is reached.
        prefs.setBalance(api(prefs).getBalance().blockingFirst().balance);
        return prefs;
    }

    private static void keep(UserPreferences prefs, String token, String id, List<String> permissions) {
        prefs.setAccessToken(token);
        prefs.setId(id);
        prefs.setPermissions(permissions);
        prefs.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_IN_USER.code);
        prefs.setVerified(true);
        prefs.setShowIntro(true);
    }

    /** A published program with one section, "Day 1": the seeded workout 1 at 3x12, then at 5x8. */
    public static ExerciseProgram program(UserPreferences coach, String title, String price) {
        String json = "{\"title\":\"" + title + "\",\"description\":\"About " + title + "\",\"price\":\"" + price
                + "\",\"published\":true,\"level\":\"beginner\",\"sections\":[{\"title\":\"Day 1\",\"workouts\":["
                + "{\"id\":\"1\",\"sets\":\"3\",\"reps\":\"12\"},{\"id\":\"1\",\"sets\":\"5\",\"reps\":\"8\"}]}]}";
        return api(coach).createExerciseProgram(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst();
    }

    /** The texts of every toast shown so far, newest last (the app's toasts hold one TextView). */
    public static List<String> toasts(Application app) {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(app).getShownToasts()) {
            if (toast.getView() instanceof ViewGroup && ((ViewGroup) toast.getView()).getChildAt(0) instanceof TextView) {
                texts.add(((TextView) ((ViewGroup) toast.getView()).getChildAt(0)).getText().toString());
            }
        }
        return texts;
    }

    public static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " is showing");
    }
}
