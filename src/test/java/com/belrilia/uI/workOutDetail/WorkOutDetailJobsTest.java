/*
 * Tests the single-workout screen through its UI: viewing details, toggling a bookmark, sharing,
 * opening the owner's profile, leaving, editing as the owner, and starting the media player. Each
 * test signs in a user or coach, opens WorkOutDetailActivity with an id extra and acts through
 * bindings or the click helper. Outgoing intents are read back with AppRunner.nextStarted or the
 * shadow activity. Bookmark state is checked on the server by counting the workouts listed with
 * the bookmark filter set.
 */
package com.belrilia.uI.workOutDetail;

import static com.belrilia.uI.workOutList.WorkOutSession.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.uI.createWorkOut.CreateWorkOutActivity;
import com.belrilia.uI.showWorkoutPlayer.ShowWorkoutPlayerActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;
import com.belrilia.uI.workOutList.WorkOutSession;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import start.AppRunner;
import start.StartFlowTest;
import app.di.module.AppModule;

/** One workout: its details, bookmark, share, owner, edit and media player. */
@RunWith(RobolectricTestRunner.class)
public class WorkOutDetailJobsTest {
    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    private WorkOutDetailActivity open(String id) {
        // The screen reads the workout id from the id extra.
        return (WorkOutDetailActivity) AppRunner.open(WorkOutDetailActivity.newIntent(app).putExtra("id", id));
    }

    private int bookmarked(ApiRepositoryImpl api) {
        // Passes "true" as the seventh filter and reads the list size as the user's bookmark count
        // on page 1.
        return api.getWorkOuts(1, null, null, null, null, null, "true", null, null, null, null).blockingFirst().workOuts.size();
    }

    @Test
    public void aUserSeesAWorkoutAndBookmarksIt() throws Exception {
        ApiRepositoryImpl api = WorkOutSession.api(WorkOutSession.user(app, "09124450001"));
        WorkOutDetailActivity detail = open("1");
        assertTrue(AppRunner.visibleTexts(detail).contains("Push up | Beginner"));
        assertTrue(AppRunner.visibleTexts(detail).contains("Lower the chest to the floor and push back up."));
        // A user who is not the owner sees no Edit control.
        assertFalse("only the owner may edit", AppRunner.visibleTexts(detail).contains("Edit"));

        // The header toggles the bookmark: first tap adds it, second removes it.
        detail.binding.headerContainer.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains("Bookmark success Push up"));
        assertEquals(1, bookmarked(api));

        detail.binding.headerContainer.performClick();
        AppRunner.settle(300);
        assertTrue(AppRunner.toasts().contains("Un bookmark success Push up"));
        assertEquals(0, bookmarked(api));
    }

    @Test
    public void shareOwnerAndBackLeaveTheScreen() throws Exception {
        WorkOutSession.user(app, "09124450002");
        WorkOutDetailActivity detail = open("1");
        click(detail, "Share");
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text travels inside the chooser as its EXTRA_INTENT, not on the chooser
        // itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/workout/1"));

        click(detail, "Sam Stone");
        // Tapping the owner's name opens that user's profile with the userId extra.
        Intent profile = AppRunner.nextStarted(detail, 500);
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1", profile.getStringExtra("userId"));

        click(detail, "Back");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aMissingWorkoutShowsAnError() throws Exception {
        WorkOutSession.user(app, "09124450003");
        open("99999");
        assertTrue(AppRunner.toasts().contains("Server side error"));
    }

    @Test
    public void theOwnerEditsFromTheDetail() {
        // Signs in as the coach who owns workout 1, so the Edit control is shown.
        StartFlowTest.coach(app, AppModule.PREF_NAME);
        WorkOutDetailActivity detail = open("1");
        click(detail, "Edit");
        Intent edit = AppRunner.nextStarted(detail, 500);
        assertEquals(CreateWorkOutActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getStringExtra("id"));
        // The detail screen closes once the editor is started.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tappingAPhotoPlaysTheMediaFullScreen() throws Exception {
        UserPreferences coach = StartFlowTest.coach(app, AppModule.PREF_NAME);
        // Two image resources and one video, so the player intent below should group them by type.
        String json = "{\"title\":\"Media run\",\"description\":\"d\",\"level\":\"beginner\",\"resources\":["
                + "{\"name\":\"a\",\"image\":\"/media/a.jpg\",\"type\":\"image\"},{\"name\":\"b\",\"image\":\"/media/b.jpg\",\"type\":\"image\"},"
                + "{\"name\":\"v\",\"image\":\"/media/v.mp4\",\"type\":\"video\"}]}";
        WorkOut created = WorkOutSession.api(coach).createWorkOut(
                RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst();

        WorkOutDetailActivity detail = open(created.id);
        // The pager holds one page for each image, two here.
        assertEquals(2, detail.binding.pager.getAdapter().getCount());
        detail.pagerAdapter.photoFragments.get(0).getView().findViewById(com.belrilia.setav.R.id.imgMain).performClick();
        Intent play = AppRunner.nextStarted(detail, 500);
        assertEquals(ShowWorkoutPlayerActivity.class.getName(), play.getComponent().getClassName());
        JSONArray groups = new JSONArray(play.getStringExtra("data"));
        assertEquals("image", groups.getJSONObject(0).getString("type"));
        assertEquals(2, groups.getJSONObject(0).getJSONArray("urls").length());
        assertEquals("video", groups.getJSONObject(1).getString("type"));

        ShowWorkoutPlayerActivity player = (ShowWorkoutPlayerActivity) AppRunner.open(play);
        assertEquals(2, player.binding.pager.getAdapter().getCount());
        player.binding.pager.setCurrentItem(1);
        AppRunner.settle(300);
        // Moving to the second page, the video group, must create its page view.
        assertTrue(player.adapter.pageViews.get(1) != null);
    }
}
