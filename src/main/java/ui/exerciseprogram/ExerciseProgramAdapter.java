/*
 * Lists exercise programs in a RecyclerView, with one empty-state row when there are none. A tap
 * moves the selection highlight and passes the new program position to the details activity's
 * presenter. The tap handler treats listener as that activity.
 */
package ui.exerciseprogram;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.EmptyProgramBinding;
import app.ui.binding.ExerciseProgramBinding;

import com.belrilia.uI.exerciseProgramDetails.ExerciseProgramDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ExerciseProgramAdapter extends RecyclerView.Adapter {

    public final List<ExerciseProgramItem> programs = new ArrayList<>();
    public ProgramSelectionListener listener;

    /**
     * Every row is type 1 when programs has entries and type 0 otherwise; because getItemCount
     * returns 1 for an empty list, the empty layout appears exactly once.
     */
    @Override
    public int getItemViewType(int position) {
        if (!programs.isEmpty())
            return 1;
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Any type other than 1 gets the empty layout.
        if (viewType != 1) {
            EmptyProgramBinding programBinding = EmptyProgramBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new EmptyProgramViewHolder(programBinding);
        }
        else {
            ExerciseProgramBinding programBinding = ExerciseProgramBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new ExerciseProgramViewHolder(programBinding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder)holder).bind(position);
    }

    @Override
    public int getItemCount() {
        if (!programs.isEmpty())
            return programs.size();
        return 1;
    }

    public class ExerciseProgramViewHolder extends BaseViewHolder {

        public final ExerciseProgramBinding binding;

        public ExerciseProgramViewHolder(ExerciseProgramBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The item is set and pending bindings are run at once, so the row shows its title and
         * selection state before it is drawn.
         */
        @Override
        public void bind(int position) {
            ExerciseProgramItem item = programs.get(position);
            binding.setItem(item);
            binding.executePendingBindings();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves the selection from the previously selected program to this one
                    ExerciseProgramDetailsActivity activity = (ExerciseProgramDetailsActivity) listener;
                    // The listener must be an ExerciseProgramDetailsActivity, and
                    // selectedPosition must index into its sectionsState.
                    activity.presenter.sectionsState.get(activity.selectedPosition).selected.set(false);
                    // The old highlight is cleared through the activity's sectionsState and the
                    // new one is set on this adapter's item, before selectedPosition moves to this
                    // row.
                    item.selected.set(true);
                    activity.selectedPosition = position;
                    // Choosing a program resets the activity's current position to 0, and the
                    // presenter receives the same position pair.
                    activity.currentPosition = 0;
                    activity.presenter.handleNewPosition(position, 0);
                }
            });
        }
    }

    public class EmptyProgramViewHolder extends BaseViewHolder {

        public final EmptyProgramBinding binding;

        public EmptyProgramViewHolder(EmptyProgramBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The empty state has nothing to bind
        }
    }

    /**
     * Declares no methods; the tap handler casts listener to ExerciseProgramDetailsActivity
     * instead.
     */
    public interface ProgramSelectionListener {
    }
}
