/*
 * Shows assessment items in a RecyclerView, or a single placeholder row when there are none. Each
 * row's buttons reach the hosting screen through listener, which every click handler casts to
 * ShowAssessmentListActivity, so listener must be that activity before any click. Details and
 * membership open new screens with the item's id, edit shows a warning toast, and delete opens a
 * confirmation dialog whose AssessmentDeleteCallback calls back into the activity's presenter.
 */
package app.assessment.list.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AssessmentEmptyViewBinding;
import app.ui.binding.AssessmentItemBindingBase;
import app.assessment.list.AssessmentDeleteCallback;
import app.ui.deletedialog.DeleteDialogFragment;
import app.ui.base2.BaseViewHolder;

import com.belrilia.setav.R;
import com.belrilia.uI.assessmentMembershipList.AssessmentMembershipListActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.showAssessmentList.ShowAssessmentListActivity;

import java.util.ArrayList;
import java.util.List;

public class AssessmentListAdapter extends RecyclerView.Adapter {

    /**
     * The rows to show. When this list is empty, the adapter still reports one row so the
     * placeholder appears.
     */
    public final List<AssessmentItem> items = new ArrayList<>();
    public AssessmentActionListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // View type 1 means real items exist; any other type gets the empty-state layout.
        if (viewType != 1) {
            viewHolder = new PlaceholderViewHolder(AssessmentEmptyViewBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            viewHolder = new AssessmentViewHolder(AssessmentItemBindingBase
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, which getItemViewType marks as 0 so the placeholder
        // is shown. Three items give a count of 3; no items give a count of 1.
        if (!items.isEmpty())
            return items.size();
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (!items.isEmpty())
            return 1;
        else
            return 0;
    }

    public interface AssessmentActionListener {
    }

    public class PlaceholderViewHolder extends BaseViewHolder {
        public final AssessmentEmptyViewBinding binding;

        public PlaceholderViewHolder(AssessmentEmptyViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
        }
    }

    public class AssessmentViewHolder extends BaseViewHolder implements View.OnClickListener

    {

        public final AssessmentItemBindingBase binding;

        public AssessmentViewHolder(AssessmentItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // Reached only when items is non-empty, because type 1 is returned only then, so
            // position is in range.
            final AssessmentItem item = items.get(position);
            binding.setItem(item);
            // Applies the binding right away, so the row shows this item's values before it is
            // drawn rather than on the next frame.
            binding.executePendingBindings();
            binding.detailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShowAssessmentListActivity activity = (ShowAssessmentListActivity) listener;
                    Intent intent = ShowAssessmentDetailActivity.newIntent(activity);
                    // The detail screen gets the presenter's current filter type, the item id, and
                    // isMyAssessment set to true for every row.
                    intent.putExtra("type", activity.presenter.filterType.get());
                    intent.putExtra("id", item.id.get());
                    intent.putExtra("isMyAssessment", true);
                    activity.startActivity(intent);
                }
            });
            binding.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShowAssessmentListActivity activity = (ShowAssessmentListActivity) listener;
                    activity.showInfoToast(activity.getResources().getString(R.string.editAssessmentWarning));
                }
            });
            binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShowAssessmentListActivity activity = (ShowAssessmentListActivity) listener;
                    // The callback keeps the activity and this row's item, so a confirm deletes
                    // exactly this row's assessment. The last argument is passed as false.
                    DeleteDialogFragment.newInstance(new AssessmentDeleteCallback(activity, item),
                            activity.getResources().getString(R.string.deleteAssessmentTitleDialog),
                            activity.getResources().getString(R.string.deleteAssessmentDescriptionDialog), false)
                            .show(activity.getSupportFragmentManager());
                }
            });

            binding.membershipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = (ShowAssessmentListActivity) listener;
                    Intent intent = AssessmentMembershipListActivity.getStartIntent(activity);
                    // Opens the membership list for this item's id.
                    intent.putExtra("assessmentId", item.id.get());
                    activity.startActivity(intent);
                }
            });
        }

        /**
         * The holder's own click handler is empty; clicks are handled by the per-button listeners
         * set in bind.
         */
        @Override
        public void onClick(View view) {
        }

    }
}
