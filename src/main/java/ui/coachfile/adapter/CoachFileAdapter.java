/*
 * Shows coach-file rows in a RecyclerView, with a single empty-state row when the list is empty,
 * and forwards row taps and remove-button taps to a listener.
 */
package ui.coachfile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.CoachFileBinding;
import app.ui.binding.EmptyCoachFileBinding;

import java.util.ArrayList;
import java.util.List;

public class CoachFileAdapter extends RecyclerView.Adapter {

    public final List<CoachFileItem> files = new ArrayList<>();
    public CoachFileActionListener listener;

    /**
     * Every row is type 1 when files has entries and type 0 otherwise; since getItemCount returns
     * 1 for an empty list, that one row is the empty state.
     */
    @Override
    public int getItemViewType(int position) {
        if (!files.isEmpty())
            return 1;
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Any type other than 1 gets the empty layout.
        if (viewType != 1) {
            EmptyCoachFileBinding programBinding = EmptyCoachFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new EmptyCoachFileViewHolder(programBinding);
        }
        else {
            CoachFileBinding programBinding = CoachFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new CoachFileViewHolder(programBinding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder)holder).bind(position);
    }

    @Override
    public int getItemCount() {
        if (!files.isEmpty())
            return files.size();
        return 1;
    }

    public class CoachFileViewHolder extends BaseViewHolder {

        public final CoachFileBinding binding;

        public CoachFileViewHolder(CoachFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each bind sets the item and installs new click listeners that capture this position and
         * item; listener must be set before a row is tapped.
         */
        @Override
        public void bind(int position) {
            CoachFileItem item = files.get(position);
            binding.setItem(item);
            binding.executePendingBindings();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, position);
                }
            });

            // The remove callback gets only the position and leaves the removal to the listener.
            binding.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRemoveClick(position);
                }
            });
        }
    }

    public class EmptyCoachFileViewHolder extends BaseViewHolder {

        public final EmptyCoachFileBinding binding;

        public EmptyCoachFileViewHolder(EmptyCoachFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The empty state has nothing to bind
        }
    }

    /**
     * Implemented by the screen to react to row taps and remove taps.
     */
    public interface CoachFileActionListener {
        void onItemClick(CoachFileItem item, int position);
        void onRemoveClick(int position);
    }
}
