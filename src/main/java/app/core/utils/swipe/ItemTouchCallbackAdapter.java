package app.core.utils.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.workout.program.ProgramWorkOutAdapter;

import java.util.Collections;

/**
 * Lets the user drag the program's rows up and down. A moved row swaps places in the adapter's
 * items; when the row is dropped the adapter regroups the rows under their sections.
 */
public class ItemTouchCallbackAdapter extends ItemTouchHelper.Callback {
    public final ProgramWorkOutAdapter adapter;

    public ItemTouchCallbackAdapter(ProgramWorkOutAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The placeholder row shown for an empty list does not move.
        if (adapter.items.isEmpty()) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        Collections.swap(adapter.items, from, to);
        adapter.notifyItemMoved(from, to);
        adapter.sorting = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null && !adapter.items.isEmpty()) {
            adapter.onItemSelected(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Dropping a row that was moved puts every row back under its section.
        adapter.grouping = true;
        if (adapter.sorting) {
            adapter.regroup();
        }
        adapter.sorting = false;
    }
}
