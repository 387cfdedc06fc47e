// Stand-in for Google Play services' SMS Retriever API (play-services-auth-api-phone, not served): the entry point to its client.
package com.google.android.gms.auth.api.phone;

import android.app.Activity;

public final class SmsRetriever {

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Activity activity) {
        return new SmsRetrieverClient();
    }
}
