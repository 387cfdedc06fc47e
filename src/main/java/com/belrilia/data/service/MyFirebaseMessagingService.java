/*
 * Turns each incoming Firebase Cloud Messaging data message into a system notification.
 * onMessageReceived passes a non-empty data map to sendNotification, which reads the title, body,
 * image, value, type and big_image keys. The type decides two things: where a tap leads (a browser
 * view for "website", otherwise the splash screen) and a fixed notification id, so a new message
 * replaces the shown notification of the same type. Images are fetched on the calling thread
 * through downloadBitmap before the notification is posted on channel "12548", which is created on
 * Android O and later.
 */
package com.belrilia.data.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.belrilia.setav.R;
import com.belrilia.uI.splashScreen.SplashScreenAcitivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.util.TextBindingAdapters;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    public MyFirebaseMessagingService() {
    }


    /**
     * A message with an empty data map posts nothing here; all display work goes through
     * sendNotification.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
            Log.e(TAG, "Data Payload: " + remoteMessage.toString());
            sendNotification(remoteMessage.getData());
        }
    }

    /**
     * Any key may be missing, and get then returns null. Title and body go to the builder as they
     * are; the checks below cover only type, value, image and big_image.
     */
    private void sendNotification(Map<String, String> messageBody) {
        Log.d(TAG, "sendNotification: heat");
        String title = messageBody.get("title");
        String message = messageBody.get("body");
        String imgUrl = messageBody.get("image");
        String value = messageBody.get("value");
        String type = messageBody.get("type");
        String bigImage = messageBody.get("big_image");

        Log.d(TAG, "sendNotification: " + type);
        Intent resultIntent;

        // Without a type, or a website without an address, a tap opens the splash screen with type
        // "default" and no value extra.
        if (type != null && !(type.equals("website") && value == null)) {
            // A "website" type with a non-null value gets an ACTION_VIEW intent that the system
            // resolves to a handler for the URI.
            if (type.equals("website")) {
                resultIntent = new Intent(Intent.ACTION_VIEW);
                if (value.toLowerCase().startsWith("http://") || value.toLowerCase().startsWith("https://")) {
                    resultIntent.setData(Uri.parse(value));
                } else {
                    value = "http://" + value;
                    resultIntent.setData(Uri.parse(value));
                }
            } else {
                Log.d(TAG, "sendNotification: set");
                // Every other type, including types with no case in the id switch below, opens the
                // splash screen with type and value extras; value may be null here.
                resultIntent = new Intent(this, SplashScreenAcitivity.class);
                resultIntent.putExtra("type", type);
                resultIntent.putExtra("value", value);
            }
        } else {
            resultIntent = new Intent(this, SplashScreenAcitivity.class);
            resultIntent.putExtra("type", "default");
        }

        // If the target activity is already in the task, the activities above it are closed rather
        // than a new copy being stacked on top.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Id 0 is shared by "website", a missing type and unknown types, while the five listed
        // types get ids 1 to 5. For example, two "workout" messages leave a single notification
        // with id 3.
        int notificationId = 0;
        if (type != null) {
            switch (type) {
                case "course":
                    notificationId = 1;
                    break;
                case "exercise-program":
                    notificationId = 2;
                    break;
                case "workout":
                    notificationId = 3;
                    break;
                case "assessment":
                    notificationId = 4;
                    break;
                case "notification":
                    notificationId = 5;
                    break;
            }
        }

        // The request code is the notification id, so FLAG_UPDATE_CURRENT overwrites only the
        // pending intent of the notification that this one replaces.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, notificationId,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // On Android O and later, the channel's settings govern sound, vibration and lights
        // instead of these builder values.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "12548");
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(R.drawable.ic_logo);
        mBuilder.setSound(defaultSoundUri);

        // The pattern alternates off and on times: wait 1000 ms, then vibrate 1000 ms.
        mBuilder.setVibrate(new long[]{1000, 1000});//Delay in ms
        // Passing 0 turns off the default sound, vibration and lights, so the explicit values set
        // around this call apply.
        mBuilder.setDefaults(0);
        // Green LED, on for 1000 ms and off for 1000 ms.
        mBuilder.setLights(Color.GREEN, 1000, 1000);
        mBuilder.setContentIntent(resultPendingIntent);

        // With big_image "0", imgUrl goes through TextBindingAdapters.toImageUrl before download.
        // With "1", imgUrl is downloaded as given and placed in bigPictureStyle with the title.
        // Every other case, including a missing image or big_image, uses an inbox style holding the
        // body.
        if (bigImage != null) {
            if (bigImage.equals("0")) {
                if (imgUrl != null) {
                    // The download blocks until it completes. If it fails, bitmap is null and no
                    // large icon is shown.
                    Bitmap bitmap = downloadBitmap(TextBindingAdapters.toImageUrl(imgUrl));
                    mBuilder.setLargeIcon(bitmap);

                    NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                    inboxStyle.addLine(message);
                    mBuilder.setStyle(inboxStyle);
                } else {
                    NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                    inboxStyle.addLine(message);

                    mBuilder.setStyle(inboxStyle);
                }
            } else if (bigImage.equals("1")) {
                if (imgUrl != null) {
                    // If the download fails, bigPicture receives null.
                    Bitmap bitmap = downloadBitmap(imgUrl);
                    bigPictureStyle.setBigContentTitle(title);
                    bigPictureStyle.bigPicture(bitmap);

                    mBuilder.setStyle(bigPictureStyle);
                } else {
                    NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                    inboxStyle.addLine(message);
                    mBuilder.setStyle(inboxStyle);
                }
            } else {
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                inboxStyle.addLine(message);

                mBuilder.setStyle(inboxStyle);
            }
        } else {
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.addLine(message);

            mBuilder.setStyle(inboxStyle);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists does not reset the importance, lights or
        // vibration settings the user may have changed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("12548", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLightColor(Color.GREEN);

            notificationManager.createNotificationChannel(channel);
        }


        Notification notification = mBuilder.build();
        // The lights flag and colour are set directly on the built Notification, on top of the
        // builder's setLights.
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.ledARGB = Color.GREEN;
        // The type-derived id from above makes this call replace any notification already showing
        // for the same type.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Opens a connection to url, decodes the response body into a Bitmap and returns it. Any
     * exception is printed and yields null: a malformed URL, a network error, a non-HTTP URL
     * failing the cast, or an error status raised by getInputStream. decodeStream can also return
     * null for data it cannot decode. The connection is disconnected in finally on every path.
     */
    public Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            URL urlConnection = new URL(url);
            connection = (HttpURLConnection) urlConnection
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before the finally block disconnects.
            try (InputStream input = connection.getInputStream()) {

                Bitmap myBitmap = BitmapFactory.decodeStream(input);

                return myBitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
