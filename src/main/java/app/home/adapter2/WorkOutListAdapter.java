/*
 * Shows workout cards in a RecyclerView, or one empty-state row when the list is empty; the empty
 * layout is the same binding SearchMenuAdapter uses. Count and view type both follow
 * items.isEmpty(), onCreateViewHolder inflates the layout for the type, and bind sets the view
 * model and a click listener. A tap opens the workout detail screen for the item's id through the
 * host fragment, without waiting for a result.
 */
package app.home.adapter2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.valrotia.ValroTiaFragment;
import app.ui.base2.BaseViewHolder;
import app.ui.binding.ItemWorkoutOutEmptyBinding;
import app.ui.binding.ItemWorkOutHorizentalViewBinding;
import app.workout.item.WorkOutItem;

import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkOutListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Filled by callers; the adapter never notifies the RecyclerView of changes itself.
     */
    public final List<WorkOutItem> items = new ArrayList<>();

    /**
     * Must be a ValroTiaFragment when a card is tapped; a null host throws at requireContext.
     */
    public Host host;

    public interface Host {
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType != 1) {
            ItemWorkoutOutEmptyBinding binding = ItemWorkoutOutEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new EmptyHolder(binding);
        } else {

            ItemWorkOutHorizentalViewBinding binding = ItemWorkOutHorizentalViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new WorkOutHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Never 0: an empty list still shows the empty row.
        if (!items.isEmpty()) return items.size();
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type, so cards and the empty row are never mixed.
        if (!items.isEmpty())
            return 1;
        else
            return 0;
    }


    /**
     * Its own onClick is empty; taps go to the listener set in bind.
     */
    public class WorkOutHolder extends BaseViewHolder implements View.OnClickListener {
        public final ItemWorkOutHorizentalViewBinding binding;

        public WorkOutHolder(ItemWorkOutHorizentalViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(final int position) {
            // Type 1 only exists with a non-empty list, so position indexes a real item.
            final WorkOutItem item = items.get(position);
            binding.setViewModel(item);
            binding.executePendingBindings();

            // Set anew on every bind so a recycled card opens the workout it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // item clicked
                    Fragment fragment = (ValroTiaFragment) host;
                    Intent intent = WorkOutDetailActivity.newIntent(fragment.requireContext());
                    intent.putExtra("id", item.id.get());
                    fragment.startActivity(intent);
                }
            });

        }

        @Override
        public void onClick(View view) {

        }
    }


    public class EmptyHolder extends BaseViewHolder {
        public final ItemWorkoutOutEmptyBinding binding;

        public EmptyHolder(ItemWorkoutOutEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The empty state has no data to bind.
        }
    }
}
