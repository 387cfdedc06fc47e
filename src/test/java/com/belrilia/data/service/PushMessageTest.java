/*
 * Hands data messages straight to the app's push service and inspects what the notification
 * manager shows. Each message is a bundle of key and value pairs wrapped in a RemoteMessage. Each
 * tap target is read from the notification's PendingIntent through Robolectric's shadow. The
 * expected result depends on the type and value keys.
 */
package com.belrilia.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belrilia.uI.splashScreen.SplashScreenAcitivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A message handed to the push service shows a notification that leads to what it is about. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Arguments come in key and value pairs, so an odd count throws on the missing value; "from"
     * is set on every message.
     */
    private static void receive(String... keysAndValues) {
        Bundle data = new Bundle();
        data.putString("from", "server");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Each call builds a new service instance through its lifecycle.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    private static Intent tapOf(Notification notification) {
        // The saved intent is what a tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aCourseMessageShowsANotificationThatOpensTheAppAtThatCourseAfterALaterWorkoutMessage() {
        receive("title", "New course", "body", "Morning yoga starts", "type", "course", "value", "12");
        receive("title", "New workout", "body", "Squats", "type", "workout", "value", "7");
        // The workout notification sits at id 3 and the course at id 1, so the later message does
        // not replace the earlier one.
        assertEquals("7", tapOf(notifications.getNotification(3)).getStringExtra("value"));
        Notification shown = notifications.getNotification(1);
        assertEquals("New course", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("12548", shown.getChannelId());
        Intent tap = tapOf(shown);
        assertEquals(SplashScreenAcitivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("course", tap.getStringExtra("type"));
        assertEquals("12", tap.getStringExtra("value"));
    }

    @Test
    public void aWebsiteMessageOpensTheBrowserAtTheAddress() {
        receive("title", "Read this", "body", "News", "type", "website", "value", "example.com/news");
        Intent tap = tapOf(notifications.getNotification(0));
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("http://example.com/news", tap.getDataString());

        // without an address the message opens the app
        receive("title", "Read this", "body", "News", "type", "website");
        // The second message reuses id 0 and falls back to the default type.
        assertEquals("default", tapOf(notifications.getNotification(0)).getStringExtra("type"));
    }

    @Test
    public void aMessageWithoutTypeOpensTheNotificationsTabAndOneWithoutDataShowsNothing() {
        receive();
        // A bundle holding only "from" posts nothing.
        assertEquals(0, notifications.size());
        receive("title", "Hello", "body", "Welcome");
        assertEquals("default", tapOf(notifications.getNotification(0)).getStringExtra("type"));
    }
}
