/*
 * Shows work out items in a RecyclerView, with a single placeholder row when items is empty. Each
 * bound row wires its buttons: detail starts WorkOutDetailActivity and edit starts
 * CreateWorkOutActivity, both with the item's id as the "id" extra. Delete opens a confirmation
 * dialog whose WorkOutDeleteConfirm sends the request. host must be a MyWorkOutListActivity
 * whenever a button is tapped.
 */
package app.workout.list.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.ItemWorkoutOutEmptyBinding;
import app.ui.binding.ItemMyWorkOutViewBinding;
import app.ui.deletedialog.DeleteDialogFragment;
import app.workout.item.WorkOutItem;
import app.workout.list.WorkOutDeleteConfirm;

import com.belrilia.setav.R;
import com.belrilia.uI.createWorkOut.CreateWorkOutActivity;
import com.belrilia.uI.myWorkOutList.MyWorkOutListActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyWorkOutListAdapter extends RecyclerView.Adapter {



  /**
   * Has no members; every button handler casts host to MyWorkOutListActivity, so another
   * implementation throws ClassCastException on tap.
   */
  public interface MyWorkOutListHost {

  }

  public MyWorkOutListHost host;

    /**
     * Nothing in this class fills items; after changing it, call a notify method so RecyclerView
     * re-reads the count and view types.
     */
    public final List<WorkOutItem> items = new ArrayList<>();

    // 1 = work out row, 0 = empty placeholder
    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, so either every row is a work out
        // row or there is one placeholder.
        if (!items.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Example: an empty list gives a count of 1 with type 0, the placeholder; 5 items gives 5
        // rows of type 1.
        if (!items.isEmpty()) {
            return items.size();
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than 1 builds the placeholder holder.
        if (viewType != 1) {
            ItemWorkoutOutEmptyBinding dataBinding =
                    ItemWorkoutOutEmptyBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false);
            holder = new MyWorkOutListAdapter.EmptyWorkOutViewHolder(dataBinding);
        } else {
            final ItemMyWorkOutViewBinding itemBinding =
                    ItemMyWorkOutViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                            false);

            holder = new MyWorkOutListAdapter.WorkOutViewHolder(itemBinding);
        }
        return holder;
    }

    /**
     * Both holder classes extend BaseViewHolder, so this cast holds for every holder this adapter
     * creates.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((BaseViewHolder) holder).bind(position);
    }

    public class WorkOutViewHolder extends BaseViewHolder implements View.OnClickListener {

        public final ItemMyWorkOutViewBinding binding;

        public WorkOutViewHolder(ItemMyWorkOutViewBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }

        @Override
        public void bind(int position) {
            // item is captured as final, so each button acts on the item this row held when it was
            // bound.
            final WorkOutItem item = items.get(position);
            binding.setViewModel(item);
            binding.executePendingBindings();

            // Listeners are replaced on every bind, so a recycled holder drops the previous item's
            // handlers.
            binding.detailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = (MyWorkOutListActivity) host;
                    Intent intent = WorkOutDetailActivity.newIntent(activity);
                    // The detail and edit screens both receive the item's id under the same "id"
                    // key.
                    intent.putExtra("id", item.id.get());
                    activity.startActivity(intent);
                }
            });

            binding.bookmarkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            binding.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = (MyWorkOutListActivity) host;
                    Intent intent = CreateWorkOutActivity.newIntent(activity);
                    intent.putExtra("id", item.id.get());
                    activity.startActivity(intent);
                }
            });

            // Each tap builds a new WorkOutDeleteConfirm tied to this row's item, so confirming
            // deletes that item.
            binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyWorkOutListActivity activity = (MyWorkOutListActivity) host;
                    // Ask for confirmation before deleting the work out
                    DeleteDialogFragment.newInstance(new WorkOutDeleteConfirm(activity, item),
                            activity.getResources().getString(R.string.delete),
                            activity.getResources().getString(R.string.workoutDeleteAlert), false)
                            .show(activity.getSupportFragmentManager());
                }
            });
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * The placeholder has no data, so its bind does nothing.
     */
    public class EmptyWorkOutViewHolder extends BaseViewHolder {

        public final ItemWorkoutOutEmptyBinding binding;

        public EmptyWorkOutViewHolder(ItemWorkoutOutEmptyBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }

        @Override
        public void bind(int position) {
        }
    }

}
