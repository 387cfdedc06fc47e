/*
 * Shows a list of filter items, or a single empty-state row when the list is empty. Items are read
 * straight from the public contacts list. The adapter never calls notify methods itself, so
 * whoever changes that list must refresh the adapter. Each item row gets a click handler when it
 * is bound. The handler flips the item's visible flag and then passes the item to the listener.
 */
package app.contact.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.ItemWorkOutOptionViewBinding;
import app.ui.binding.BaseSingleBinding;
import app.workout.item2.FilterItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the contact list
 */
public class ContactListAdapter extends RecyclerView.Adapter{
    /**
     * Backing data for the normal rows. It is filled from outside the adapter, so changes only
     * appear after the caller notifies the adapter.
     */
    public final List<FilterItemViewModel> contacts = new ArrayList<>();

    /**
     * Receives the selected item when a normal row is clicked. It must be assigned before any
     * click happens, because the click handler calls it directly.
     */
    public  ContactListener listener;

    private static final int VIEW_TYPE_EMPTY = 0 ;
    private static final int VIEW_TYPE_NORMAL = 1 ;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder ;
        // Any unknown view type falls back to the empty-state layout, so the method always returns
        // a holder.
        switch (viewType){
            case VIEW_TYPE_EMPTY:
                BaseSingleBinding dataBinding = BaseSingleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                baseViewHolder =  new EmptyHolder(dataBinding);
                break ;
            case VIEW_TYPE_NORMAL:
                ItemWorkOutOptionViewBinding binding = ItemWorkOutOptionViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                baseViewHolder =  new ContactHolder(binding);
                break ;
             default:
                 BaseSingleBinding dataBinding1 = BaseSingleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                 baseViewHolder =  new EmptyHolder(dataBinding1);
        }

        return baseViewHolder ;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: normal rows when data exists, otherwise the empty
        // type for the single placeholder row.
        return !contacts.isEmpty() ? VIEW_TYPE_NORMAL : VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // A placeholder row is counted when the list is empty. For example, 3 contacts give a
        // count of 3, and 0 contacts give a count of 1.
        return !contacts.isEmpty() ? contacts.size() : 1 ;
    }

    public class EmptyHolder extends BaseViewHolder {

        public final BaseSingleBinding binding;

        public EmptyHolder(BaseSingleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The empty state has nothing to bind.
        }


    }

    public class ContactHolder extends BaseViewHolder implements View.OnClickListener{

        public final ItemWorkOutOptionViewBinding binding;

        public ContactHolder(ItemWorkOutOptionViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Indexing the list directly is valid because this holder is only created when the
            // list is non-empty, and every position then lies below contacts.size().
            FilterItemViewModel contacts = ContactListAdapter.this.contacts.get(position);
            binding.setContact(contacts);
            binding.executePendingBindings();
            // A new click handler replaces the old one on every bind, so a recycled row always
            // acts on its current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The visible flag is toggled before the listener runs, so the listener sees
                    // the new value.
                    contacts.visible.set(!contacts.visible.get());
                    listener.onContactSelected(contacts);
                }
            });

        }

        @Override
        public void onClick(View v) {
        }
    }
    public interface ContactListener{
        void onContactSelected  (FilterItemViewModel model);
    }

}
