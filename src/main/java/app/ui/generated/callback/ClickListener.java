package app.ui.generated.callback;

import android.view.View;

/** The click callback a binding hands its views: a click calls the binding back with this callback's source id. */
public final class ClickListener implements View.OnClickListener {
    private final ClickCallback listener;
    private final int sourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
