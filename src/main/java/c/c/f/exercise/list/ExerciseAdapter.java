/*
 * Shows one card per ExerciseItem, or a single empty-state row when the list is empty. The view
 * type depends only on whether the list is empty. Tapping a card hands its item to the listener.
 */
package c.c.f.exercise.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyMessageBaseBinding;
import app.ui.binding.ExerciseCardBinding;
import app.ui.base2.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExerciseAdapter extends RecyclerView.Adapter {
    /**
     * The owner fills this list and must call the adapter's notify methods itself, as nothing here
     * does.
     */
    public final List<ExerciseItem> items = new ArrayList<>();
    /**
     * Must be set before a card is tapped, as the click handler calls it directly.
     */
    public OnExerciseClickListener listener;

    // one empty-state row when there are no items
    @Override
    public int getItemCount() {
        // With 5 programs this returns 5; with none it returns 1, for the empty-state row.
        return !items.isEmpty() ? items.size() : 1;

    }

    // 1 = program card, 0 = empty state
    @Override
    public int getItemViewType(int position) {
        return (!items.isEmpty())? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                ExerciseCardBinding itemBinding = ExerciseCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false);
               return  new ExerciseAdapter.ExerciseViewHolder(itemBinding);

            default:
                EmptyMessageBaseBinding emptyBinding = EmptyMessageBaseBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false);
                return new ExerciseAdapter.EmptyViewHolder(emptyBinding);
        }
    }


    /**
     * Both holders created in onCreateViewHolder extend BaseViewHolder, so this cast holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    // --------- VIEWHOLDERS -------------

    public class ExerciseViewHolder extends BaseViewHolder {

        public final ExerciseCardBinding binding;

        public ExerciseViewHolder(ExerciseCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The listener is set again on each bind, so a recycled holder reports the item it now
            // shows.
            ExerciseItem item = items.get(position);
            binding.setItem(item);
            binding.executePendingBindings();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onExerciseSelected(item);
                }
            });
        }

    }

    public class EmptyViewHolder extends BaseViewHolder {

        public final EmptyMessageBaseBinding binding;

        public EmptyViewHolder(EmptyMessageBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // the empty state has nothing to bind
        }


    }

    /**
     * Receives the ExerciseItem of the tapped card.
     */
    public interface OnExerciseClickListener {
        void onExerciseSelected(ExerciseItem item);
    }
}
