/*
 * Lists university choices in a RecyclerView and shows a single empty-state row when the list is
 * empty. getItemCount and getItemViewType agree on this: an empty list yields one row of type 0,
 * otherwise there is one row of type 1 per choice. onCreateViewHolder then builds the matching
 * holder. Clicking a row passes its university and field to the static listener on
 * SelectUniversityActivity and finishes the activity held in listener.
 */
package app.ui.university;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.EmptyUniversityBinding;
import app.ui.binding.UniversityItemBinding;

import com.belrilia.uI.selectUniversity.SelectUniversityActivity;

import java.util.ArrayList;
import java.util.List;

public class UniversityAdapter extends RecyclerView.Adapter
{
    /**
     * The adapter never notifies the RecyclerView itself, so whoever changes this list must call a
     * notify method.
     */
    public final List<UniversityChoice> universities = new ArrayList<>();
    /**
     * Must be a SelectUniversityActivity, since the click handler casts it to one.
     */
    public UniversityListener listener;

    @Override
    public int getItemViewType(int position)
    {
        if (this.universities.isEmpty())
        {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case 1:
                UniversityItemBinding universityItemBinding = UniversityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new UniversityHolder(universityItemBinding);
            // Any type other than 1, including the empty-state 0, gets the empty holder.
            default:
                EmptyUniversityBinding emptyUniversityBinding = EmptyUniversityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EmptyHolder(emptyUniversityBinding);
        }
    }

    @Override
    public int getItemCount()
    {
        if (this.universities.isEmpty())
        {
            return 1;
        }
        return universities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Both holder types extend BaseViewHolder, so the cast holds for every row this adapter
        // creates.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.bind(position);
    }

    public class UniversityHolder extends BaseViewHolder implements View.OnClickListener
    {
        public final UniversityItemBinding binding;

        public UniversityHolder(UniversityItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position)
        {
            UniversityChoice choice = universities.get(position);
            binding.setViewModel(choice);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous choice.
            binding.executePendingBindings();

            binding.rootLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Hand the chosen university and field to the activity and close it.
                    Activity activity = (SelectUniversityActivity) UniversityAdapter.this.listener;
                    SelectUniversityActivity.universityListener.onUniversitySelected(choice.university.get(), choice.field.get());
                    activity.finish();
                }
            });

        }

        @Override
        public void onClick(View v)
        {

        }
    }

    public class EmptyHolder extends BaseViewHolder
    {
        public final EmptyUniversityBinding binding;

        public EmptyHolder(EmptyUniversityBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position)
        {
            // The empty state has nothing to bind.
        }
    }

    /**
     * Has no methods; the adapter uses the listener reference only to reach the activity.
     */
    public interface UniversityListener
    {
    }
}
