/*
 * Adapts the data-binding text-changed hook to a callback shared by a binding: each change is
 * forwarded with the sourceId given at construction, so the binding can tell which view's text
 * changed.
 */
package app.ui.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The text-changed callback a binding hands TextViewBindingAdapter.setTextWatcher. */
public final class ScrollListener implements TextViewBindingAdapter.OnTextChanged {
    private final TextListener listener;
    private final int sourceId;

    public ScrollListener(TextListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        listener.onTextChanged(sourceId, text, start, before, count);
    }

    public interface TextListener {
        void onTextChanged(int sourceId, CharSequence text, int start, int before, int count);
    }
}
