/*
 * Shows AssessmentItem rows from the public items list in a RecyclerView, or one empty-state row
 * when that list is empty. getItemCount and getItemViewType both switch on emptiness, and
 * onCreateViewHolder inflates the matching data-bound holder. onBindViewHolder hands the position
 * to that holder's bind method. Clicking a filled row passes its item to listener, which callers
 * set directly along with items.
 */
package app.assessment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.ItemCourseViewBinding;
import app.ui.binding.CourseEmptyBinding;

import java.util.ArrayList;
import java.util.List;

public class AssessmentAdapter extends RecyclerView.Adapter {

    public final List<AssessmentItem> items = new ArrayList<>();
    public AssessmentListener listener;
  public interface AssessmentListener {
        void onAssessmentClick(AssessmentItem assessment);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder viewHolder;
    // Type 1 is a real assessment row; any other value, which is 0 from getItemViewType, gets the
    // empty-state layout.
    if (viewType == 1) {
        ItemCourseViewBinding itemBinding1 = ItemCourseViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        viewHolder = new AssessmentViewHolder(itemBinding1);
    } else {
      CourseEmptyBinding itemBinding =
              CourseEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      viewHolder = new EmptyAssessmentViewHolder(itemBinding);
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).bind(position);
  }

  @Override
  public int getItemCount() {
    // An empty list still reports one row so the empty-state view appears: 0 items gives 1, and 3
    // items gives 3.
    return items.isEmpty() ? 1 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The type ignores position and depends only on emptiness, so all rows share one type at any
    // moment.
    return !items.isEmpty() ? 1 : 0;
  }

  public class EmptyAssessmentViewHolder extends BaseViewHolder {

        private final CourseEmptyBinding binding;

        public EmptyAssessmentViewHolder(CourseEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * The empty-state row has no data to fill in.
         */
        @Override
        public void bind(int position) {

        }
  }

    public class AssessmentViewHolder extends BaseViewHolder {

        private final ItemCourseViewBinding binding;

        public AssessmentViewHolder(ItemCourseViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void bind(int position) {
            // The item is held in a final local so the click handler reports the item bound here,
            // whatever the position holds later.
            final AssessmentItem item = items.get(position);
            binding.setViewModel(item);
            // Applies the new view model at once instead of on the next frame, so the row shows
            // current data before it is laid out.
            binding.executePendingBindings();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAssessmentClick(item);
                }
            });
        }


    }

}
