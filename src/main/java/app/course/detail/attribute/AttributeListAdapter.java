/*
 * Lists a course's attribute groups, each row holding its own nested list of items. With no groups
 * it shows one placeholder row. Otherwise each AttributeViewHolder binds its
 * CourseAttributeViewModel and builds a fresh AttributeItemAdapter filled with that group's items.
 * The nested adapter's host is set to this adapter, and its click handler reads this adapter's
 * host to reach the screen.
 */
package app.course.detail.attribute;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.AttributeGroupBinding;
import app.ui.binding.EmptyCourseItemBinding;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The RecyclerView Adapter that shows the attribute groups of a course.
 */
public class AttributeListAdapter extends RecyclerView.Adapter implements AttributeItemAdapter.ItemClickListener {

    /**
     * Empty marker type. AttributeItemAdapter casts host to CourseDetailsActivity, so host must be
     * that activity before any item is tapped.
     */
    public interface AttributeHost {

    }


    /**
     * The owner fills this list; groups are read by position when bound.
     */
    public final List<CourseAttributeViewModel> attributes = new ArrayList<>();
    public AttributeHost host;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
            default: {
                return new EmptyViewHolder(EmptyCourseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case 1: {
                return new AttributeViewHolder(AttributeGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still yields one placeholder row: 0 groups give count 1 and view type 0.
        if (!attributes.isEmpty()) {
            return this.attributes.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (!attributes.isEmpty()) {
            return 1;

        } else {
            return 0;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        baseViewHolder.bind(position);
    }

    /**
     * A RecyclerView ViewHolder that displays a reference to the EmptyCourseItem view.
     */
    public class EmptyViewHolder extends BaseViewHolder {
        public final EmptyCourseItemBinding binding;

        public EmptyViewHolder(EmptyCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        @Override
        public void bind(int position) {

        }
    }

    /**
     * A RecyclerView ViewHolder that displays an attribute group with its items.
     */
    public class AttributeViewHolder extends BaseViewHolder {
        public final AttributeGroupBinding binding;

        public AttributeViewHolder(AttributeGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds the attribute group to the view, fills the nested item list and runs
         * executePendingBindings() to immediately update the View.
         *
         * @param position Position of the ViewHolder.
         */
        @Override
        public void bind(int position) {
            // Reached only when the list is non-empty, so position indexes a real group.
            CourseAttributeViewModel item = attributes.get(position);
            binding.setViewModel(item);

            Log.d("ViewHolder", "onBind: "+ item.items.size());

            // A new nested adapter on each bind keeps a recycled row from showing the previous
            // group's items.
            AttributeItemAdapter adapter = new AttributeItemAdapter();
            adapter.items.addAll(item.items);
            adapter.notifyDataSetChanged();

            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Setting host lets the nested click handler cast back to this adapter and reach the
            // activity through its host.
            adapter.host = AttributeListAdapter.this;
            binding.recyclerView.setLayoutManager(layoutManager);
            StringUtils.setupRecyclerView(binding.recyclerView);
            binding.recyclerView.setAdapter(adapter);
            // Applies the bound view model at once so the row is laid out with current data.
            binding.executePendingBindings();

        }
    }

}
