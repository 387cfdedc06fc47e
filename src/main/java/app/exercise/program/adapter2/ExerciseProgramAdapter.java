/*
 * Feeds a RecyclerView either with one row per ExerciseProgramItem or, when the list is empty,
 * with a single empty-state row. getItemCount and getItemViewType agree on this: an empty list
 * reports one item of type 0, otherwise every position is type 1. onCreateViewHolder inflates the
 * matching binding, and each holder fills its row in bind, which onBindViewHolder calls through
 * BaseViewHolder. Row clicks go to itemClickListener with the item and its position.
 */
package app.exercise.program.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseUserCardBinding;
import app.ui.binding.ExerciseProgramMembershipEmptyBinding;
import app.ui.binding.ItemExerciseProgramMembershipEmptyViewBinding;
import app.ui.base2.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExerciseProgramAdapter extends RecyclerView.Adapter {

    /**
     * Callers fill this list directly; the adapter only reads it.
     */
    public final List<ExerciseProgramItem> items = new ArrayList<>();
    public OnExerciseProgramClickListener itemClickListener;

    public interface OnExerciseProgramClickListener {
        void onItemClick(ExerciseProgramItem item, int position);
    }

    /**
     * Every holder made by onCreateViewHolder extends BaseViewHolder, so the cast holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            // default shares case 0, so any unknown type also gets the empty-state row.
            default:
            case 0:
                ExerciseProgramMembershipEmptyBinding binding = ExerciseProgramMembershipEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ExerciseProgramAdapter.EmptyViewHolder(binding);
                break;
            case 1:
                BaseUserCardBinding binding1 = BaseUserCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new ExerciseProgramViewHolder(binding1);
                break;




        }
        return viewHolder;
    }


    /**
     * Returns 1 for an empty list so the empty-state row still appears; for example 0 items report
     * 1, while 5 items report 5.
     */
    @Override
    public int getItemCount() {
        if (!items.isEmpty())
            return items.size();
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (!items.isEmpty())
            return 1;
        else
            return 0;
    }

    public class EmptyViewHolder extends BaseViewHolder {

        public final ExerciseProgramMembershipEmptyBinding binding;

        public EmptyViewHolder(ExerciseProgramMembershipEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            if ((ItemExerciseProgramMembershipEmptyViewBinding) binding == null) {
                throw null;
            }
        }
    }

    public class ExerciseProgramViewHolder extends BaseViewHolder {
        public final BaseUserCardBinding binding;

        public ExerciseProgramViewHolder(final BaseUserCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * position is captured at bind time, so a click reports the position the row had when it
         * was last bound.
         */
        @Override
        public void bind(final int position) {
            final ExerciseProgramItem item = items.get(position);
            binding.setUser(item);
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            binding.executePendingBindings();

            // A new listener replaces the old one on every bind; itemClickListener must be set
            // before a row is clicked or the call throws NullPointerException.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(item, position);
                }
            });

        }
    }


}
