/*
 * Shows the flattened workout rows in a RecyclerView, or a single empty-state row when there are
 * none. getItemCount and getItemViewType agree on this: an empty items list reports one row of
 * type 0, which onCreateViewHolder inflates with the empty layout, while a non-empty list reports
 * one type-1 workout row per item. onBindViewHolder hands each position to the holder's bind,
 * which for workout rows attaches the matching ExerciseItem to the row binding.
 */
package app.exercise.program.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.EmptyWorkoutBinding;
import app.ui.binding.ItemSectionWorkOutEmptyViewBinding;
import app.ui.binding.SectionWorkOutViewBinding;

import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ExerciseSectionAdapter extends RecyclerView.Adapter {
    /**
     * Filled from outside; the adapter itself calls no notify method, so whoever changes this list
     * must notify the adapter.
     */
    public final List<ExerciseItem> items = new ArrayList<>();
    public OnItemClickListener listener;

    public interface OnItemClickListener {
    }

    public class SectionHeaderViewHolder extends BaseViewHolder {
        public final EmptyWorkoutBinding binding;

        public SectionHeaderViewHolder(EmptyWorkoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        @Override
        public void bind(int position) {
            if ((ItemSectionWorkOutEmptyViewBinding) binding == null) {
                throw null;
            }
        }
    }

    public class ExerciseItemViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final  SectionWorkOutViewBinding binding;

        public ExerciseItemViewHolder(SectionWorkOutViewBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public void bind(int position) {
            // The position indexes items directly, which holds because workout rows are only
            // created when items is non-empty.
            ExerciseItem item = items.get(position);
            binding.setViewModel(item);
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show the previous item's values.
            binding.executePendingBindings();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowExerciseDetailsActivity listener2 = (ShowExerciseDetailsActivity) ExerciseSectionAdapter.this.listener;
                    if (listener2 == null) {
                        throw null;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Any type other than 1 falls back to the empty layout.
        if (viewType != 1) {
            holder = new SectionHeaderViewHolder(EmptyWorkoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            holder = new ExerciseItemViewHolder(SectionWorkOutViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        if (!items.isEmpty()) {
            return items.size();
        }
        // Reports one row when empty so the empty-state layout is displayed.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.isEmpty()) {
            return 0;
        }
        return 1;
    }
}
