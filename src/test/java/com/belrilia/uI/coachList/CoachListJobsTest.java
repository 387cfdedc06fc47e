/*
 * Drives the coach directory screen in Robolectric against the test backend. Each test signs in
 * its own mobile number through Sessions and opens CoachListActivity through AppRunner. It then
 * checks one of three things: the texts the list renders, the intent a tap on a coach starts, or
 * the toast shown when the session is refused.
 */
package com.belrilia.uI.coachList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belrilia.uI.userProfile.UserProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.financial.Sessions;
import backend.TestBackend;
import start.AppRunner;

/** Job 47c: the coach directory; a tap opens the coach's profile. */
@RunWith(RobolectricTestRunner.class)
public class CoachListJobsTest {

    private Application app;

    @Before
    public void setUp() {
        // Called only for its effect; the returned backend is not kept here.
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void theDirectoryListsTheCoachesAndATapOpensTheProfile() {
        Sessions.signIn(app, "09121238201");
        Activity list = AppRunner.open(CoachListActivity.createIntent(app));
        // The assertion message is the whole list of visible texts, so a failure prints what the
        // screen did show.
        assertTrue(AppRunner.visibleTexts(list).toString(), AppRunner.visibleTexts(list).contains("Sam"));

        AppRunner.clickText(list.getWindow().getDecorView(), "Sam");
        Intent profile = AppRunner.nextStarted(list, 500);
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen receives the coach as the "userId" string extra, here "1" for the Sam
        // row.
        assertEquals("1", profile.getStringExtra("userId"));
    }

    @Test
    public void searchingShowsOnlyTheCoachesWhoseNameMatches() {
        Sessions.signIn(app, "09121238202");
        Activity list = AppRunner.open(CoachListActivity.createIntent(app));
        // Typing "zzz" first empties the list so the empty text shows; typing "stone" afterwards
        // must bring Sam back, so the filter reruns on each change.
        Sessions.type(list.getWindow().getDecorView(), "zzz");
        assertTrue(AppRunner.visibleTexts(list).toString(), AppRunner.visibleTexts(list).contains("Nothing to show"));
        Sessions.type(list.getWindow().getDecorView(), "stone");
        assertTrue(AppRunner.visibleTexts(list).toString(), AppRunner.visibleTexts(list).contains("Sam"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsShowsTheServerError() {
        // Replacing the access token with one the server rejects makes the list load fail, which
        // the screen reports with the generic server error toast.
        Sessions.signIn(app, "09121238203").setAccessToken("expired");
        AppRunner.open(CoachListActivity.createIntent(app));
        assertEquals("Server side error", AppRunner.lastToast());
    }
}
