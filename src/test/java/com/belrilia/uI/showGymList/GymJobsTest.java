/*
 * Robolectric tests that drive the gym list screen with the test backend started in setUp. Each
 * test signs in its own mobile number, opens the list through AppRunner and checks the texts on
 * screen. The tests tap a row, type a search, pass a category extra, and switch to the popular
 * ordering. The ordering test follows a gym through the API before the screen opens, and unfollows
 * it again at the end.
 */
package com.belrilia.uI.showGymList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belrilia.uI.showGymDetail.ShowGymDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import app.financial.Sessions;
import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;

/** Job 47a: browse and search the gyms, and open one. */
@RunWith(RobolectricTestRunner.class)
public class GymJobsTest {

    private Application app;

    @Before
    public void setUp() {
        // The result of get() is not kept; the call only makes sure the backend is up before the
        // application or any API client is used.
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void theListShowsTheGymsAndATapOpensOne() {
        // Every test signs in a different number, so no two tests share a user or that user's
        // server-side state.
        Sessions.signIn(app, "09121238001");
        Activity list = AppRunner.open(ShowGymListActivity.createIntent(app));
        List<String> texts = AppRunner.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("River Gym") && texts.contains("Hill Club"));

        AppRunner.clickText(list.getWindow().getDecorView(), "River Gym");
        // The tap must start the detail screen, and the tapped row's id reaches it as a string
        // extra: "1" for River Gym.
        Intent detail = AppRunner.nextStarted(list, 500);
        assertEquals(ShowGymDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void typingInTheSearchFieldShowsOnlyTheGymsThatMatch() {
        Sessions.signIn(app, "09121238002");
        Activity list = AppRunner.open(ShowGymListActivity.createIntent(app));
        ((ShowGymListActivity) list).binding.searchEdit.setText("hill");
        // The search reacts to the typed text later rather than at once, so the looper is given
        // time to settle before the texts are read.
        AppRunner.settle(300);
        List<String> texts = AppRunner.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("Hill Club"));
        assertFalse(texts.toString(), texts.contains("River Gym"));
    }

    @Test
    public void theHomeMenusCategoryExtraFiltersTheList() {
        Sessions.signIn(app, "09121238003");
        Intent intent = ShowGymListActivity.createIntent(app);
        // The extra is set before the screen opens, so the list loads already filtered: swimming
        // keeps Hill Club and drops River Gym.
        intent.putExtra("category", "swimming");
        List<String> texts = AppRunner.visibleTexts(AppRunner.open(intent));
        assertTrue(texts.toString(), texts.contains("Hill Club"));
        assertFalse(texts.toString(), texts.contains("River Gym"));
    }

    @Test
    public void choosingPopularPutsTheMostFollowedGymFirst() {
        UserPreferences prefs = Sessions.signIn(app, "09121238004");
        HashMap<String, String> follow = new HashMap<>();
        follow.put("gym", "1");
        follow.put("status", "follow");
        // blockingFirst waits for the server's reply, so gym 1 is followed before the list loads
        // and sorts.
        new ApiRepositoryImpl(new ApiClient(prefs)).changeGymFollowStatus(follow).blockingFirst();
        Activity list = AppRunner.open(ShowGymListActivity.createIntent(app));
        List<String> texts = AppRunner.visibleTexts(list);
        // In the default order Hill Club comes above River Gym; the popular order below must
        // reverse this.
        assertTrue(texts.toString(), texts.indexOf("Hill Club") < texts.indexOf("River Gym"));

        AppRunner.clickText(list.getWindow().getDecorView(), "Filter");
        // The Persian label is the popular entry of the filter menu, opened by the tap on Filter
        // just before.
        AppRunner.clickText(list.getWindow().getDecorView(), "محبوبترین");
        texts = AppRunner.visibleTexts(list);
        assertTrue(texts.toString(), texts.indexOf("River Gym") < texts.indexOf("Hill Club"));
        // Unfollowing gym 1 returns its follow count to where it was, so later tests see the
        // seeded order.
        follow.put("status", "unfollow");
        new ApiRepositoryImpl(new ApiClient(prefs)).changeGymFollowStatus(follow).blockingFirst();
    }
}
