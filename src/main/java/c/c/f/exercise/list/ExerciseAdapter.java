package c.c.f.exercise.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.databinding.EmptyStateBinding;
import app.core.databinding.ExerciseCardBinding;
import app.ui.base2.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows program cards, or a single empty-state row when items is empty. listener must be set
 * before a card is tapped.
 */
public class ExerciseAdapter extends RecyclerView.e_2 {
    public final List<ExerciseItem> items = new ArrayList<>();
    public OnExerciseClickListener listener;

    // one empty-state row when there are no items
    @Override
    public int a() {
        return !items.isEmpty() ? items.size() : 1;

    }

    // 1 = program card, 0 = empty state
    @Override
    public int c(int position) {
        // The type depends only on whether items is empty, never on position.
        return (!items.isEmpty())? 1 : 0;
    }

    @Override
    public RecyclerView.b0 e(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                ExerciseCardBinding itemBinding = ExerciseCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false);
               return  new ExerciseAdapter.ExerciseViewHolder(itemBinding);

            default:
                EmptyStateBinding emptyBinding = EmptyStateBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false);
                // Any view type other than 1 gets the empty-state holder.
                return new ExerciseAdapter.EmptyViewHolder(emptyBinding);
        }
    }


    /**
     * Both holders created in e() extend BaseViewHolder, so this cast holds.
     */
    @Override
    public void d(RecyclerView.b0 holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    // --------- VIEWHOLDERS -------------

    public class ExerciseViewHolder extends BaseViewHolder {

        public final ExerciseCardBinding binding;

        public ExerciseViewHolder(ExerciseCardBinding binding) {
            super(binding.f);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // position indexes items directly. This is valid because cards appear only when items
            // is non-empty.
            ExerciseItem item = items.get(position);
            binding.setItem(item);
            binding.m();

            // The listener is replaced on every bind, so a recycled view reports the item it now
            // shows.
            this.a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onExerciseSelected(item);
                }
            });
        }

    }

    public class EmptyViewHolder extends BaseViewHolder {

        public final EmptyStateBinding binding;

        public EmptyViewHolder(EmptyStateBinding binding) {
            super(binding.f);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // the empty state has nothing to bind
        }


    }

    public interface OnExerciseClickListener {
        void onExerciseSelected(ExerciseItem item);
    }
}
