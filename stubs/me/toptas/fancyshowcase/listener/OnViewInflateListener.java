// Stand-in for FancyShowCaseView's OnViewInflateListener (me.toptas.fancyshowcase, not served).
package me.toptas.fancyshowcase.listener;

import android.view.View;

/** Called with the custom view once it is inflated, to fill it in. */
public interface OnViewInflateListener {

    void onViewInflated(View view);
}
