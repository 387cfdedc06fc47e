// Stand-in for the UXCam session-recording SDK (com.uxcam:uxcam, not served): records nothing and sends nothing.
package com.uxcam;

public final class UXCam {

    private UXCam() {
    }

    /** Would start recording the session for the app key; the stand-in does nothing. */
    public static void startWithKey(String appKey) {
    }

    /** Would name the user of the recorded session; the stand-in does nothing. */
    public static void setUserIdentity(String identity) {
    }

    /** Would attach a property to the recorded user; the stand-in does nothing. */
    public static void setUserProperty(String key, String value) {
    }
}
