package app.util;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Small shared helpers that the screens, presenters and preferences call. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Saves one string under the key and applies the edit at once. */
    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** A builder that already holds the prefix. */
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String buildString(String first, StringBuilder builder, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendToString(StringBuilder builder, int number, String text) {
        return builder.append(number).append(text).toString();
    }

    public static String format(String text, int number) {
        return text + number;
    }

    /** Logs the builder's text followed by the error's message. */
    public static void logError(Throwable error, StringBuilder builder, String tag) {
        Log.d(tag, builder.append(error.getMessage()).toString());
    }

    /** Logs the builder's text followed by the list's size. */
    public static void logItems(List<?> items, StringBuilder builder, String tag) {
        Log.d(tag, builder.append(items.size()).toString());
    }

    public static void logBuilder(StringBuilder builder, String text, String tag) {
        Log.d(tag, builder.append(text).toString());
    }

    /** The number of characters the field holds. */
    public static int textLength(android.widget.TextView view) {
        return view.getText().length();
    }

    /** The list set-up every screen does between its layout manager and its adapter. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
