/*
 * Covers the screen listing a user's workouts: a coach's created workout can be deleted through
 * its row and a confirm dialog, and a plain user sees only a bookmarked workout, with no Delete,
 * Edit or Created text. Workouts are made through the API before the screen opens, and a delete is
 * checked both on screen and against the server, which must then answer 404.
 */
package com.belrilia.uI.myWorkOutList;

import static com.belrilia.uI.workOutList.WorkOutSession.click;
import static com.belrilia.uI.workOutList.WorkOutSession.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.uI.workOutList.WorkOutSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.network.ApiRepositoryImpl;
import backend.TestBackend;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import start.AppRunner;
import start.StartFlowTest;
import app.di.module.AppModule;

/** The workouts a user saved or created, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkOutListJobsTest {
    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** Clicks the button with the text in the row that shows the title. */
    private static void clickInRow(Activity activity, String title, String button) {
        // Climbs from the title text to the child directly under the RecyclerView, which is the
        // whole row, so the button is looked up only inside that row and not in other rows with
        // the same label.
        View view = find(activity.getWindow().getDecorView(), title);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        assertTrue(click(view, button));
    }

    @Test
    public void aCoachDeletesACreatedWorkout() {
        ApiRepositoryImpl api = WorkOutSession.api(StartFlowTest.coach(app, AppModule.PREF_NAME));
        // System.nanoTime makes the title unique, so a workout left on the same backend by another
        // test can't match the visibleTexts checks.
        String title = "Lunge " + System.nanoTime();
        String id = api.createWorkOut(RequestBody.create(MediaType.parse("application/json"),
                "{\"title\":\"" + title + "\",\"description\":\"Step.\",\"level\":\"beginner\"}")).blockingFirst().id;

        Activity mine = AppRunner.open(MyWorkOutListActivity.createIntent(app));
        assertTrue(AppRunner.visibleTexts(mine).contains(title));
        clickInRow(mine, title, "Delete");
        DialogFragment dialog = null;
        // The confirm dialog is found by type; if several DialogFragments were showing, the last
        // one in the list would be used.
        for (Object f : ((MyWorkOutListActivity) mine).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        assertTrue(click(dialog.getView(), "Delete"));
        AppRunner.settle(300);

        assertTrue(AppRunner.toasts().contains("Delete success"));
        assertFalse(AppRunner.visibleTexts(mine).contains(title));
        try {
            api.getWorkOut(id).blockingFirst();
            fail("the workout is still there");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void aUserSeesSavedWorkoutsAndNoCreatedOnes() throws Exception {
        ApiRepositoryImpl api = WorkOutSession.api(WorkOutSession.user(app, "09124460001"));
        HashMap<String, String> bookmark = new HashMap<>();
        bookmark.put("workout", "1");
        bookmark.put("action", "bookmark");
        // Workout 1 is bookmarked for this user, which is why Push up must appear on the list.
        api.bookmarkWorkOut(bookmark).blockingFirst();

        Activity mine = AppRunner.open(MyWorkOutListActivity.createIntent(app));
        assertTrue(AppRunner.visibleTexts(mine).contains("Push up"));
        assertFalse("a saved workout can't be deleted", AppRunner.visibleTexts(mine).contains("Delete"));
        assertFalse(AppRunner.visibleTexts(mine).contains("Edit"));
        // A plain user gets neither row actions nor a Created section, since they can't create
        // workouts.
        assertFalse("only who may create sees a created list", AppRunner.visibleTexts(mine).contains("Created"));
    }
}
