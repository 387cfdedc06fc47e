package com.belrilia.uI.userProfile;

import android.app.Application;

import app.network.ApiClient;
import app.network.ApiRepositoryImpl;
import app.user.prefs.UserPreferences;
import start.StartFlowTest;

/** Sessions for the profile, settings, coach-upgrade and bank-card tests. */
public final class A3Session {

    private A3Session() {
    }

    /** A new mobile user signed in through the stand-in, the session kept as the app keeps it. */
    public static UserPreferences user(Application app, String mobile) throws Exception {
        return StartFlowTest.verifiedUser(app, mobile);
    }

    /** The app's data layer acting with the session in prefs. */
    public static ApiRepositoryImpl api(UserPreferences prefs) {
        return new ApiRepositoryImpl(new ApiClient(prefs));
    }
}
