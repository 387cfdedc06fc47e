/*
 * Tests what coaches and members do with course memberships and course documents, in Robolectric
 * against the test backend. Screens use whichever session was stored last. So tests create a
 * course as the coach, join as a member, then call Courses.coach again to sign the coach back in
 * before opening a screen. openRequest fills the coach and request fields, and answer reads them
 * to check the stored status after a tap. The document tests open the upload screen from the
 * course page and read the stored credentials back through the coach repository.
 */
package com.belrilia.uI.courseMembership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belrilia.data.model.api.Course;
import com.belrilia.data.model.api.CourseMemebership;
import com.belrilia.data.model.responseModel.CourseDocumentResponseModel;
import com.belrilia.setav.R;
import com.belrilia.uI.addCourseDocument.AddCourseDocumentActivity;
import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.courseList.Courses;
import com.belrilia.uI.courseMembershipDetails.CourseMembershipDetailsActivity;
import com.belrilia.uI.myCourseList.MyCourseListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiRepositoryImpl;
import app.ui.binding.RequestItemBinding;
import backend.TestBackend;
import c.c.f.course.adapter.CourseAdapter;
import start.AppRunner;
import ui.coachfile.adapter.CoachFileAdapter;

/** Jobs 41 to 43: who joined a course, answering a cash request, and a course's credential documents. */
@RunWith(RobolectricTestRunner.class)
public class CourseMembersTest {

