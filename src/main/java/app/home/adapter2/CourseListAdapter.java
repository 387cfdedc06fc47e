/*
 * Shows course cards in a RecyclerView, or one empty-state row when the list is empty, using the
 * same count and view-type scheme as the other adapters in this package. Tapping a card casts host
 * to ValroTiaFragment, so host must be set to one before any tap, and starts the course details
 * screen for a result.
 */
package app.home.adapter2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.assessment.adapter.AssessmentItem;
import app.valrotia.ValroTiaFragment;
import app.ui.base2.BaseViewHolder;
import app.ui.binding.CourseEmptyBinding;
import app.ui.binding.HorizontalCourseItemBinding;

import com.belrilia.uI.courseDetails.CourseDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Holds AssessmentItem from app.assessment.adapter, not the app.assessment.list.adapter type
     * that AssessmentListAdapter uses.
     */
    public final List<AssessmentItem> items = new ArrayList<>();

    public Host host;

    public interface Host {
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType != 1) {
            CourseEmptyBinding binding = CourseEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new EmptyHolder(binding);
        } else {
            HorizontalCourseItemBinding binding = HorizontalCourseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new CourseHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // With no items the count is 1, so the empty row still shows.
        if (!items.isEmpty()) return items.size();
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for every position when there are items, else 0; onCreateViewHolder treats
        // anything but 1 as empty.
        if (!items.isEmpty())
            return 1;
        else
            return 0;
    }


    public class CourseHolder extends BaseViewHolder {
        public final HorizontalCourseItemBinding binding;

        public CourseHolder(HorizontalCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(final int position) {
            final AssessmentItem item = items.get(position);
            binding.setViewModel(item);
            // Bound before the listener is set; the order does not matter, because the listener
            // reads item only when tapped.
            binding.executePendingBindings();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // item clicked
                    Fragment fragment = (ValroTiaFragment) host;
                    Intent intent = CourseDetailsActivity.createIntent(fragment.requireContext());
                    // The course screen gets the item's title under the key "id".
                    intent.putExtra("id", item.title.get());
                    // Started for a result, so the fragment's onActivityResult receives request
                    // code 10045, the same code ExerciseListAdapter and UserListAdapter use.
                    fragment.startActivityForResult(intent, 10045);
                }
            });

        }
    }


    public class EmptyHolder extends BaseViewHolder {
        public final CourseEmptyBinding binding;

        public EmptyHolder(CourseEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The empty state has no data to bind.
        }
    }
}
