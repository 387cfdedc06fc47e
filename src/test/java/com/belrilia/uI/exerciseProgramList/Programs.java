package com.belrilia.uI.exerciseProgramList;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrilia.data.model.api.ExerciseProgram;

import java.util.HashMap;

import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import start.StartFlowTest;

/** Members, seed programs and dialogs for the exercise-program job tests. */
public final class Programs {

    private Programs() {
    }

    public static ApiRepositoryImpl api(UserPreferences prefs) {
        return new ApiRepositoryImpl(new ApiClient(prefs));
    }

    /** A new mobile user, verified with the SMS code and registered as Sara Reed, as the app's session. */
    public static UserPreferences member(Application app, String mobile) {
        UserPreferences prefs = StartFlowTest.verifiedUser(app, mobile);
        HashMap<String, String> form = new HashMap<>();
        form.put("first_name", "Sara");
        form.put("last_name", "Reed");
        form.put("username", "u" + mobile);
        form.put("password", "password-1");
        api(prefs).getUserInfo(form).blockingFirst();
        // The wallet tab of the main screen stores the balance before any program is reached.
        prefs.setBalance(api(prefs).getBalance().blockingFirst().balance);
        return prefs;
    }

    /** A published program with one section, "Day 1": the seeded workout 1 at 3x12, then at 5x8. */
    public static ExerciseProgram program(UserPreferences coach, String title, String price) {
        String json = "{\"title\":\"" + title + "\",\"description\":\"About " + title + "\",\"price\":\"" + price
                + "\",\"published\":true,\"level\":\"beginner\",\"sections\":[{\"title\":\"Day 1\",\"workouts\":["
                + "{\"id\":\"1\",\"sets\":\"3\",\"reps\":\"12\"},{\"id\":\"1\",\"sets\":\"5\",\"reps\":\"8\"}]}]}";
        return api(coach).createExerciseProgram(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst();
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
