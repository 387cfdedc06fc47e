/*
 * Lists ContactItem rows in a RecyclerView, with one empty-state row shown instead when items is
 * empty. Item count and view type are both decided by emptiness alone, so onCreateViewHolder
 * builds either coach-item holders or a single empty holder. Binding is delegated to each holder,
 * and a tap on a filled row reports its ContactItem to listener.
 */
package app.contact.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.ItemCoachViewBinding;
import app.ui.binding.EmptyStateBindingBase;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter {

    public final List<ContactItem> items = new ArrayList<>();

    public ContactListener listener;

    public interface ContactListener {
        void onContactClick(ContactItem item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       BaseViewHolder viewHolder;
        // A view type of 1 selects the contact row; the 0 returned for an empty list selects the
        // empty-state layout.
        if (viewType == 1) {
            ItemCoachViewBinding itemBinding =
                    ItemCoachViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new ContactViewHolder(itemBinding);
        } else {
            EmptyStateBindingBase itemBinding =
                    EmptyStateBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new EmptyContactViewHolder(itemBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // Reports one row when there are no contacts so the empty state has a slot: 0 contacts
        // gives 1, and 5 contacts gives 5.
        return items.isEmpty() ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type because the value depends only on whether items is
        // empty.
        return !items.isEmpty() ? 1 : 0;
    }

    public class ContactViewHolder extends BaseViewHolder {
        private final ItemCoachViewBinding binding;

        public ContactViewHolder(ItemCoachViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The item is captured at bind time, so a later tap reports this contact even if the
            // holder's position changes.
            final ContactItem item = items.get(position);
            binding.setViewModel(item);
            // Forces the data binding to apply now rather than on the next frame.
            binding.executePendingBindings();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContactClick(item);
                }
            });
        }
    }

    public class EmptyContactViewHolder extends BaseViewHolder {

        private final EmptyStateBindingBase binding;

        public EmptyContactViewHolder(EmptyStateBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {

        }
    }
}
