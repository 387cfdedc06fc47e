/*
 * Shows assessment cards in a RecyclerView, or one empty-state row when there are none.
 * getItemCount and getItemViewType both test items.isEmpty(), so the list is either all cards
 * (type 1) or a single empty row (type 0). onCreateViewHolder inflates the layout for that type,
 * and onBindViewHolder hands the position to the holder's bind. Tapping a card opens the
 * assessment detail screen for that item's id through the host fragment. Callers fill items and
 * set host themselves.
 */
package app.home.adapter2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.assessment.list.adapter.AssessmentItem;
import app.valrotia.ValroTiaFragment;
import app.ui.base2.BaseViewHolder;
import app.ui.binding.AssessmentEmptyViewBinding;
import app.ui.binding.ItemAssessmentHorizentalViewBinding;

import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AssessmentListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Callers fill this list directly and nothing here calls a notify method, so whoever changes
     * it must tell the RecyclerView.
     */
    public final List<AssessmentItem> items = new ArrayList<>();

    public Host host;

    public interface Host {
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // getItemViewType returns only 0 or 1, so any type other than 1 here means the empty
        // state.
        if (viewType != 1) {
            AssessmentEmptyViewBinding binding = AssessmentEmptyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new EmptyHolder(binding);
        } else {
            ItemAssessmentHorizentalViewBinding binding = ItemAssessmentHorizentalViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new AssessmentHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row for the empty view: 0 items gives a count of 1, and 4
        // items give 4.
        if (!items.isEmpty()) return items.size();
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


    public class AssessmentHolder extends BaseViewHolder implements View.OnClickListener {
        public final ItemAssessmentHorizentalViewBinding binding;

        public AssessmentHolder(ItemAssessmentHorizentalViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(final int position) {
            // Only type 1 creates this holder, and that type means items is non-empty with the
            // count equal to its size, so position is a valid index.
            final AssessmentItem item = items.get(position);
            binding.setViewModel(item);
            // A fresh listener is set on every bind, so a recycled view opens the item it now
            // shows rather than the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // host must be a ValroTiaFragment by the time a row is tapped; the cast is only
                    // checked then.
                    Fragment fragment = (ValroTiaFragment) host;
                    Intent intent = ShowAssessmentDetailActivity.newIntent(fragment.requireContext());
                    intent.putExtra("id", item.id.get());
                    fragment.startActivity(intent);
                }
            });

            // Applies the new view model to the views at once instead of on the next frame, so a
            // reused row does not briefly show the old item.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {

        }
    }


    public class EmptyHolder extends BaseViewHolder {
        public final AssessmentEmptyViewBinding binding;

        public EmptyHolder(AssessmentEmptyViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The empty state has no data to bind.
        }
    }
}
