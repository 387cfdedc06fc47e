package app.profile.social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.exercise.adapter.AdapterCallbackHolder;
import app.exercise.adapter.WorkoutItemState;
import app.ui.base2.BaseViewHolder;
import app.ui.binding.ContactDetailEmptyBinding;
import app.ui.binding.ContactItemBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows contact rows, or a single "add contact" row when its own contacts list is empty.
 */
public class SocialNetworkAdapter extends RecyclerView.e_2 {
    public final List<WorkoutItemState> contacts = new ArrayList<>();
    public Listener listener;

    @Inject
    public SocialNetworkAdapter() {
    }

    // With no contacts a single "add contact" row is shown
    @Override
    public int a() {
        if (!contacts.isEmpty())
            return contacts.size();
        return 1;
    }

    /**
     * Type 1 is a contact row and type 0 is the add row. e() inflates by the same numbers.
     */
    @Override
    public int c(int position) {
        if (!contacts.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.b0 e(ViewGroup parent, int viewType) {
        BaseViewHolder holder;

        switch (viewType) {
            case 1:
                ContactItemBinding binding = ContactItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                holder = new ContactViewHolder(binding);

                break;
            // Type 0 and any unknown type get the add row.
            default:
                ContactDetailEmptyBinding emptyBinding = ContactDetailEmptyBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                holder = new ActionViewHolder(emptyBinding);
        }

        return holder;
    }

    @Override
    public void d(RecyclerView.b0 holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bind(position);
    }

    public class ActionViewHolder extends BaseViewHolder implements AdapterCallbackHolder.Callback {
        public final ContactDetailEmptyBinding binding;

        public ActionViewHolder(ContactDetailEmptyBinding binding) {
            super(binding.f);
            this.binding = binding;
        }

        @Override
        public void onAction() {
            // The listener must be assigned before the row can be tapped.
            listener.onAddContact();
        }

        @Override
        public void bind(int position) {
            AdapterCallbackHolder holder = new AdapterCallbackHolder(this);
            binding.setViewModel(holder);
        }
    }

    public class ContactViewHolder extends BaseViewHolder {

        public final ContactItemBinding binding;

        public ContactViewHolder(ContactItemBinding binding) {
            super(binding.f);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Only type 1 rows reach this, and they exist only when contacts is non-empty, so
            // position is in range.
            WorkoutItemState contact = contacts.get(position);
            binding.setViewModel(contact);
            binding.m();

            // The click handler is re-set on every bind so it captures the contact and position
            // shown now, not those of a recycled row.
            a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onContactClick(contact, position);
                }
            });
        }
    }

    public interface Listener {
        void onAddContact();

        void onContactClick(WorkoutItemState contact, int position);
    }
}
