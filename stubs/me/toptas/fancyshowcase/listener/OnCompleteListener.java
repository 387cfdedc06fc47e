// Stand-in for FancyShowCaseView's OnCompleteListener (me.toptas.fancyshowcase, not served).
package me.toptas.fancyshowcase.listener;

/** Called once a queue has shown and dismissed all of its overlays. */
public interface OnCompleteListener {

    void onComplete();
}
