/*
 * Feeds a RecyclerView either with one row per entry in items or, when items is empty, with a
 * single placeholder row. getItemCount and getItemViewType both depend only on whether items is
 * empty, so an empty list gives count 1 with type 0 (EmptyItemHolder), and a non-empty list gives
 * type 1 (NotificationItemHolder) for every position. onBindViewHolder hands the position to the
 * holder's bind. A tap on a row opens the detail screen through listener, which must be the
 * hosting NotificationFragment, and marks the row read.
 */
package app.notification.list;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.ui.NotificationFragment;
import app.ui.base2.BaseViewHolder;
import app.ui.binding.EmptyItemBinding;
import app.ui.binding.NotificationEmptyBinding;
import app.ui.binding.NotificationItemBinding;

import com.belrilia.uI.notificationDetail.NotificationDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter  {
    /**
     * Shared with the holders: NotificationItemHolder reads items.get(position), so whoever
     * changes this list must also notify the adapter.
     */
    public final List<NotificationItemModel> items = new ArrayList<>();

    /**
     * Cast to NotificationFragment on every row click, so it must hold that fragment before the
     * first tap.
     */
    public NotificationItemListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Type 0 only comes from getItemViewType when items is empty, so this branch builds the
        // single placeholder row.
        if(viewType!=1){
            NotificationEmptyBinding binding=NotificationEmptyBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            holder=new EmptyItemHolder(binding);
        }
        else {
            NotificationItemBinding binding=NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            holder=new NotificationItemHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder)holder).bind(position);

    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position: either every row is a notification or the only row is the
        // placeholder.
        if (!items.isEmpty())
            return 1;
        return 0;
    }

    @Override
    public int getItemCount() {
        if (!items.isEmpty()){
            return items.size();
        }
        else {
            // Reports one row for an empty list so the placeholder holder is created and shown.
            return 1;
        }
    }

    public class NotificationItemHolder extends BaseViewHolder {
        public final NotificationItemBinding binding;

        public NotificationItemHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The position is always below items.size() here, because type 1 holders exist only
            // while items is non-empty.
            final NotificationItemModel item = items.get(position);
            binding.setViewModel(item);
            binding.executePendingBindings();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The fragment supplies both the context for the intent and the
                    // startActivityForResult call, so the result comes back to
                    // NotificationFragment.onActivityResult.
                    Fragment fragment = (NotificationFragment) listener;
                    Intent intent = NotificationDetailActivity.createIntent(fragment.requireContext());
                    intent.putExtra("id", item.notificationId.get());
                    // NotificationFragment.onActivityResult checks request code 10045 and calls
                    // finish() on its activity when the result is OK.
                    fragment.startActivityForResult(intent, 10045);
                    // Mark the notification as read once it has been opened
                    item.read.set(true);
                }
            });
        }
    }
    public class  EmptyItemHolder extends BaseViewHolder{
        public final NotificationEmptyBinding binding4;

        public EmptyItemHolder(NotificationEmptyBinding binding) {
            super(binding.getRoot());
            this.binding4 = binding;

        }

        @Override
        public void bind(int position) {
            EmptyItemBinding tempBinding = (EmptyItemBinding) binding4;
            tempBinding.setHolder(this);
        }


    }

    /**
     * Has no methods; the adapter only stores the implementer and casts it to
     * NotificationFragment.
     */
    public interface NotificationItemListener{
    }
}
