/*
 * RecyclerView adapter that shows workout cards from its workOuts list, or a single placeholder
 * row when that list is empty. getItemViewType returns 1 for cards and 0 for the placeholder,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder delegates to the holder's
 * own bind. Card holders set their item on the binding and send taps to listener, which must be
 * assigned before a card is tapped. Callers that change workOuts must notify the adapter
 * themselves.
 */
package app.workout.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.BaseWorkoutCardBinding;
import app.ui.binding.ItemWorkoutOutEmptyBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkOutAdapter extends RecyclerView.Adapter {

    public WorkOutClickListener listener;
    public final List<WorkOutItem> workOuts = new ArrayList<>();

    public WorkOutAdapter() {
    }

    public interface WorkOutClickListener {
        void onItemClick(WorkOutItem item);

        void onItemDetails(WorkOutItem item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder structure;
        // Type 1 inflates a workout card; every other type falls back to the empty-state layout.
        if (viewType == 1) {
            BaseWorkoutCardBinding binding = BaseWorkoutCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            structure = new WorkOutViewHolder(binding);

        } else {

            ItemWorkoutOutEmptyBinding binding = ItemWorkoutOutEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            structure = new PlaceholderViewHolder(binding);
        }

        return structure;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, so every row of a non-empty list is
        // a card and position is ignored.
        if (!workOuts.isEmpty()) {
            return 1;
        } else
            return 0;
    }

    // an empty list still shows a single placeholder row
    @Override
    public int getItemCount() {
        if (!workOuts.isEmpty()) {
            return workOuts.size();
        } else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).bind(position);
    }


    public class WorkOutViewHolder extends BaseViewHolder {
        public final BaseWorkoutCardBinding binding;

        public WorkOutViewHolder(BaseWorkoutCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The position is always a valid index here, because card holders exist only when the
            // list is non-empty and the item count equals its size.
            final WorkOutItem item = workOuts.get(position);
            binding.setWorkout(item);
            // Applies the new item immediately, so a recycled row does not show the previous
            // workout during layout.
            binding.executePendingBindings();
            // The listeners are set again on every bind so that they capture the item at the
            // current position and not a recycled one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
            binding.detailsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemDetails(item);
                }
            });
        }
    }

    public class PlaceholderViewHolder extends BaseViewHolder {
        public final ItemWorkoutOutEmptyBinding binding;

        public PlaceholderViewHolder(ItemWorkoutOutEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The empty-state layout carries no data, so there is nothing to bind.
         */
        @Override
        public void bind(int position) {
        }
    }
}
