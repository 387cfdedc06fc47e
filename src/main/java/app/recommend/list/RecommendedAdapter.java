/*
 * Builds recommendation rows with a view type chosen only by whether items is empty: type 1 gives
 * RecommendedItemHolder and type 0 gives the single StaticItemHolder placeholder. onBindViewHolder
 * passes the position to the holder's bind. The bind step attaches a click listener that chooses a
 * target screen from the item's category and puts the item's title into the intent. Some
 * categories are started for a result with request code 10045 and others with plain startActivity.
 */
package app.recommend.list;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.valrotia.ValroTiaFragment;
import app.ui.base2.BaseViewHolder;
import app.ui.binding.BaseEmptyRowBinding;
import app.ui.binding.EmptyRowBinding;
import app.ui.binding.RecommendedItemBinding;

import com.belrilia.uI.courseDetails.CourseDetailsActivity;
import com.belrilia.uI.showAssessmentDetail.ShowAssessmentDetailActivity;
import com.belrilia.uI.showExerciseDetails.ShowExerciseDetailsActivity;
import com.belrilia.uI.showGymDetail.ShowGymDetailActivity;
import com.belrilia.uI.userProfile.UserProfileActivity;
import com.belrilia.uI.workOutDetail.WorkOutDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per recommendation, or a single placeholder row when the list is empty. Item
 * clicks require listener to be a ValroTiaFragment.
 */
public class RecommendedAdapter extends RecyclerView.Adapter {

/**
 * Read by bind through items.get(position), and its emptiness alone decides the row count and
 * type.
 */
public final List<RecommendedItemViewModel> items=new ArrayList<>();
    public RecommendedListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Type 0 is returned only for an empty list, so this branch creates the placeholder row.
        if(viewType!=1){

            BaseEmptyRowBinding binding=BaseEmptyRowBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            holder=new StaticItemHolder(binding);
        }
        else {
            RecommendedItemBinding binding=RecommendedItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            holder=new RecommendedItemHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       ((BaseViewHolder)holder).bind(position);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one type, so the list never mixes placeholder and item rows.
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
            // One row for an empty list keeps the placeholder visible.
            return 1;
        }
    }

    /**
     * The holder's own onClick does nothing; the working click handler is the anonymous listener
     * attached in bind.
     */
    public class  RecommendedItemHolder extends BaseViewHolder implements View.OnClickListener{
        public final RecommendedItemBinding binding;

        public RecommendedItemHolder(RecommendedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
        // Valid because this holder only exists while items is non-empty.
        final RecommendedItemViewModel item=items.get(position);
            binding.setViewModel(item);
            binding.executePendingBindings();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // listener must be a non-null ValroTiaFragment; any other value fails here or on
                    // the next call.
                    Fragment fragment = (ValroTiaFragment) listener;
                    // Opens the screen that matches the item's category; the title field carries the target id or URL
                    Intent intent;
                    // category must be non-null, because switching on a null String throws
                    // NullPointerException.
                    switch (item.category.get()) {
                        case "workout":
                            intent = WorkOutDetailActivity.newIntent(fragment.requireContext());
                            intent.putExtra("id", item.title.get());
                            break;
                        // For exercise programs, courses, gyms and coaches, the code starts the
                        // screen for a result with 10045 and returns early. Workouts, assessments
                        // and websites fall through to startActivity without a result.
                        case "exercise-program":
                            intent = ShowExerciseDetailsActivity.createIntent(fragment.requireContext());
                            intent.putExtra("id", item.title.get());
                            fragment.startActivityForResult(intent, 10045);
                            return;
                        case "assessment":
                            intent = ShowAssessmentDetailActivity.newIntent(fragment.requireContext());
                            intent.putExtra("id", item.title.get());
                            break;
                        case "course":
                            intent = CourseDetailsActivity.createIntent(fragment.requireContext());
                            intent.putExtra("id", item.title.get());
                            fragment.startActivityForResult(intent, 10045);
                            return;
                        case "gym":
                            intent = ShowGymDetailActivity.createIntent(fragment.requireContext());
                            intent.putExtra("id", item.title.get());
                            fragment.startActivityForResult(intent, 10045);
                            return;
                        case "coach":
                            intent = UserProfileActivity.newIntent(fragment.requireContext());
                            // The coach profile reads the id under "userId", unlike the other
                            // targets, which use "id".
                            intent.putExtra("userId", item.title.get());
                            fragment.startActivityForResult(intent, 10045);
                            return;
                        case "website":
                            // For a website, the title is parsed as a URI and opened with the
                            // system VIEW action.
                            intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(item.title.get()));
                            break;
                        // An unknown category leaves the click with no effect.
                        default:
                            return;
                    }
                    fragment.startActivity(intent);
                }
            });
        }

        @Override
        public void onClick(View v) {

        }
    }
    public class  StaticItemHolder extends BaseViewHolder{
        public final BaseEmptyRowBinding binding;

        public StaticItemHolder(BaseEmptyRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        @Override
        public void bind(int position) {
            EmptyRowBinding tempBinding = (EmptyRowBinding)binding;
            tempBinding.setHolder(this);
        }


    }

    /**
     * Has no methods; the click handler casts the stored implementer to ValroTiaFragment.
     */
    public interface RecommendedListener{

    }
}
