/*
 * Shows a list of AssessmentItem rows, or a single placeholder row when the list is empty.
 * getItemCount and getItemViewType both branch on whether coachItems is empty, and
 * onCreateViewHolder turns the resulting type into either a CoachViewHolder or an EmptyViewHolder.
 * Because of this, an empty list never reaches coachItems.get. Tapping a real row passes that
 * row's item to adapterListener.
 */
package app.coach.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.assessment.list.adapter.AssessmentItem;
import app.ui.binding.AssessmentEmptyViewBinding;
import app.ui.binding.ItemSearchAssessmentViewBinding;
import app.ui.base2.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CoachListAdapter
        extends RecyclerView.Adapter {
    /**
     * Read by the adapter on every count, type and bind; callers fill it.
     */
    public final List<AssessmentItem> coachItems = new ArrayList<>();
    public OnCoachClickListener adapterListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        BaseViewHolder  viewHolder;
        switch (viewType) {
            // Type 1 comes from getItemViewType when items exist; any other type falls through to
            // the placeholder.
            case 1:
                ItemSearchAssessmentViewBinding binding =
                        ItemSearchAssessmentViewBinding.inflate(inflater, parent, false);
                viewHolder = new CoachViewHolder(binding);
                break;
            default:
                AssessmentEmptyViewBinding emptyViewBinding =
                        AssessmentEmptyViewBinding.inflate(inflater, parent, false);
                viewHolder = new EmptyViewHolder(emptyViewBinding);
        }
        return viewHolder;
    }

   public interface OnCoachClickListener {
        void onCoachSelected(AssessmentItem coach);

    }


    @Override
    public int getItemCount() {
        // Example: 3 items give 3 rows; 0 items give 1 row, the placeholder.
        return (!coachItems.isEmpty()) ? coachItems.size() : 1;
    }


    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Must agree with getItemCount: type 1 only when real items exist, so position 0 of an
        // empty list gets the placeholder type 0.
        if (!coachItems.isEmpty()) {
            viewType = 1;
        } else {
            viewType = 0;
        }

        return viewType;
    }

    public class CoachViewHolder
            extends BaseViewHolder implements View.OnClickListener {

        public final ItemSearchAssessmentViewBinding binding;

        public CoachViewHolder(ItemSearchAssessmentViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            final AssessmentItem assessmentItem = coachItems.get(position);
            binding.setItem(assessmentItem);
            binding.executePendingBindings();
            // A new listener is set on each bind and replaces the one from the row's earlier
            // binding. The captured position is looked up in coachItems at tap time.
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(
                                View v) {
                            adapterListener.onCoachSelected(coachItems.get(position));
                        }

                    }
            );
        }

        @Override
        public void onClick(View view) {
        }
    }

    public class EmptyViewHolder
            extends BaseViewHolder {

        @SuppressWarnings("unused")
        public final AssessmentEmptyViewBinding binding;

        public EmptyViewHolder(AssessmentEmptyViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The placeholder row has no data to bind.
         */
        @Override
        public void bind(int position) {
        }
    }
}
