/*
 * Drives MainActivity through its bottom rows, the coach-only create menu, the navigation drawer
 * and the profile tab, all with sessions made by Hub or StartFlowTest. Each test reads which
 * fragment sits in R.id.frameRoot, which intent the activity started next, or which toast came
 * last. Clicks go through tap, which settles the app for 300 after each click so that assertions
 * see the result. The sign-out tests keep the access token before leaving and then hand it to
 * Hub.assertSignedOut, which checks that the phone dropped it and the server answers 401 to it.
 */
package com.belrilia.uI.mainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.belrilia.setav.R;
import com.belrilia.uI.createCourse.CreateCourseActivity;
import com.belrilia.uI.menu.MenuActivity;
import com.belrilia.uI.showGymDetail.ShowGymDetailActivity;
import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;
import com.belrilia.uI.splashScreen.SplashScreenAcitivity;
import com.belrilia.uI.userLogin.UserLoginActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.di.module.AppModule;
import app.financial.FinancialFragment;
import app.notification.ui.NotificationFragment;
import app.statistics.StatisticsFragment;
import app.ui.binding.BodyStatsBinding;
import app.ui.binding.HomeDrawerBinding;
import app.user.prefs.UserPreferences;
import app.valrotia.ValroTiaFragment;
import backend.TestBackend;
import start.AppRunner;
import start.StartFlowTest;

