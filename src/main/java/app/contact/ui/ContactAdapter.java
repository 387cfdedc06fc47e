/*
 * Feeds a RecyclerView from the public contacts list. An empty list shows a single empty-state
 * row, and otherwise each contact gets one avatar row. getItemCount and getItemViewType both test
 * only whether the list is empty, so the row count and the row type switch together. Rows are
 * bound through BaseViewHolder.bind, and contact rows pass taps to listener. Callers fill contacts
 * and set listener directly, and nothing in the adapter calls a notify method after the list
 * changes.
 */
package app.contact.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.AvatarListItemBindingBase;
import app.ui.binding.GreyEmptyBinding;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter {

    public interface OnContactClickListener {
        void onContactSelected(ContactItem item);
    }

    public final List<ContactItem> contacts = new ArrayList<>();
    public OnContactClickListener listener;

    @Override
    public int getItemViewType(int position) {
        // The type depends only on emptiness, never on position, so every row shares one type at
        // any moment: 0 for the empty row, 1 for contacts.
        return contacts.isEmpty() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Any type other than 1 gets the grey empty layout, so type 0 from an empty list lands
        // here.
        if (viewType != 1) {
            GreyEmptyBinding binding = GreyEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new EmptyViewHolder(binding);
        } else {
            AvatarListItemBindingBase binding = AvatarListItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ContactViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the empty-state holder appears; three contacts
        // report 3.
        return contacts.isEmpty() ? 1 : contacts.size();
    }

    public class EmptyViewHolder extends BaseViewHolder {
        public final GreyEmptyBinding binding;

        public EmptyViewHolder(GreyEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The empty state has no data to bind
        }
    }

    public class ContactViewHolder extends BaseViewHolder {
        public final AvatarListItemBindingBase binding;

        public ContactViewHolder(AvatarListItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // position indexes contacts directly; this holder is only created for type 1, which
            // requires a non-empty list.
            ContactItem item = contacts.get(position);
            binding.setItem(item);
            // Applies the bound item to the views immediately rather than on the next frame, so a
            // reused row does not briefly show its previous contact.
            binding.executePendingBindings();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read when the row is tapped, not when it is bound, so it must be
                    // set by the time of the first click.
                    listener.onContactSelected(item);
                }
            });
        }
    }
}
