/*
 * Tests the notifications tab and the detail screen for the payment request that Hub.cashRequest
 * makes: a member asks to join the coach's course paying cash, and the coach's first financial
 * notification is returned. Each test builds its own request with a new mobile number, opens the
 * screen, taps a binding view, and then checks the toast, the status the server now holds and what
 * the screen shows. TestBackend.bankPays decides whether a confirm finds the payment received, and
 * tearDown puts it back to false after every test.
 */
package com.belrilia.uI.mainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belrilia.data.model.api.NotificationModel;
import com.belrilia.setav.R;
import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.notificationDetail.NotificationDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.financial.FinancialFragment;
import app.notification.ui.NotificationFragment;
import app.ui.binding.NotificationItemBinding3;
import backend.TestBackend;
import start.AppRunner;

/** The notifications tab, one notification and the coach's answer to a cash payment request. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // bankPays is set on TestBackend and not on this test, so a true left over from the paid
        // case would leak into later tests; resetting it here keeps the unpaid case unpaid.
        TestBackend.bankPays(false);
    }

    private static void tap(View view) {
        view.performClick();
        AppRunner.settle(300);
    }

    private NotificationDetailActivity detail(NotificationModel notification) {
        // The detail screen loads the notification by the id extra alone, so the model from
        // cashRequest only supplies that id.
        return (NotificationDetailActivity) AppRunner.open(NotificationDetailActivity.createIntent(app).putExtra("id", notification.id));
    }

    private String actionStatus(NotificationModel notification) {
        // The status is fetched fresh from the server, so assertions see what the server stored
        // and not what the screen shows.
        return Hub.api(app).getNotification(notification.id).blockingFirst().notificationAction.status;
    }

    @Test
    public void aPushWithoutTypeLandsOnTheListAndARowOpensItsDetail() {
        NotificationModel request = Hub.cashRequest(app, "09122220101");
        // The type extra set to default makes the hub open on the notifications tab, as a push
        // without its own type would.
        MainActivity main = (MainActivity) AppRunner.open(MainActivity.newIntent(app).putExtra("type", "default"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameRoot) instanceof NotificationFragment);
        assertTrue(AppRunner.visibleTexts(main).contains(request.content));

        Hub.tapText(main, "Following");
        // The cash request is financial, so the Following filter must hide it and Financial must
        // bring it back before its row can be tapped.
        assertFalse(AppRunner.visibleTexts(main).contains(request.content));
        Hub.tapText(main, "Financial");
        Hub.tapText(main, request.content);
        Intent opened = AppRunner.nextStarted(main, 500);
        assertEquals(NotificationDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(request.id, opened.getStringExtra("id"));

        tap(main.binding.courseRow);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameRoot) instanceof FinancialFragment);
    }

    @Test
    public void aListTheServerRefusesShowsAnError() {
        Hub.member(app, "09122220106");
        // With the session logged out on the server, loading the list fails, and the hub reports
        // it as the generic server error toast.
        Hub.api(app).logout().blockingFirst();
        AppRunner.open(MainActivity.newIntent(app).putExtra("type", "default"));
        assertEquals("Server side error", AppRunner.lastToast());
    }

    @Test
    public void theCoachRejectsAPaymentRequest() {
        NotificationModel request = Hub.cashRequest(app, "09122220102");
        NotificationDetailActivity screen = detail(request);
        List<String> texts = AppRunner.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains(request.title) && texts.contains("Pending") && texts.contains("Morning yoga"));

        tap(((NotificationItemBinding3) screen.binding3).rejectLayout);
        assertEquals("Reject course membership success", AppRunner.lastToast());
        // Rejecting sets the server status to failed, shows it as Failed, and hides the confirm
        // button so a rejected request can't be confirmed.
        assertEquals("failed", actionStatus(request));
        assertTrue(AppRunner.visibleTexts(screen).contains("Failed"));
        assertEquals(View.GONE, ((NotificationItemBinding3) screen.binding3).confirmLayout.getVisibility());
    }

    @Test
    public void confirmingAnUnpaidRequestShowsTheServersReason() {
        NotificationModel request = Hub.cashRequest(app, "09122220103");
        NotificationDetailActivity screen = detail(request);
        tap(((NotificationItemBinding3) screen.binding3).confirmLayout);
        // With bankPays still false the server refuses the confirm, and its message is shown word
        // for word as the toast.
        assertEquals("The payment has not been received.", AppRunner.lastToast());
        assertEquals("pending", actionStatus(request));
        // A refused confirm leaves the request pending and the confirm button visible, so the
        // coach can try again.
        assertEquals(View.VISIBLE, ((NotificationItemBinding3) screen.binding3).confirmLayout.getVisibility());
    }

    @Test
    public void confirmingAPaidRequestAcceptsTheMember() {
        NotificationModel request = Hub.cashRequest(app, "09122220104");
        // bankPays is turned on before the detail screen opens, so the confirm finds the payment
        // received.
        TestBackend.bankPays(true);
        NotificationDetailActivity screen = detail(request);
        tap(((NotificationItemBinding3) screen.binding3).confirmLayout);
        assertEquals("Submit course membership success", AppRunner.lastToast());
        assertEquals("confirmed", actionStatus(request));
        assertTrue(AppRunner.visibleTexts(screen).contains("Confirmed"));
    }

    @Test
    public void theNotificationOpensTheCourseItIsAbout() {
        NotificationModel request = Hub.cashRequest(app, "09122220105");
        NotificationDetailActivity screen = detail(request);
        tap(((NotificationItemBinding3) screen.binding3).openLayout);
        Intent opened = AppRunner.nextStarted(screen, 500);
        assertEquals(CourseDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The course screen gets the id of the notification's item, which is the course, not the
        // id of the notification.
        assertEquals(request.notificationItem.id, opened.getStringExtra("id"));

        // When the course screen returns RESULT_OK, the detail screen finishes itself.
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
    }
}
