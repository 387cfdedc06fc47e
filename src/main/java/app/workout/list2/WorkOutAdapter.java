/*
 * Lists items as data-bound rows, or shows one placeholder row while items is empty. getItemCount
 * and getItemViewType both branch on emptiness, so the empty case is a single row of type 0 at
 * position 0, and onCreateViewHolder builds a HeaderViewHolder for it. Callers change items
 * directly and must notify the adapter themselves, since nothing here does.
 */
package app.workout.list2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.WorkOutEmptyDataBinding;
import app.ui.binding.ImageTextItemBaseBinding;
import app.ui.binding.ItemWourkOutDataEmptyViewBinding;

import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkOutAdapter extends RecyclerView.Adapter {

    /**
     * Row type for real items; the placeholder row uses 0.
     */
    private static final int ITEM = 1;
    public final List<LiveStringHolder> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }
 
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder baseViewHolder;

        // Any type other than ITEM, not only 0, gets the placeholder layout.
        if (viewType != ITEM) {
            WorkOutEmptyDataBinding b = WorkOutEmptyDataBinding.inflate(
                    LayoutInflater.from(parent.getContext())
                    , parent, false);
            baseViewHolder = new HeaderViewHolder(b);
        } else {
            ImageTextItemBaseBinding b = ImageTextItemBaseBinding.inflate(
                    LayoutInflater.from(parent.getContext())
                    , parent, false);
            baseViewHolder = new ItemViewHolder(b);
        }
        return baseViewHolder;
    }

    @Override
    public int getItemCount() {
        // Example: no items gives a count of 1 for the placeholder, and three items give 3.
        if (!items.isEmpty()) {
            return items.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (!items .isEmpty()) {
            return ITEM;
        }
        return 0;
    }

    public interface WorkOutListener {

    }

    /**
     * Null unless the host assigns it.
     */
    public WorkOutListener listener;

    public class HeaderViewHolder extends BaseViewHolder {
        public final WorkOutEmptyDataBinding binding;

        public HeaderViewHolder(WorkOutEmptyDataBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        @Override
        public void bind(int position) {
            ItemWourkOutDataEmptyViewBinding impl = (ItemWourkOutDataEmptyViewBinding) binding;
            if (impl == null) {
                throw new NullPointerException();
            }
        }


    }

    public class ItemViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final ImageTextItemBaseBinding binding;

        public ItemViewHolder(ImageTextItemBaseBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        @Override
        public void bind(int position) {
            // This holder is bound only for ITEM rows, and getItemViewType returns ITEM only while
            // items is non-empty.
            LiveStringHolder item = items.get(position);
            binding.setItem(item);
            // Applies the new item at once, so a recycled row does not show its previous item
            // until the next frame.
            binding.executePendingBindings();

            // Each bind replaces the row's click listener; the holder's own onClick is not
            // registered here.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener has to be the hosting WorkOutDetailActivity
                    WorkOutDetailActivity activity = (WorkOutDetailActivity) listener;
                    if (activity == null) {
                        throw new NullPointerException();
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {

        }
    }
}
