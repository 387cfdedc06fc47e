// Stand-in for Firebase's InstanceIdResult (com.google.firebase:firebase-iid, not served).
package com.google.firebase.iid;

/** The registration token of this app instance. */
public interface InstanceIdResult {

    String getToken();
}