    private Application app;
    private ApiRepositoryImpl coach;
    private CourseMemebership request;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Resets the backend's bank answer to unpaid, so the approval test that sets it to true
        // does not carry over into later tests.
        TestBackend.bankPays(false);
    }

    /** Opens my courses and taps the members action (the coach's, or the member's own) of that course's row. */
    private CourseMembershipActivity openMembers(String name, boolean own) {
        MyCourseListActivity mine = (MyCourseListActivity) AppRunner.open(MyCourseListActivity.createIntent(app));
        CourseAdapter.CourseActionsViewHolder row = Courses.myRow(mine, name);
        (own ? row.binding.firstContainer : row.binding.footerContainer).performClick();
        // The row tap starts the members screen; that intent is opened as a real activity so its
        // list can be read.
        return (CourseMembershipActivity) AppRunner.open(AppRunner.nextStarted(mine, 500));
    }

    @Test
    public void aCoachSeesWhoJoinedHisCourse() {
        Course course = Courses.create(Courses.coach(app), "Team run", "0");
        Courses.join(Courses.member(app, "09126660301"), course.id, "wallet");
        // Signs the coach back in after the member's login; the returned repository is not needed.
        Courses.coach(app);
        CourseMembershipActivity members = openMembers("Team run", false);
        // Rows show the member as "Sara " plus the mobile, the name Courses.member registers.
        Courses.row(members.binding.recyclerView, "Sara 09126660301").performClick();
        Intent next = AppRunner.nextStarted(members, 500);
        assertEquals(CourseMembershipDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aMemberSeesHisOwnRegistration() {
        Course course = Courses.create(Courses.coach(app), "Solo run", "0");
        Courses.join(Courses.member(app, "09126660302"), course.id, "wallet");
        assertTrue(AppRunner.visibleTexts(openMembers("Solo run", true)).contains("Sara 09126660302"));
    }

    /** A member asks to join a paid course, paying cash; the coach opens that request. */
    private RequestItemBinding openRequest(String mobile) {
        Course course = Courses.create(Courses.coach(app), "Paid class " + mobile, "50000");
        // Joining with "cash" on a 50000 price leaves a request for the coach to answer.
        Courses.join(Courses.member(app, mobile), course.id, "cash");
        coach = Courses.coach(app);
        // With one member joined, index 0 of the course's memberships is this request.
        request = coach.getCourseMemberships("1", course.id, null).blockingFirst().courseMemeberships.get(0);
        CourseMembershipDetailsActivity screen = (CourseMembershipDetailsActivity)
                AppRunner.open(CourseMembershipDetailsActivity.createIntent(app).putExtra("id", request.id));
        assertTrue(AppRunner.visibleTexts(screen).contains("Sara " + mobile));
        // The details screen binds a request item layout, whose reject and confirm views the tests
        // tap.
        return (RequestItemBinding) screen.screenBinding;
    }

    private void answer(View action, String toast, String status) {
        action.performClick();
        AppRunner.settle(500);
        // Checks the first toast shown, then the status the server now stores for the request.
        assertEquals(toast, AppRunner.toasts().get(0));
        assertEquals(status, coach.getCourseMembership(request.id).blockingFirst().status);
    }

    @Test
    public void aCoachRejectsARequest() {
        answer(openRequest("09126660401").rejectLayout, app.getString(R.string.rejectCourseMembershipSuccess), "rejected");
    }

    @Test
    public void aCoachApprovesAPaidRequest() {
        RequestItemBinding screen = openRequest("09126660402");
        // The bank is set to pay after the request is opened and before the tap, so approval moves
        // the status to current.
        TestBackend.bankPays(true);
        answer(screen.confirmLayout, app.getString(R.string.submitCourseMembershipSuccess), "current");
    }

    @Test
    public void anUnpaidRequestIsNotApproved() {
        // With the bank left unpaid, approval fails with the server error and the request stays
        // payment_pending.
        answer(openRequest("09126660403").confirmLayout, app.getString(R.string.serverSideError), "payment_pending");
    }

    private AddCourseDocumentActivity openDocuments() {
        coach = Courses.coach(app);
        Course course = Courses.create(coach, "Certified class", "0");
        // the owner opens the documents from the course page
        CourseDetailsActivity page = (CourseDetailsActivity) AppRunner.open(CourseDetailsActivity.createIntent(app).putExtra("id", course.id));
        // The document screen is reached through the course page's Course documents text and
        // receives the course id as "courseId".
        AppRunner.clickText(page.getWindow().getDecorView(), "Course documents");
        Intent next = AppRunner.nextStarted(page, 500);
        assertEquals(AddCourseDocumentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(course.id, next.getStringExtra("courseId"));
        return (AddCourseDocumentActivity) AppRunner.open(next);
    }

    private CourseDocumentResponseModel documents(AddCourseDocumentActivity screen) {
        // Reads the documents from the server on every call, so each assertion sees the latest
        // stored state.
        return coach.getCourseCredentials(screen.courseId).blockingFirst();
    }

    @Test
    public void aCoachUploadsADocumentAndSendsItForReview() throws Exception {
        AddCourseDocumentActivity screen = openDocuments();
        // Picking an image for the first slot uploads it at once, so one file is stored before
        // submitting.
        AppRunner.pickImage(screen, screen.binding.documentsList.getChildAt(0), "picked.png");
        assertEquals(1, documents(screen).coachFiles.size());
        screen.binding.descriptionInput.setText("My certificate");
        screen.binding.submitButton.performClick();
        AppRunner.settle(500);
        assertTrue(AppRunner.toasts().contains(app.getString(R.string.uploadImagesSuccess)));
        assertTrue(documents(screen).submitted);
        // Submitting stores both the submitted flag and the description typed into the input.
        assertEquals("My certificate", documents(screen).description);
    }

    @Test
    public void aCoachRemovesAnUploadedDocument() throws Exception {
        AddCourseDocumentActivity screen = openDocuments();
        AppRunner.pickImage(screen, screen.binding.documentsList.getChildAt(0), "picked.png");
        ((CoachFileAdapter.CoachFileViewHolder) screen.binding.documentsList.findViewHolderForAdapterPosition(0)).binding.removeButton.performClick();
        AppRunner.settle(500);
        assertEquals(0, documents(screen).coachFiles.size());
    }

    @Test
    public void sendingWithoutDocumentsShowsTheServerMessage() {
        AddCourseDocumentActivity screen = openDocuments();
        screen.binding.submitButton.performClick();
        AppRunner.settle(500);
        // With no file uploaded, the toast is the server's own message and the documents stay
        // unsubmitted.
        assertEquals("Upload at least one document.", AppRunner.toasts().get(0));
        assertFalse(documents(screen).submitted);
    }
}
