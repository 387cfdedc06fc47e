/*
 * RecyclerView adapter for a program's workout rows, where set rows (isSet) head groups of
 * following rows that share a groupKey. An empty list shows one placeholder row. Row buttons
 * delete, expand, rename, duplicate or edit items by calling into the
 * SelectExerciseProgramWorkOutActivity that listener must hold. regroup and refreshPositions
 * renumber the groups, copy the activity's selected adapter items into its view model lists and
 * send the program's JSON to the static programListener. Every cast of listener fails unless that
 * activity has been assigned first.
 */
package app.workout.program;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.EmptyCourseItemBinding;
import app.ui.binding.SectionWorkOutBinding;
import app.ui.binding2.listener.ItemSelectionListener;
import c.c.f.exerciseprogram.WorkOutEditListener;
import app.workout.adddialog.AddWorkOutDialog;

import app.util.StringUtils;

import com.belrilia.uI.selectExerciseProgramWorkOut.SelectExerciseProgramWorkOutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProgramWorkOutAdapter extends RecyclerView.Adapter implements ItemSelectionListener


{
    public String TAG = ProgramWorkOutAdapter.class.getSimpleName();

    public interface  ActionListener{

    }
    /**
     * regroup reorders items only when both flags are true; otherwise it just renumbers.
     */
    public boolean sorting = false;
    public boolean grouping = false;

    /**
     * Final and changed in place, so callers keep the same list instance.
     */
    public final List<WorkOutItem> items = new ArrayList<>();

    /**
     * The interface is empty; every use casts this to SelectExerciseProgramWorkOutActivity.
     */
    public ActionListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 1 comes from getItemViewType when items exist; any other type gets the placeholder.
        switch (viewType) {
            case 1:
                SectionWorkOutBinding workOutBinding =
                        SectionWorkOutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new WorkOutViewHolder(workOutBinding);
                break;
            default:
                EmptyCourseItemBinding placeholderBinding =
                        EmptyCourseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new PlaceholderViewHolder(placeholderBinding);

        }
        return viewHolder;
    }

    public void regroup(){
        if(sorting&&grouping){
            Log.d(TAG, "handleMoveChild: "+items.size());
            // Groups rows by groupKey; the first row seen starts a group, later set rows go to its
            // front and other rows to its end.
            Map<String,List<WorkOutItem>> itemMap = new HashMap<>();
            for(WorkOutItem item:items){
              if( itemMap.get(item.groupKey.get()) == null){
                 List<WorkOutItem> list = new ArrayList<>();
                 list.add(item);
                  itemMap.put(item.groupKey.get(), list);
                }else{
                  if(item.isSet.get())
                    itemMap.get(item.groupKey.get()).add(0,item);
                  else itemMap.get(item.groupKey.get()).add(item);
              }
            }
            // Rebuilds the list by emitting a whole group at each set row in the old order; for
            // [S0, A0, S1, B1] the result is S0, A0, S1, B1 again, and only groups reached through
            // a set row are written back.
            List<WorkOutItem> list = new ArrayList<>();

            for(WorkOutItem item:items){
                if(item.isSet.get())
                list.addAll(itemMap.get(item.groupKey.get()));
            }
            items.clear();
            items.addAll(list);
            refreshPositions();
        }else
            refreshPositions();


    }

    /**
     * Every set row raises a counter starting at 0 and each row takes the counter of the latest
     * set row above it; [S, A, B, S, C] gets keys 0, 0, 0, 1, 1, and rows before the first set get
     * null.
     */
    public void  refreshPositions(){
        String indexs = null;
        for (WorkOutItem item:items
        ) {
            if(item.isSet.get()){

                if(indexs == null)   indexs = 0+"";
                else indexs = (Integer.valueOf(indexs)+1)+"";
            }
            item.groupKey.set(indexs);
        }
        SelectExerciseProgramWorkOutActivity activity = (SelectExerciseProgramWorkOutActivity)listener;
        // Both view model lists are cleared and refilled from the activity's selected adapter, so
        // they end up with the same order.
        activity.viewModel.selectedWorkOuts.clear();
        activity.viewModel.orderedWorkOuts.clear();
        activity.viewModel.selectedWorkOuts.addAll(activity.selectedAdapter.items);
        activity.viewModel.orderedWorkOuts.addAll(activity.selectedAdapter.items);
        for (int i = 0; i < activity.viewModel.selectedWorkOuts.size(); i++) {
            WorkOutItem item = activity.viewModel.selectedWorkOuts.get(i);
            Log.d(activity.tag, "onChangePosition: " + item.value.get() + " " + item.label.get() + " index = " + item.groupKey.get());
        }
        SelectExerciseProgramWorkOutActivity.programListener
                .onProgramChanged(activity.viewModel.toJsonString());
    }

    /**
     * Only set rows react: they collapse and the activity is told with the flag true; other rows
     * are ignored.
     */
    public void onItemSelected(int position) {
        Log.d(TAG, "onItemSelect: ");
        if(items.get(position).isSet.get()) {
            items.get(position).expanded.set(false);
            ((SelectExerciseProgramWorkOutActivity)listener).onSizeChange(items.get(position), position,true);
        }
    }


    @Override
    public int getItemCount() {

        // One extra count when empty gives room for the placeholder row.
        return !items.isEmpty() ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return !items.isEmpty() ? 1 : 0;
    }

    public class WorkOutViewHolder extends BaseViewHolder {
        public final SectionWorkOutBinding binding;

        public WorkOutViewHolder(SectionWorkOutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            StringUtils.logItems(items, new StringBuilder("onBind: "), TAG);
            WorkOutItem item = items.get(position);
            binding.setViewModel(item);
            binding.executePendingBindings();
            // clicks on the row itself are consumed without an action
            itemView.setOnClickListener(view -> {
            });
            // Both this and row7 delete the row at the bound position.
            binding.row6.setOnClickListener(view -> {
                ((SelectExerciseProgramWorkOutActivity)listener).deleteWorkOut(position);
            });
            binding.row7.setOnClickListener(view -> {

                ((SelectExerciseProgramWorkOutActivity)listener).deleteWorkOut(position);
            });

            // Toggles expansion, tells the activity with the flag false, then regroups and
            // renumbers.
            binding.row1.setOnClickListener(view -> {
                item.expanded.set(!item.expanded.get());
                ((SelectExerciseProgramWorkOutActivity)listener).onSizeChange(item, position,false);
                regroup();
            });

            // The title text goes into label for set rows and into value for other rows, then the
            // row is unchecked.
            binding.row2.setOnClickListener(view -> {
                if(item.isSet.get()){
                    item.label.set(binding.titleInput.getText().toString());
                }else{
                    item.value.set(binding.titleInput.getText().toString());
                }
                item.checked.set(false);
                regroup();

            });


            // The bound position indexes orderedWorkOuts, so that list must match the adapter's
            // row order.
            binding.row3.setOnClickListener(view -> {
                SelectExerciseProgramWorkOutActivity activity = (SelectExerciseProgramWorkOutActivity)listener;
                int index = position;
                List<WorkOutItem> copies = new ArrayList<>();
                // For a set row, copies it and each row after it until the next set; only these
                // copies are marked checked.
                if (activity.viewModel.orderedWorkOuts.get(index).isSet.get()) {
                    // copy the set together with its items up to the next set
                    boolean started = false;
                    while (index < activity.viewModel.orderedWorkOuts.size()) {
                        WorkOutItem source = activity.viewModel.orderedWorkOuts.get(index);
                        if (started && source.isSet.get()) {
                            break;
                        }
                        // Copies keep the source's groupKey, add " 2" to the label and share the
                        // same WorkOut object rather than a new one.
                        WorkOutItem copy = new WorkOutItem(source.number.get(), source.value.get(), source.target.get(),
                                source.detail.get(), source.note.get(), source.extra.get(), source.unit.get(), source.header.get(),
                                source.workOut, source.label.get() + " 2", source.isSet.get(), source.done.get(),
                                source.groupKey.get());
                        copy.checked.set(true);
                        copies.add(copy);
                        index++;
                        started = true;
                    }
                } else {
                    WorkOutItem source = activity.viewModel.orderedWorkOuts.get(index);
                    copies.add(new WorkOutItem(source.number.get(), source.value.get(), source.target.get(), source.detail.get(),
                            source.note.get(), source.extra.get(), source.unit.get(), source.header.get(), source.workOut,
                            source.label.get() + " 2", source.isSet.get(), source.done.get(), source.groupKey.get()));
                }
                // Copies are appended at the end of both lists, not after their source.
                activity.viewModel.orderedWorkOuts.addAll(copies);
                activity.viewModel.selectedWorkOuts.addAll(copies);
                // offset counts only rows that are not sets.
                int count = 0;
                for (WorkOutItem workOutItem : activity.viewModel.orderedWorkOuts) {
                    Log.d(activity.tag, "onAddDate: " + workOutItem.isSet.get());
                    if (!workOutItem.isSet.get()) {
                        count++;
                    }
                }
                // For ordered [S, A, B, S, C] with the first set duplicated, the non-set count is
                // A, B, C plus copies of A and B, so offset becomes 5.
                activity.viewModel.offset.set(count);
                SelectExerciseProgramWorkOutActivity.programListener
                        .onProgramChanged(activity.viewModel.toJsonString());
            });

            // Opens the edit dialog with editing true on the workout at the bound position;
            // WorkOutEditListener gets the result.
            binding.row5.setOnClickListener(view -> {
                SelectExerciseProgramWorkOutActivity activity = (SelectExerciseProgramWorkOutActivity)listener;
                AddWorkOutDialog.newInstance(activity.viewModel.orderedWorkOuts.get(position).workOut,
                        new WorkOutEditListener(activity), true, position).show(activity.getSupportFragmentManager());
            });

        }
    }

    /**
     * Shown alone when items is empty; binding does nothing.
     */
    public class PlaceholderViewHolder extends BaseViewHolder {
        public final EmptyCourseItemBinding binding;

        public PlaceholderViewHolder(EmptyCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {

        }
    }
}
