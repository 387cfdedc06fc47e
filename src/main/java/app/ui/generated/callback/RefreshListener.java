package app.ui.generated.callback;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;

/**
 * The scroll callback a binding hands BindingAdapters.setScrollListener, which calls
 * listener.onScrolled(sourceId, ...) on each scroll.
 */
public final class RefreshListener implements BindingAdapters.ScrollListenerHolder {
    public final ScrollListener listener;
    public final int sourceId;

    public RefreshListener(ScrollListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface ScrollListener {
        void onScrolled(int sourceId, RecyclerView recyclerView, int dx, int dy);
    }
}
