// Stand-in for the androidx data-binding runtime (databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.view.View;

/** Keeps one listener per view and key, so a binding can take the old one off before adding a new one. */
public class ListenerUtil {

    private ListenerUtil() {
    }

    /** Stores listener on view under listenerResourceId and returns the one stored before, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T previous = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return previous;
    }
}
