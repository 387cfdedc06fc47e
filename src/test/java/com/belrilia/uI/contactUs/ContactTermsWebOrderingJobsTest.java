/*
 * Exercises four screens in Robolectric against the test backend: contact us with its support
 * channels and feedback form, the terms screen that gates registration, the in-app web view, and
 * the ordering picker used by list filters. Each test signs in a fresh verified user and opens a
 * screen through AppRunner. It then acts as a user would by tapping visible text, and checks
 * toasts, started intents, preference flags or the finishing state. The tap helper climbs from the
 * matched text to the first ancestor with a click listener, since the text view itself may not
 * listen.
 */
package com.belrilia.uI.contactUs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belrilia.uI.selectOrdering.SelectOrderingActivity;
import com.belrilia.uI.showSearchAssessment.ShowSearchAssessmentActivity;
import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;
import com.belrilia.uI.userRegister.UserRegisterActivity;
import com.belrilia.uI.webView.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.exercise.adapter.WorkoutItemState;
import app.ui.binding.ActivityWebViewBinding;
import app.ui.binding.ExerciseFilterBinding;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import start.AppRunner;
import start.StartFlowTest;

/** Contact us and feedback, the terms to accept, the in-app web page and the sort order of the lists. */
@RunWith(RobolectricTestRunner.class)
public class ContactTermsWebOrderingJobsTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Returns the user's preferences so tests can read flags the screens set, such as whether the
     * terms were accepted.
     */
    private UserPreferences signIn(String mobile) throws Exception {
        UserPreferences prefs = StartFlowTest.verifiedUser(app, mobile);
        prefs.setPermissions(new ArrayList<>()); // the verify screen keeps the server's list: none for a new user
        return prefs;
    }

    private static View find(View root, String text) throws Exception {
        return StartFlowTest.findText(root, text);
    }

    /** Taps the text as a finger would: the click goes to the nearest view that listens for clicks. */
    private static void tap(Activity screen, String text) throws Exception {
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // A text with no clickable ancestor fails the test with an exception once the climb passes
        // the window's root view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets posted work such as toasts and started activities settle before the caller asserts.
        AppRunner.settle(300);
    }

    // ---- contact us

    @Test
    public void contactUsListsTheSupportChannelsAndSendsFeedback() throws Exception {
        signIn("09127100001");
        ContactUsActivity screen = (ContactUsActivity) AppRunner.open(ContactUsActivity.createIntent(app));
        List<String> texts = AppRunner.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Phone"));
        // Taps every channel the presenter built; an Instagram address is accepted only for the
        // item whose sets field is "instagram".
        for (WorkoutItemState contact : screen.presenter.contactItems) {
            tap(screen, contact.title.get());
            // getNextStartedActivity takes the oldest started intent, so each tap's intent is read
            // before the next tap.
            String opened = shadowOf(screen).getNextStartedActivity().getDataString();
            assertFalse(opened, opened.startsWith("https://www.instagram.com/") && !"instagram".equals(contact.sets.get()));
        }

        // Text is set directly on the bound input; Send then posts it, shows the success toast and
        // finishes the screen.
        screen.binding.feedbackInput.setText("The timer is great.");
        tap(screen, "Send");
        assertEquals("Feedback send success", AppRunner.lastToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefusedAndAPhoneChannelOpensTheDialer() throws Exception {
        signIn("09127100002");
        ContactUsActivity screen = (ContactUsActivity) AppRunner.open(ContactUsActivity.createIntent(app));
        // With the input left empty, Send is refused with a validation toast and the screen stays
        // open.
        tap(screen, "Send");
        assertEquals("Input error Content subject", AppRunner.lastToast());
        assertFalse(screen.isFinishing());

        tap(screen, "Phone");
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone channel opens the dialer rather than calling, so ACTION_DIAL with a tel: URI
        // is expected.
        assertEquals("tel:02100000000", dial.getDataString());
    }

    // ---- terms

    @Test
    public void theTermsMustBeAcceptedBeforeRegistering() throws Exception {
        UserPreferences prefs = signIn("09127100003");
        ShowTermsAndConditionsActivity screen = (ShowTermsAndConditionsActivity) AppRunner.open(ShowTermsAndConditionsActivity.createIntent(app));
        // Continue with the box unchecked shows an error toast and leaves the preference flag
        // false.
        tap(screen, "Continue");
        assertEquals("Accept terms and condition error", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.isShowRuleActivity());

        screen.binding.checkBox.setChecked(true);
        tap(screen, "Continue");
        // Once the box is checked, Continue records acceptance in the preferences, starts
        // registration and finishes the terms screen.
        assertTrue(prefs.isShowRuleActivity());
        assertEquals(UserRegisterActivity.class.getName(), AppRunner.nextStarted(screen, 500).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    // ---- web page

    @Test
    public void theWebPageShowsItsTitleLoadsItsAddressAndCloses() throws Exception {
        signIn("09127100004");
        // Builds an address on the backend's own host by swapping the api path for a page path, so
        // the loaded url is known exactly.
        String url = TestBackend.get().baseUrl().replace("/api/", "/bank/pay/1");
        Intent intent = WebViewActivity.newIntent(app).putExtra("url", url).putExtra("title", "Posture check");
        WebViewActivity screen = (WebViewActivity) AppRunner.open(intent);
        assertTrue(AppRunner.visibleTexts(screen).contains("Posture check"));
        // The shadow web view records the last url passed to it, which must be the extra
        // unchanged.
        assertEquals(url, shadowOf(screen.binding.webView).getLastLoadedUrl());

        ((ActivityWebViewBinding) screen.binding).backButton.performClick();
        // The back button finishes the web page activity.
        assertTrue(screen.isFinishing());
    }

    // ---- sort order

    @Test
    public void anOrderChosenForTheAssessmentSearchIsApplied() throws Exception {
        signIn("09127100005");
        ShowSearchAssessmentActivity search = (ShowSearchAssessmentActivity) AppRunner.open(ShowSearchAssessmentActivity.createIntent(app));
        // Opens the filter bar, then Ordering, which starts the picker with type "assessment" to
        // say which list is being sorted.
        tap(search, "Filters");
        tap(search, "Ordering");
        Intent next = AppRunner.nextStarted(search, 500);
        assertEquals(SelectOrderingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("assessment", next.getStringExtra("type"));
        Activity ordering = AppRunner.open(next);
        // Tapping an option picks it and finishes the picker.
        tap(ordering, "رایگان");
        assertTrue(ordering.isFinishing());
        // Settling lets the search screen take the picker's result before its label is read.
        AppRunner.settle(300);
        ExerciseFilterBinding bar = (ExerciseFilterBinding) search.binding;
        assertEquals("رایگان", bar.orderingLabel.getText().toString());
        // The first row must still contain a "Fitness level" text, so the list is filled after the
        // new order is applied.
        assertTrue(find(bar.recyclerView.getChildAt(0), "Fitness level") != null);
    }

    @Test
    public void theFreeOrderIsOfferedOnlyForListsThatHaveFreeItems() throws Exception {
        signIn("09127100006");
        Intent gyms = SelectOrderingActivity.newIntent(app).putExtra("type", "gym");
        // The same option is missing for the gym type and present for the course type, so the
        // offered options depend on the type extra.
        assertFalse(AppRunner.visibleTexts(AppRunner.open(gyms)).contains("رایگان"));
        Intent courses = SelectOrderingActivity.newIntent(app).putExtra("type", "course");
        assertTrue(AppRunner.visibleTexts(AppRunner.open(courses)).contains("رایگان"));
    }
}
