package app.util;

import android.content.SharedPreferences;

/** Small shared helpers that the screens, presenters and preferences call. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Saves one string under the key and applies the edit at once. */
    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
