// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Unit conversion for the chart. */
public final class Utils {
    private Utils() {
    }

    /** dp to pixels at the system density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
