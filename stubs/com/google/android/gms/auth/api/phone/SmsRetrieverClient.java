// Stand-in for Google Play services' SmsRetrieverClient (play-services-auth-api-phone, not served).
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Starting the retriever always succeeds. No SMS is read: a code reaches the app only when an
 * SMS_RETRIEVED broadcast is sent to it.
 */
public class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
