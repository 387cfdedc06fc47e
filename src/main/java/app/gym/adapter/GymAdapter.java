/*
 * Lists GymItem rows from the public items list, with a single empty-state row in their place when
 * that list is empty. Row count and view type depend only on emptiness, and onCreateViewHolder
 * inflates the staff-item or empty layout to match. Each holder's bind method fills its row. Taps
 * on filled rows are taken by a click listener that does nothing.
 */
package app.gym.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.EmptyStaffItemBinding;
import app.ui.binding.GymStaffItemBinding;

import java.util.ArrayList;
import java.util.List;

public class GymAdapter extends RecyclerView.Adapter {

    public final List<GymItem> items = new ArrayList<>();

    public GymListener listener;

    public interface GymListener {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Type 1 builds a staff row; the 0 used for an empty list builds the empty-state row.
        if (viewType == 1) {
            GymStaffItemBinding itemBinding =
                    GymStaffItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new GymViewHolder(itemBinding);
        } else {
            EmptyStaffItemBinding itemBinding =
                    EmptyStaffItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new EmptyViewHolder(itemBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row so the empty layout can show: 0 gyms gives 1, and 4
        // gyms gives 4.
        return items.isEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so all rows are filled or the only row is empty, never a mix.
        return !items.isEmpty() ? 1 : 0;
    }

    public class GymViewHolder extends BaseViewHolder {
        private final GymStaffItemBinding binding;

        public GymViewHolder(GymStaffItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Reads the gym for this position, which is only valid while items is non-empty.
            final GymItem item = items.get(position);
            binding.setViewModel(item);
            // Applies the binding at once so the row shows this gym before the next frame.
            binding.executePendingBindings();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Item clicks have no action here.
                }
            });
        }
    }

    public class EmptyViewHolder extends BaseViewHolder {

        private final EmptyStaffItemBinding binding;

        public EmptyViewHolder(EmptyStaffItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {

        }
    }
}
