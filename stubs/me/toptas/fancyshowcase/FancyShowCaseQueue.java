// Stand-in for FancyShowCaseView's FancyShowCaseQueue (me.toptas.fancyshowcase, not served).
package me.toptas.fancyshowcase;

import java.util.LinkedList;
import java.util.Queue;

import me.toptas.fancyshowcase.listener.OnCompleteListener;

/**
 * Shows its overlays one after another: the next one when the current one is dismissed; then tells
 * the complete listener.
 */
public class FancyShowCaseQueue {

    private final Queue<FancyShowCaseView> mQueue = new LinkedList<>();
    private OnCompleteListener mCompleteListener;

    public FancyShowCaseQueue add(FancyShowCaseView showCaseView) {
        mQueue.add(showCaseView);
        return this;
    }

    public FancyShowCaseQueue setCompleteListener(OnCompleteListener listener) {
        mCompleteListener = listener;
        return this;
    }

    public void show() {
        FancyShowCaseView next = mQueue.poll();
        if (next != null) {
            next.setOnDismissed(this::show);
            next.show();
        } else if (mCompleteListener != null) {
            mCompleteListener.onComplete();
        }
    }
}
