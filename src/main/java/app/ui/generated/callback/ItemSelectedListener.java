package app.ui.generated.callback;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

/** The item-selected callback a binding hands a spinner. */
public final class ItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {
    private final ItemSelectedCallback listener;
    private final int sourceId;

    public ItemSelectedListener(ItemSelectedCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        listener.onItemSelected(sourceId, parent, view, position, id);
    }

    /** A binding whose layout binds no selection handler keeps the empty default. */
    public interface ItemSelectedCallback {
        default void onItemSelected(int sourceId, AdapterView<?> parent, View view, int position, long id) {
        }
    }
}
