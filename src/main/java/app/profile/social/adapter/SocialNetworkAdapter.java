/*
 * Feeds a RecyclerView of a user's contacts, and shows a single add-contact row instead when the
 * list is empty. getItemCount() and getItemViewType() both branch on whether contacts is empty, so
 * the row count and the view type always agree, and onCreateViewHolder() picks the holder from
 * that type. Each holder fills its own data binding in bind(). Taps go out through the shared
 * listener, which the owner must assign before any row is clicked.
 */
package app.profile.social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.exercise.adapter.AdapterCallbackHolder;
import app.exercise.adapter.WorkoutItemState;
import app.ui.base2.BaseViewHolder;
import app.ui.binding.ContactDetailEmptyBinding;
import app.ui.binding.ContactItemBaseBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SocialNetworkAdapter extends RecyclerView.Adapter {
    /**
     * Filled by the owner; bind() reads it by adapter position, so it must not change without the
     * adapter being notified.
     */
    public final List<WorkoutItemState> contacts = new ArrayList<>();
    public Listener listener;

    @Inject
    public SocialNetworkAdapter() {
    }

    // With no contacts a single "add contact" row is shown
    @Override
    public int getItemCount() {
        if (!contacts.isEmpty())
            return contacts.size();
        return 1;
    }

    /**
     * Type 1 is a contact row and type 0 is the add row. onCreateViewHolder() inflates by the same numbers.
     */
    @Override
    public int getItemViewType(int position) {
        if (!contacts.isEmpty()) {
            // Every position gets the same type, since the add row only appears when there are no
            // contacts.
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;

        switch (viewType) {
            case 1:
                ContactItemBaseBinding binding = ContactItemBaseBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                holder = new ContactViewHolder(binding);

                break;
            // Any type other than 1, in practice 0, gets the add-contact row.
            default:
                ContactDetailEmptyBinding emptyBinding = ContactDetailEmptyBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                holder = new ActionViewHolder(emptyBinding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder types extend BaseViewHolder, so the cast holds, and each fills itself from
        // the position.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bind(position);
    }

    public class ActionViewHolder extends BaseViewHolder implements AdapterCallbackHolder.Callback {
        public final ContactDetailEmptyBinding binding;

        public ActionViewHolder(ContactDetailEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onAction() {
            listener.onAddContact();
        }

        @Override
        public void bind(int position) {
            // Wraps this holder as the binding's callback so a tap in the layout reaches
            // onAction().
            AdapterCallbackHolder holder = new AdapterCallbackHolder(this);
            binding.setViewModel(holder);
        }
    }

    public class ContactViewHolder extends BaseViewHolder {

        public final ContactItemBaseBinding binding;

        public ContactViewHolder(ContactItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            WorkoutItemState contact = contacts.get(position);
            binding.setContact(contact);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous contact.
            binding.executePendingBindings();

            // The click hands back the contact and position captured at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onContactClick(contact, position);
                }
            });
        }
    }

    /**
     * Implemented by the screen hosting the list, to open the add screen or act on a tapped
     * contact.
     */
    public interface Listener {
        void onAddContact();

        void onContactClick(WorkoutItemState contact, int position);
    }
}
