/*
 * Shows a list of filter options in a RecyclerView, or a single empty-state row when the list is
 * empty. getItemCount and getItemViewType both switch on whether items is empty, and
 * onCreateViewHolder inflates the binding that matches. Each filter row binds its
 * FilterItemViewModel and forwards taps to clickListener.
 */
package app.workout.item2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.WorkOutFilterEmptyViewBinding;
import app.ui.binding.WorkOutFilterItemBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkOutFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers fill this list directly, then must notify the adapter so the count and view type are
     * recomputed.
     */
    public final List<FilterItemViewModel> items = new ArrayList<>();
    /**
     * Must be set before any filter row is tapped, because the click handler calls it without a
     * null check.
     */
    public OnFilterClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // view type 1 is a filter item, anything else is the empty view
        switch (viewType) {
            case 0:
            default:
                WorkOutFilterEmptyViewBinding emptyViewBinding = WorkOutFilterEmptyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new EmptyViewHolder(emptyViewBinding);
                break;
            case 1:
                WorkOutFilterItemBinding filterItemBinding = WorkOutFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new FilterViewHolder(filterItemBinding);
                break;

        }
        return viewHolder;
    }

    /**
     * Both holder classes extend BaseViewHolder, so this cast holds for every holder this adapter
     * creates.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the empty view can appear; three items report
        // three rows.
        return !items.isEmpty() ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type: 1 when there are items and 0 otherwise, matching the
        // cases in onCreateViewHolder.
        return !items.isEmpty() ? 1 : 0;
    }

    public class EmptyViewHolder extends BaseViewHolder {
        public final WorkOutFilterEmptyViewBinding binding;

        public EmptyViewHolder(WorkOutFilterEmptyViewBinding emptyViewBinding) {
            super(emptyViewBinding.getRoot());
            binding = emptyViewBinding;
        }

        @Override
        public void bind(int position) {

        }
    }

    public class FilterViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final WorkOutFilterItemBinding binding;

        public FilterViewHolder(WorkOutFilterItemBinding filterItemBinding) {
            super(filterItemBinding.getRoot());
            binding = filterItemBinding;

        }

        @Override
        public void bind(int position) {
            FilterItemViewModel item = items.get(position);
            binding.setViewModel(item);
            binding.executePendingBindings();
            // A new listener is attached on every bind and captures this position's item, so a
            // recycled row reports the item it now shows.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onFilterClick(item);
                }
            });
        }

        @Override
        public void onClick(View v) {

        }
    }

    public interface OnFilterClickListener {
        void onFilterClick(FilterItemViewModel item);
    }
}