/** The main hub: its tabs, create menu, drawer, profile tab and menu screen, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainHubTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    private MainActivity open() {
        return (MainActivity) AppRunner.open(MainActivity.newIntent(app));
    }

    /**
     * The fragment in R.id.frameRoot is the one the current tab shows, so comparing its type tells
     * which tab is active.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameRoot);
    }

    /**
     * Every click is followed by AppRunner.settle(300), so work that the click posts has run
     * before the next assertion reads the screen.
     */
    private static void tap(View view) {
        view.performClick();
        AppRunner.settle(300);
    }

    @Test
    public void theTabsSwapWhatTheHubShowsAndThePushTokenIsRegistered() {
        Hub.member(app, "09122220001");
        MainActivity main = open();
        // A member lands on FinancialFragment first, and merely opening the hub must set the flag
        // for the push token in the app's own preference file.
        assertTrue(shown(main) instanceof FinancialFragment);
        assertTrue(app.getSharedPreferences(AppModule.PREF_NAME, 0).getBoolean("PREF_KEY_SEND_FIRE_BASE_TOKEN_TO_SERVER", false));

        // The binding names don't match their tabs: durationRow opens ValroTiaFragment, sectionRow
        // opens NotificationFragment, menuButton opens StatisticsFragment and courseRow returns to
        // FinancialFragment.
        tap(main.binding.durationRow);
        assertTrue(shown(main) instanceof ValroTiaFragment);
        tap(main.binding.sectionRow);
        assertTrue(shown(main) instanceof NotificationFragment);
        tap(main.binding.menuButton);
        assertTrue(shown(main) instanceof StatisticsFragment);
        // The profile tab shows the full name, whose last name Stone was set by Hub.member; the
        // first call builds the failure message.
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.visibleTexts(main).contains("Sara Stone"));
        tap(main.binding.courseRow);
        assertTrue(shown(main) instanceof FinancialFragment);
    }

    @Test
    public void theHomeTabShowsWhatTheServerRecommends() {
        Hub.member(app, "09122220008");
        MainActivity main = open();
        tap(main.binding.durationRow);
        List<String> texts = AppRunner.visibleTexts(main);
        // The home tab, reached through durationRow, must list a workout, a coach and a gym from
        // the server's recommendations.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Push up", "Sam Stone", "River Gym")));

        // A course held in that gym (made by another test) shows the gym's name too: tap each row
        // with the name and keep the one that opens the gym.
        Intent gym = null;
        for (View row : rowsWithText(main.getWindow().getDecorView(), "River Gym", new java.util.ArrayList<>())) {
            row.performClick();
            Intent next = AppRunner.nextStarted(main, 500);
            if (next != null && ShowGymDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                gym = next;
            }
        }
        // If no tapped row started ShowGymDetailActivity, gym is still null here and the test
        // fails at this line.
        assertEquals("1", gym.getStringExtra("id"));
    }

    /**
     * Walks the view tree depth first. For each TextView whose text equals the given text, it
     * climbs the parents until one has a click listener and adds that view, so several rows, or
     * one row twice, can be returned.
     */
    private static List<View> rowsWithText(View view, String text, List<View> rows) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            View row = view;
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            rows.add(row);
        }
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup ends
        // the recursion with no children visited.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            rowsWithText(((android.view.ViewGroup) view).getChildAt(i), text, rows);
        }
        return rows;
    }

    @Test
    public void theCreateMenuIsHiddenFromAMember() {
        Hub.member(app, "09122220002");
        // For a plain member the whole create menu frame is GONE, not just collapsed.
        assertEquals(View.GONE, open().binding.subMenuFrame.getVisibility());
    }

    @Test
    public void theCoachsCreateMenuOpensCreateCourseAndOnlyWarnsAboutAssessments() {
        StartFlowTest.coach(app, AppModule.PREF_NAME);
        MainActivity main = open();
        assertEquals(View.VISIBLE, main.binding.subMenuFrame.getVisibility());
        // The toggle lives only on HomeDrawerBinding, hence the cast; it must expand subMenuLayout
        // before the create buttons can be tapped.
        tap(((HomeDrawerBinding) main.binding).imageMenuToggle);
        assertEquals(View.VISIBLE, main.binding.subMenuLayout.getVisibility());

        tap(main.binding.courseButton);
        assertEquals(CreateCourseActivity.class.getName(), AppRunner.nextStarted(main, 500).getComponent().getClassName());
        tap(main.binding.assessmentRow);
        assertEquals("Create assment warning", AppRunner.lastToast());
        // The assessment row only shows a toast, so with a wait of 0 no activity has been started
        // after it.
        assertNull(AppRunner.nextStarted(main, 0));
    }

    @Test
    public void theDrawerOpensFromTheHomeButtonAndLeadsToTheRulesAndASharedProfileLink() {
        UserPreferences prefs = Hub.member(app, "09122220003");
        MainActivity main = open();
        ((HomeDrawerBinding) main.binding).imageHome.performClick();
        // The drawer opens with an animation; drawing about sixty frames of 16 ms lets it finish
        // before isDrawerOpen is checked.
        Hub.drawFrames(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        main.navigationView.getMenu().performIdentifierAction(R.id.navItemRules, 0);
        Intent rules = AppRunner.nextStarted(main, 500);
        assertEquals(ShowTermsAndConditionsActivity.class.getName(), rules.getComponent().getClassName());
        // The default passed is true, so both a missing extra and a true value fail: the rules
        // screen must be opened with showAction set to false.
        assertFalse(rules.getBooleanExtra("showAction", true));

        // the shared profile link opens the app at the splash screen, which goes on to that profile
        main.navigationView.getMenu().performIdentifierAction(R.id.navItemShareProfile, 0);
        // Sharing starts a chooser whose EXTRA_INTENT carries the text to share, and that text is
        // the profile link.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Activity splash = AppRunner.openLink(share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(splash instanceof SplashScreenAcitivity);
        // The splash screen is given 3000 to start its next screen; that screen is then opened and
        // given 1000 to start the profile.
        Intent profile = AppRunner.nextStarted(AppRunner.open(AppRunner.nextStarted(splash, 3000)), 1000);
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The opened profile must load the sharing member's own id, so the link carries the right
        // user through splash and the screen after it.
        assertEquals(prefs.getId(), ((UserProfileActivity) AppRunner.open(profile)).presenter.user.id);
    }

    @Test
    public void exitFromTheDrawerEndsTheSessionOnTheServerAndOpensLogin() {
        UserPreferences prefs = Hub.member(app, "09122220004");
        // The token is read before exit, because exit clears it from the preferences and
        // Hub.assertSignedOut needs the old value to try against the server.
        String token = prefs.getAccessToken();
        MainActivity main = open();
        main.navigationView.getMenu().performIdentifierAction(R.id.navItemExit, 0);
        AppRunner.settle(300);
        // Exit first asks through the DeleteDialogFragment; nothing is sent to the server until
        // its Delete button is pressed.
        Hub.confirm(main);

        assertEquals(UserLoginActivity.class.getName(), AppRunner.nextStarted(main, 1000).getComponent().getClassName());
        // The hub finishes itself after starting login, so Back can't return to a signed-out hub.
        assertTrue(main.isFinishing());
        Hub.assertSignedOut(app, prefs, token);
    }

    @Test
    public void theProfileTabLeadsToTheMenuWhoseExitEndsTheSession() {
        UserPreferences prefs = Hub.member(app, "09122220006");
        String token = prefs.getAccessToken();
        MainActivity main = open();
        tap(main.binding.menuButton);
        // The profile tab's backButtonLayout lives in StatisticsFragment's binding, reached
        // through the fragment now in frameRoot.
        tap(((BodyStatsBinding) ((StatisticsFragment) shown(main)).binding).backButtonLayout);
        Intent next = AppRunner.nextStarted(main, 500);
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());

        MenuActivity menu = (MenuActivity) AppRunner.open(next);
        Hub.tapText(menu, "Exit");
        Hub.confirm(menu);
        assertEquals(UserLoginActivity.class.getName(), AppRunner.nextStarted(menu, 1000).getComponent().getClassName());
        // MenuActivity reports RESULT_OK to whoever opened it after a confirmed exit.
        assertEquals(Activity.RESULT_OK, shadowOf(menu).getResultCode());
        Hub.assertSignedOut(app, prefs, token);
    }

    @Test
    public void theProfileTabSendsAnExpiredSessionToLogin() {
        UserPreferences prefs = Hub.member(app, "09122220007");
        // Logging out through the API first leaves the phone holding a token the server no longer
        // takes, which is the expired session the tab must react to.
        Hub.api(app).logout().blockingFirst();
        MainActivity main = open();
        tap(main.binding.menuButton);
        assertEquals(UserLoginActivity.class.getName(), AppRunner.nextStarted(main, 1000).getComponent().getClassName());
        // Besides opening login, the hub must clear the dead token from the preferences.
        assertNull(prefs.getAccessToken());
    }
}
