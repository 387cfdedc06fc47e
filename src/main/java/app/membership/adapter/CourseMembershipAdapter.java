/*
 * Shows membership rows in a RecyclerView, or a single empty row when the list is empty.
 * getItemViewType and getItemCount both depend on whether memberships is empty: type 1 with one
 * row per membership, or type 0 with a single row. onCreateViewHolder builds the matching
 * CourseViewHolder or EmptyViewHolder, and onBindViewHolder hands off to the holder's bind.
 * Clicking a row opens the membership details screen with the row's name as the "id" extra. That
 * screen is launched from navigator, which must be a CourseMembershipActivity.
 */
package app.membership.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.CourseViewBinding;
import app.ui.binding.EmptyViewBinding;

import com.belrilia.uI.courseMembership.CourseMembershipActivity;
import com.belrilia.uI.courseMembershipDetails.CourseMembershipDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseMembershipAdapter extends RecyclerView.Adapter
{
    /**
     * Whether this list is empty decides both the item type and the row count.
     */
    public final List<MembershipItemViewModel> memberships = new ArrayList<>();
    /**
     * Must be set to a CourseMembershipActivity before a row is clicked, because the click handler
     * casts it.
     */
    public MembershipNavigator navigator;

    public CourseMembershipAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type: 1 when there is data, 0 when the list is empty.
        return !memberships.isEmpty() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType != 1) {
            EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new EmptyViewHolder(emptyViewBinding);
        } else {
            CourseViewBinding courseViewBinding = CourseViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new CourseViewHolder(courseViewBinding);
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Example: 3 memberships give 3 rows; none gives 1 empty row.
        return !memberships.isEmpty() ? memberships.size() : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder)holder).bind(position);
    }

    public interface MembershipNavigator {
    }

    public class CourseViewHolder extends BaseViewHolder {
        public final CourseViewBinding binding;

        public CourseViewHolder(CourseViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            MembershipItemViewModel item = memberships.get(position);
            binding.setViewModel(item);
            // Applies the new view model at once, so a recycled row does not keep showing the
            // previous item.
            binding.executePendingBindings();
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            MembershipNavigator navigator = CourseMembershipAdapter.this.navigator;
                            MembershipItemViewModel item1 = item;
                            CourseMembershipActivity activity = ((CourseMembershipActivity)navigator);
                            Intent intent = CourseMembershipDetailsActivity.createIntent(activity);
                            // The row's name value is sent as the "id" extra.
                            intent.putExtra("id", item1.name.get());
                            activity.startActivity(intent);
                        }
                    }
            );
        }
    }

    public class EmptyViewHolder extends BaseViewHolder {
        public final EmptyViewBinding binding;

        public EmptyViewHolder(EmptyViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // the empty view has nothing to bind
        }
    }
}
