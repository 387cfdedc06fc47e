/*
 * Shows contact entries from a list of WorkoutItemState in a RecyclerView, or one placeholder row
 * while that list is empty. getItemCount and getItemViewType work as a pair. An empty list yields
 * one row of type 0, built as a PlaceholderViewHolder; otherwise every row is type 1 and built as
 * a CoachViewHolder. Tapping a contact row turns the item's sets value into a dial or view intent
 * built from its description. That intent is started through the listener, which must be a
 * ContactUsDialogFragment by the time any row is tapped.
 */
package app.coach.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import app.ui.binding.ContactUsEmptyViewBinding;
import app.ui.binding.ItemContactUsViewBinding;
import app.ui.base2.BaseViewHolder;
import app.contact.dialog.ContactUsDialogFragment;
import app.exercise.adapter.AdapterCallbackHolder;
import app.exercise.adapter.WorkoutItemState;

import java.util.ArrayList;
import java.util.List;

public class CoachListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled by outside code, and nothing here calls a notify method, so whoever changes it must
     * refresh the adapter.
     */
    public final List<WorkoutItemState> items = new ArrayList();
    /**
     * Read on every tap and cast to ContactUsDialogFragment, so any other implementation fails
     * with a ClassCastException.
     */
    public ItemClickListener listener;

    public interface ItemClickListener {
    }

    public class CoachViewHolder extends BaseViewHolder {
        public final ItemContactUsViewBinding binding;

        public CoachViewHolder(ItemContactUsViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Captured once per bind, so a click acts on the item that was bound even if the list
            // later shifts.
            final WorkoutItemState item = CoachListAdapter.this.items.get(position);
            this.binding.setItem(item);
            this.binding.executePendingBindings();
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemClickListener clickListener = CoachListAdapter.this.listener;
                    WorkoutItemState workoutItemState = item;
                    ContactUsDialogFragment contactUsDialogFragment = (ContactUsDialogFragment) clickListener;
                    StringUtils.logBuilder(StringUtils.newBuilder("onItemClick: "), workoutItemState.sets.get(), contactUsDialogFragment.tag);
                    Intent intent;
                    // Map the contact type to the action that opens it
                    int action;
                    switch (workoutItemState.sets.get()) {
                        case "telegram":
                            action = 2;
                            break;
                        case "mobile":
                            action = 1;
                            break;
                        case "instagram":
                            action = 3;
                            break;
                        case "phone":
                            action = 0;
                            break;
                        case "website":
                            action = 4;
                            break;
                        default:
                            action = -1;
                            break;
                    }
                    switch (action) {
                        case 0:
                        // "phone" (0) and "mobile" (1) share the dialer path, which passes the
                        // description as a tel: number.
                        case 1:
                            intent = new Intent("android.intent.action.DIAL");
                            intent.setData(Uri.parse(StringUtils.newBuilder("tel:").append(workoutItemState.description.get()).toString()));
                            // Only this start catches ActivityNotFoundException, so on a device
                            // with no dialer the tap does nothing.
                            try {
                                contactUsDialogFragment.startActivity(intent);
                            } catch (ActivityNotFoundException ignored) {
                            }
                            return;
                        case 2:
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(StringUtils.newBuilder("https://t.me/").append(workoutItemState.description.get()).toString()));
                            contactUsDialogFragment.startActivity(intent);
                            return;
                        case 3:
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(StringUtils.newBuilder("https://www.instagram.com/").append(workoutItemState.description.get()).toString()));
                            contactUsDialogFragment.startActivity(intent);
                            return;
                        case 4:
                            String url = workoutItemState.description.get().toLowerCase();
                            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                url = StringUtils.newBuilder("http://").append(workoutItemState.description.get()).toString();
                            }
                            contactUsDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            return;
                        // Action -1, from any unlisted contact type, does nothing.
                        default:
                            return;
                    }
                }
            });
        }
    }

    /**
     * Row used only when items is empty; it reads no item data.
     */
    public class PlaceholderViewHolder extends BaseViewHolder implements AdapterCallbackHolder.Callback {
        public final ContactUsEmptyViewBinding binding;

        public PlaceholderViewHolder(ContactUsEmptyViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The empty state shows fixed content only.
        }

        @Override
        public void onAction() {
            // The empty state offers no action here.
        }
    }

    /**
     * Both holder types extend BaseViewHolder, so the cast holds for every holder made by
     * onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than 1 gets the placeholder, which matches the 0 returned for an
        // empty list.
        if (viewType != 1) {
            holder = new PlaceholderViewHolder(ContactUsEmptyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            holder = new CoachViewHolder(ItemContactUsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder appears; three items report three
        // rows.
        return !this.items.isEmpty() ? this.items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position: either all rows are contacts, or the single row is the
        // placeholder.
        return !this.items.isEmpty() ? 1 : 0;
    }
}
