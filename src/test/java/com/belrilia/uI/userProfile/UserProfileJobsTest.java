/*
 * Checks the profile screen and body measurements through the real UI, then reads the server state
 * back through A3Session.api. The profile tests open UserProfileActivity with a userId extra,
 * toggle following, and check toasts and the following flag on the server. The measurement tests
 * start from the launcher, reach MainActivity, and open the profile tab and its add-measurement
 * dialog. The main field keeps that activity so assertions can look up the dialog by tag
 * afterwards.
 */
package com.belrilia.uI.userProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.belrilia.data.model.responseModel.MainStatisticsResponseModel;
import com.belrilia.setav.R;
import com.belrilia.uI.mainPage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.statistics.StatisticsFragment;
import app.ui.binding.BodyStatsBinding;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;

/** Job 17: a user or coach profile, and following it; job 19: recording body measurements from the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileJobsTest {

    private Application app;
    /**
     * Set by openMeasurementDialog, and read afterwards to check whether the dialog fragment is
     * still present; it is null until that helper runs.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    private FragmentActivity openProfile(String userId) {
        return (FragmentActivity) AppRunner.open(UserProfileActivity.newIntent(app).putExtra("userId", userId));
    }

    @Test
    public void aUserSeesTheCoachsProfileAndFollowsThenUnfollowsHim() throws Exception {
        UserPreferences prefs = A3Session.user(app, "09121231001");
        // User 1 is the coach that the backend shows as Sam Stone.
        FragmentActivity profile = openProfile("1");
        assertTrue(AppRunner.visibleTexts(profile).containsAll(Arrays.asList("Sam Stone", "Strength coach", "Push up")));

        // The same button follows the first time and unfollows the second; each state is checked
        // on the server through a new repository.
        profile.findViewById(R.id.followButton).performClick();
        AppRunner.settle(300);
        assertEquals("Success notify gym Sam Stone", AppRunner.lastToast());
        assertTrue(A3Session.api(prefs).getUser("1").blockingFirst().following);

        profile.findViewById(R.id.followButton).performClick();
        AppRunner.settle(300);
        assertEquals("Success un notify gym Sam Stone", AppRunner.lastToast());
        assertFalse(A3Session.api(prefs).getUser("1").blockingFirst().following);
    }

    @Test
    public void myOwnProfileHasNoFollowButtonAndAMissingOneShowsAServerError() throws Exception {
        UserPreferences prefs = A3Session.user(app, "09121231003");
        // The signed-in user's own id hides the follow button.
        FragmentActivity own = openProfile(prefs.getId());
        assertTrue(AppRunner.visibleTexts(own).contains("user"));
        assertFalse(own.findViewById(R.id.followButton).isShown());

        // An id the backend does not know gives the generic server error toast.
        openProfile("999");
        assertEquals("Server side error", AppRunner.lastToast());
    }

    /** Goes from the launcher to the main screen, opens the profile tab and its add-measurement dialog. */
    private View openMeasurementDialog() {
        return openMeasurementDialog(false);
    }

    private View openMeasurementDialog(boolean rfm) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher's first screen starts the next activity by itself, which is then opened as
        // the main screen.
        main = (MainActivity) AppRunner.open(AppRunner.nextStarted(AppRunner.open(launcher), 3000));
        // menuButton shows the profile tab that hosts StatisticsFragment under its TAG.
        main.binding.menuButton.performClick();
        AppRunner.settle(300);
        StatisticsFragment stats = (StatisticsFragment) main.getSupportFragmentManager().findFragmentByTag(StatisticsFragment.TAG);
        // The RFM tab must be chosen before addLayout, since the RFM test then fills a waist field
        // in the dialog.
        if (rfm) ((BodyStatsBinding) stats.binding).rfmTabLayout.performClick();
        ((BodyStatsBinding) stats.binding).addLayout.performClick();
        AppRunner.settle(100);
        // Throws if the dialog did not open, because the tag lookup then yields null.
        return main.getSupportFragmentManager().findFragmentByTag("AddMeasurementDialog").getView();
    }

    private static void save(View dialog, String height, String weight) {
        ((EditText) dialog.findViewById(R.id.heightInput)).setText(height);
        ((EditText) dialog.findViewById(R.id.weightInput)).setText(weight);
        dialog.findViewById(R.id.submitButton).performClick();
        AppRunner.settle(300);
    }

    @Test
    public void aUserRecordsHisHeightAndWeight() throws Exception {
        UserPreferences prefs = A3Session.user(app, "09121235001");
        save(openMeasurementDialog(), "180", "81");

        // A successful save dismisses the dialog.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AddMeasurementDialog"));
        MainStatisticsResponseModel stats = A3Session.api(prefs).getAssessmentStatistics(prefs.getId()).blockingFirst();
        assertEquals(81.0, stats.weight.get(0).value, 0.01);
        // BMI follows from the inputs: 81 / 1.8² = 25.0.
        assertEquals(25.0, stats.BMI.get(0).value, 0.01);
        // The height is also kept in prefs.
        assertEquals("180", prefs.getHeight());
    }

    @Test
    public void aWomansStoredGenderIsSentWithHerRfm() throws Exception {
        UserPreferences prefs = A3Session.user(app, "09121235003");
        // No gender field is filled in the dialog, so the gender used must come from prefs.
        prefs.setGender("f");
        View dialog = openMeasurementDialog(true);
        ((EditText) dialog.findViewById(R.id.heightInput)).setText("160");
        ((EditText) dialog.findViewById(R.id.waistInput)).setText("80");
        dialog.findViewById(R.id.submitButton).performClick();
        AppRunner.settle(300);

        MainStatisticsResponseModel stats = A3Session.api(prefs).getAssessmentStatistics(prefs.getId()).blockingFirst();
        // Matches the women's RFM formula 76 − 20 × height / waist = 76 − 20 × 160 / 80 = 36; the
        // men's constant of 64 would give 24.
        assertEquals(36.0, stats.RFM.get(0).value, 0.01);
        assertEquals("f", prefs.getGender());
    }

    @Test
    public void aMissingOrRefusedValueKeepsTheDialogOpen() throws Exception {
        UserPreferences prefs = A3Session.user(app, "09121235002");
        View dialog = openMeasurementDialog();
        // An empty weight is refused locally, before sending.
        save(dialog, "180", "");
        assertEquals("Input error Weight", AppRunner.lastToast());

        // Zero passes the local check but is refused by the server; the dialog stays open and
        // nothing is stored.
        save(dialog, "180", "0");
        assertEquals("Server side error", AppRunner.lastToast());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("AddMeasurementDialog"));
        assertEquals(0, A3Session.api(prefs).getAssessmentStatistics(prefs.getId()).blockingFirst().weight.size());
    }
}
