/*
 * Tests course management in Robolectric against the test backend: the create form with its
 * schedule dialog, editing, the my courses list with delete, and a member's view of joined
 * courses. setUp signs the seeded coach in. The helper methods read results back through that
 * coach repository, so each test checks what the server stored and not only what the screen
 * showed. When a test joins as a member, it either signs the coach back in before opening a screen
 * or leaves the member signed in so that my courses shows the member's joins.
 */
package com.belrilia.uI.createCourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belrilia.data.model.api.Course;
import com.belrilia.setav.R;
import com.belrilia.uI.courseList.Courses;
import com.belrilia.uI.myCourseList.MyCourseListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.course.schedule.SelectCourseTimeDialog;
import app.network.ApiRepositoryImpl;
import app.ui.binding.CourseEditBinding;
import app.ui.binding.FragmentSelecteCourseTimeDialogBinding;
import backend.TestBackend;
import start.AppRunner;

/** Jobs 39 and 40: a coach creates and edits courses; my courses, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class CourseManageTest {

    private Application app;
    private ApiRepositoryImpl coach;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        coach = Courses.coach(app);
    }

    private CreateCourseActivity openForm(String id) {
        return (CreateCourseActivity) AppRunner.open(CreateCourseActivity.createIntent(app).putExtra("id", id));
    }

    private List<Course> mine() {
        // Reads the first page of courses with "1" in the seventh argument; callers treat the
        // result as this coach's courses.
        return coach.getCourses(1, null, null, null, null, null, "1", null, null).blockingFirst().courses;
    }

    private boolean exists(String id) {
        // A failed fetch makes blockingFirst throw a RuntimeException, which is read as the course
        // not existing.
        try {
            return coach.getCourse(id).blockingFirst() != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private MyCourseListActivity openMine() {
        return (MyCourseListActivity) AppRunner.open(MyCourseListActivity.createIntent(app));
    }

    private static void delete(MyCourseListActivity screen, String name) {
        // The row's second container is its delete action; settling lets the request and the list
        // reload finish.
        Courses.myRow(screen, name).binding.secondContainer.performClick();
        AppRunner.settle(500);
    }

    @Test
    public void aCoachCreatesACourse() throws Exception {
        CreateCourseActivity screen = openForm(null);
        CourseEditBinding form = (CourseEditBinding) screen.binding;
        form.titleInput.setText("Evening swim");
        form.descriptionInput.setText("Laps for beginners");
        // The price is typed with a thousands comma and must be stored as 120000.
        form.priceInput.setText("120,000");
        form.capacityInput.setText("8");
        // Selects River Gym by matching the spinner's items; with no match the default selection
        // stays.
        for (int i = 0; i < form.gymSpinner.getCount(); i++) {
            if ("River Gym".equals(form.gymSpinner.getItemAtPosition(i))) {
                form.gymSpinner.setSelection(i);
            }
        }
        AppRunner.pickImage(screen, form.photoImage, "picked.png");
        // The save row opens the schedule dialog, found by its tag after settling.
        form.saveRow.performClick();
        AppRunner.settle(200);
        SelectCourseTimeDialog schedule = (SelectCourseTimeDialog) screen.getSupportFragmentManager().findFragmentByTag("SelectCourseTimeDialog");
        FragmentSelecteCourseTimeDialogBinding times = (FragmentSelecteCourseTimeDialogBinding) schedule.binding;
        times.fixedButton.performClick();
        // The fixed option with the month option gives the duration of 30 checked below.
        times.aMonthButton.performClick();
        times.submitButton.performClick();
        AppRunner.settle(200);

        // Tapping the price area sends the course, shows the success toast and finishes the
        // screen.
        form.priceClickArea.performClick();
        AppRunner.settle(500);
        assertTrue(AppRunner.toasts().contains(app.getString(R.string.addCourseResponseSuccess)));
        assertTrue(screen.isFinishing());
        Course made = mine().get(0);
        assertEquals("Evening swim", made.name);
        assertEquals("120000", made.price);
        assertEquals("30", made.duration);
        assertEquals("River Gym", made.gym.name);
    }

    @Test
    public void aCourseWithoutACoverIsNotSent() {
        int before = mine().size();
        CourseEditBinding form = (CourseEditBinding) openForm(null).binding;
        form.titleInput.setText("No cover");
        // Submitting without a cover is refused with the image error, and the number of courses
        // stays the same.
        form.priceClickArea.performClick();
        AppRunner.settle(300);
        assertEquals(app.getString(R.string.courseImageError), AppRunner.toasts().get(0));
        assertEquals(before, mine().size());
    }

    @Test
    public void aCoachEditsACourse() {
        Course course = Courses.create(coach, "Old name", "5000");
        CourseEditBinding form = (CourseEditBinding) openForm(course.id).binding;
        // The form is filled from the course named by the id extra before any edit.
        assertEquals("Old name", form.titleInput.getText().toString());
        form.titleInput.setText("New name");
        form.priceClickArea.performClick();
        AppRunner.settle(500);
        assertTrue(AppRunner.toasts().contains(app.getString(R.string.updateCourseResponseSuccess)));
        assertEquals("New name", coach.getCourse(course.id).blockingFirst().name);
    }

    @Test
    public void aCoachSeesHisCoursesAndDeletesOne() {
        Courses.create(coach, "Keep me", "0");
        Course drop = Courses.create(coach, "Drop me", "0");
        MyCourseListActivity screen = openMine();
        delete(screen, "Drop me");
        assertTrue(AppRunner.toasts().contains(app.getString(R.string.deleteSuccess)));
        assertFalse(exists(drop.id));
        assertTrue(AppRunner.visibleTexts(screen).contains("Keep me"));
        assertFalse(AppRunner.visibleTexts(screen).contains("Drop me"));
    }

    @Test
    public void aCourseSomeoneJoinedIsNotDeleted() {
        Course joined = Courses.create(coach, "Joined course", "0");
        // A member joins, so the course has a membership when the coach tries to delete it.
        Courses.join(Courses.member(app, "09126660201"), joined.id, "wallet");
        // Signs the coach back in after the member's login, before my courses is opened.
        coach = Courses.coach(app);
        MyCourseListActivity screen = openMine();
        delete(screen, "Joined course");
        // The delete tap must not report success, the course must still exist, and its row must
        // stay.
        assertFalse(AppRunner.toasts().contains(app.getString(R.string.deleteSuccess)));
        assertTrue(exists(joined.id));
        assertTrue(AppRunner.visibleTexts(screen).contains("Joined course"));
    }

    @Test
    public void aMemberSeesTheCoursesHeJoined() {
        Course joined = Courses.create(coach, "Joined by member", "0");
        Courses.create(coach, "Not joined", "0");
        // The member stays signed in, so my courses lists only the course that member joined.
        Courses.join(Courses.member(app, "09126660202"), joined.id, "wallet");
        List<String> texts = AppRunner.visibleTexts(openMine());
        assertTrue(texts.contains("Joined by member"));
        assertFalse(texts.contains("Not joined"));
    }
}
