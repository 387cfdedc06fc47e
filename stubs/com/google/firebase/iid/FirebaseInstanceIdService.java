// Stand-in for Firebase's FirebaseInstanceIdService (com.google.firebase:firebase-iid, not served): a service that is never told of a new token.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
