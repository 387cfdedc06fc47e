/*
 * Opens the gym detail screen with an id extra and checks what it shows: the gym's name,
 * description and address, a Follow button that toggles the server's following flag, a Contact
 * dialog whose rows dial a number, and tabs whose rows open courses, coaches, workouts and
 * assessments. Sessions.signIn makes the viewing member. In the tabs test a coach first creates a
 * course through the API, so its id is known before the member signs in. An id the server doesn't
 * know must end in the generic server error toast.
 */
package com.belrilia.uI.showGymDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

import app.contact.dialog.ContactUsDialogFragment;
import app.financial.Sessions;
import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import backend.TestBackend;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import start.AppRunner;
import start.StartFlowTest;
import app.di.module.AppModule;

/** Job 47b: a gym's page, following it and contacting it. */
@RunWith(RobolectricTestRunner.class)
public class GymDetailJobsTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    private Activity open(String id) {
        // The screen reads the gym only from the id extra, and each test picks a gym by it: 1 is
        // River Gym, 2 is Hill Club and 99 is unknown.
        Intent intent = ShowGymDetailActivity.createIntent(app);
        intent.putExtra("id", id);
        return AppRunner.open(intent);
    }

    @Test
    public void theGymPageShowsTheGym() {
        Sessions.signIn(app, "09121238101");
        List<String> texts = AppRunner.visibleTexts(open("1"));
        assertTrue(texts.toString(), texts.contains("River Gym"));
        assertTrue(texts.toString(), texts.contains("A quiet gym by the river."));
        assertTrue(texts.toString(), texts.contains("12 River Road"));
    }

    @Test
    public void followThenUnfollow() {
        UserPreferences prefs = Sessions.signIn(app, "09121238102");
        Activity gym = open("2");
        // The same Follow button both follows and unfollows; the toast names the gym, and the
        // server's following flag must change each time.
        AppRunner.clickText(gym.getWindow().getDecorView(), "Follow");
        assertEquals("Success notify gym Hill Club", AppRunner.lastToast());
        ApiRepositoryImpl api = new ApiRepositoryImpl(new ApiClient(prefs));
        assertTrue(api.getGym("2").blockingFirst().following);

        AppRunner.clickText(gym.getWindow().getDecorView(), "Follow");
        assertEquals("Success un notify gym Hill Club", AppRunner.lastToast());
        assertFalse(api.getGym("2").blockingFirst().following);
    }

    @Test
    public void contactShowsTheGymsContactsAndARowDialsIt() {
        Sessions.signIn(app, "09121238103");
        Activity gym = open("1");
        AppRunner.clickText(gym.getWindow().getDecorView(), "Contact");
        // Sessions.dialog is looked up by the dialog's simple class name, and it must return a
        // view before a row in it can be tapped.
        View dialog = Sessions.dialog(gym, ContactUsDialogFragment.class.getSimpleName());
        assertNotNull(dialog);
        AppRunner.clickText(dialog, "Front desk");
        Intent dial = shadowOf(gym).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping a contact row starts ACTION_DIAL with a tel URI for that contact; it only fills
        // the dialer and does not place the call.
        assertEquals("tel:02100000001", dial.getDataString());
    }

    private static RequestBody text(String value) {
        // createCourse takes each form field as its own body, and these are sent as plain text.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Test
    public void theTabsListTheGymsCoursesCoachesAndOwnersContentAndATapOpensEach() {
        UserPreferences coach = StartFlowTest.coach(app, AppModule.PREF_NAME);
        MultipartBody.Part cover = MultipartBody.Part.createFormData("cover_image", "cover.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[] {1, 2, 3}));
        String course = new ApiRepositoryImpl(new ApiClient(coach)).createCourse(text("Morning yoga"), text("beginner"), text("0"),
                text("fixed"), text("Stretching"), text("60"), text("true"), text("1"), text("1"), text(""), text(""), text("false"),
                text("10"), cover).blockingFirst().id;
        Sessions.signIn(app, "09121238105");
        Activity gym = open("1");
        // Each row holds the tab label, the text of a row on that tab, the activity the tap must
        // start, the name of the extra and its expected value; coaches are passed as userId, the
        // rest as id.
        String[][] tabs = {{"Courses", "Morning yoga", CourseDetailsActivity.class.getName(), "id", course},
                {"Coaches", "Sam", UserProfileActivity.class.getName(), "userId", "1"},
                {"Workouts", "Push up", WorkOutDetailActivity.class.getName(), "id", "1"},
                {"Assessments", "Posture check", ShowAssessmentDetailActivity.class.getName(), "id", "1"}};
        for (String[] tab : tabs) {
            AppRunner.clickText(gym.getWindow().getDecorView(), tab[0]);
            AppRunner.clickText(gym.getWindow().getDecorView(), tab[1]);
            Intent next = shadowOf(gym).getNextStartedActivity();
            // The tab label is the assertion message, so a failure names the tab that went wrong.
            assertEquals(tab[0], tab[2], next.getComponent().getClassName());
            assertEquals(tab[0], tab[4], next.getStringExtra(tab[3]));
        }
    }

    @Test
    public void anUnknownGymShowsTheServerError() {
        Sessions.signIn(app, "09121238104");
        open("99");
        // Gym 99 is unknown to the server, and the screen shows the generic server error toast
        // rather than the server's own text.
        assertEquals("Server side error", AppRunner.lastToast());
    }
}
