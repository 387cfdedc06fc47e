/*
 * Reacts to broadcasts by action string. "registrationComplete" subscribes the device to the
 * Firebase Cloud Messaging topic "global". "pushNotification" logs the intent's "message" extra.
 * Any other action only produces the first log line. The constructor ignores its activity
 * argument.
 */
package app.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belrilia.uI.mainPage.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;

public class FcmBroadcastReceiver extends BroadcastReceiver {

    public FcmBroadcastReceiver(MainActivity mainActivity) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("firebase", "findstatus");

        // checking for type intent filter
        if (intent.getAction().equals("registrationComplete")) {
            FirebaseMessaging.getInstance().subscribeToTopic("global");

            Log.v("firebase", "ok");

        } else if (intent.getAction().equals("pushNotification")) {
            // new push notification is received
            String message = intent.getStringExtra("message");
            Log.v("firebase", message);
        }
    }

}
