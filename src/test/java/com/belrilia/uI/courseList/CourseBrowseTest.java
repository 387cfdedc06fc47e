/*
 * Covers the member side of courses in Robolectric: the list with its free filter and name search,
 * the details page, joining through the purchase dialog, and the error for an unknown id. setUp
 * logs in the seeded coach, whose repository each test uses to create courses through the real
 * data layer. openList or Courses.member then signs a member in before any screen opens, so the
 * screens act as that member.
 */
package com.belrilia.uI.courseList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.belrilia.data.model.api.Course;
import com.belrilia.setav.R;
import com.belrilia.uI.courseDetails.CourseDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.network.ApiRepositoryImpl;
import app.payment.purchase.PurchaseDialog;
import app.ui.binding.ActivityCourseDetailsBinding;
import app.ui.binding.CatalogBinding;
import app.ui.binding.PurchaseOptionsBinding;
import backend.TestBackend;
import start.AppRunner;

/** Jobs 37 and 38: browsing and searching courses, a course's page and joining it. */
@RunWith(RobolectricTestRunner.class)
public class CourseBrowseTest {

    private Application app;
    private ApiRepositoryImpl coach;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        // The coach repository is created before every test; each Courses.create call here goes
        // through it.
        coach = Courses.coach(app);
    }

    private CourseListActivity openList() {
        // Signs a member in so the list is opened under the member's session.
        Courses.member(app, "09126660001");
        return (CourseListActivity) AppRunner.open(CourseListActivity.createIntent(app));
    }

    @Test
    public void aMemberBrowsesCoursesAndOpensOne() {
        Course course = Courses.create(coach, "Morning yoga", "0");
        CourseListActivity list = openList();
        Courses.row(list.binding.recyclerView, "Morning yoga").performClick();
        Intent next = AppRunner.nextStarted(list, 500);
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen gets the course by its id as the "id" string extra.
        assertEquals(course.id, next.getStringExtra("id"));
    }

    @Test
    public void theFreeFilterHidesPaidCourses() {
        Courses.create(coach, "Paid pilates", "90000");
        Courses.create(coach, "Free pilates", "0");
        CourseListActivity list = openList();
        ((CatalogBinding) list.binding).freeFilter.performClick();
        // Settles so the filtered reload has replaced the rows before the texts are read.
        AppRunner.settle(500);
        List<String> texts = AppRunner.visibleTexts(list);
        assertTrue(texts.contains("Free pilates"));
        assertFalse(texts.contains("Paid pilates"));
    }

    /** More than a page of courses, so the list held a next page before the search. */
    @Test
    public void searchingByNameKeepsOnlyTheMatches() {
        Courses.create(coach, "Kickbox basics", "0");
        // Ten same-named courses follow the match, so the search result must drop every Zumba row
        // and keep Kickbox basics.
        for (int i = 0; i < 10; i++) {
            Courses.create(coach, "Zumba party", "0");
        }
        CourseListActivity list = openList();
        list.binding.searchInput.setText("Kickbox");
        AppRunner.settle(500);
        List<String> texts = AppRunner.visibleTexts(list);
        assertTrue(texts.contains("Kickbox basics"));
        assertFalse(texts.contains("Zumba party"));
    }

    @Test
    public void aMemberSeesACourseAndJoinsItForFree() {
        Course course = Courses.create(coach, "Free stretch", "0");
        // The member repository is kept to read the course back from the server after joining.
        ApiRepositoryImpl member = Courses.member(app, "09126660101");
        CourseDetailsActivity details = (CourseDetailsActivity) AppRunner.open(CourseDetailsActivity.createIntent(app).putExtra("id", course.id));
        List<String> texts = AppRunner.visibleTexts(details);
        // River Gym is the gym Courses.create assigns, and the description it sends is "About "
        // followed by the name.
        assertTrue(texts.toString(), texts.contains("Free stretch") && texts.contains("River Gym") && texts.contains("About Free stretch"));

        ((ActivityCourseDetailsBinding) details.binding).registerButton.performClick();
        AppRunner.settle(300);
        PurchaseDialog dialog = (PurchaseDialog) details.getSupportFragmentManager().findFragmentByTag("PurchaseDialog");
        ((PurchaseOptionsBinding) dialog.binding).payLayout.performClick();
        AppRunner.settle(500);
        assertTrue(AppRunner.toasts().contains(app.getString(R.string.courseRegisterSuccess)));
        // Checks on the server, not only on screen, that the membership is now registered.
        assertTrue(member.getCourse(course.id).blockingFirst().membership.registered);
        // After joining, the screen starts another activity, which must show the registered note
        // once opened.
        Intent again = AppRunner.nextStarted(details, 500);
        assertTrue(AppRunner.visibleTexts(AppRunner.open(again)).contains("You are registered in this course."));
    }

    @Test
    public void anUnknownCourseShowsTheServerError() {
        Courses.member(app, "09126660102");
        AppRunner.open(CourseDetailsActivity.createIntent(app).putExtra("id", "999"));
        // The first toast must be the server error, so an unknown id surfaces as that message.
        assertEquals(app.getString(R.string.serverSideError), AppRunner.toasts().get(0));
    }
}
