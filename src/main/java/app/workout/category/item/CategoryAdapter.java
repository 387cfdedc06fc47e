/*
 * Shows category items in a RecyclerView, with a single placeholder row when items is empty.
 * Tapping an item that has children loads its sub-level through the host activity's presenter.
 * Tapping a leaf reports it to WorkOutCategoryListActivity.categoryListener and closes the
 * activity. host must be a WorkOutCategoryListActivity before any row is tapped.
 */
package app.workout.category.item;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;
import app.ui.binding.ItemWourkOutCategoryEmptyViewBinding;
import app.ui.binding.WorkOutCategoryItemBinding;

import com.belrilia.uI.workOutCategoryList.WorkOutCategoryListActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {


  /**
   * Has no members; the click handler casts host to WorkOutCategoryListActivity, so any other
   * implementation throws ClassCastException on tap.
   */
  public interface CategoryHost {

  }

  public CategoryHost host;

  /**
   * Nothing in this class fills items; after changing it, call a notify method so RecyclerView
   * re-reads the count and view types.
   */
  public final List<CategoryItem> items = new ArrayList<>();

  // 1 = category row, 0 = empty placeholder
  @Override
  public int getItemViewType(int position) {
    // The type depends only on whether the list is empty, not on position, so either every row is
    // a category row or there is one placeholder.
    if(!items.isEmpty()) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public int getItemCount() {
    // Example: 0 items gives a count of 1 with type 0, the placeholder; 3 items gives a count of 3
    // with type 1.
    if(!items.isEmpty()) {
      return items.size();
    } else {
      return 1;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    if (viewType != 1) {
      ItemWourkOutCategoryEmptyViewBinding dataBinding =
              ItemWourkOutCategoryEmptyViewBinding.inflate(LayoutInflater.from(parent.getContext()),
                      parent, false);
      holder = new CategoryAdapter.CategoryEmptyViewHolder(dataBinding);
    } else {
      final WorkOutCategoryItemBinding itemBinding =
              WorkOutCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                      false);
      holder = new CategoryAdapter.CategoryItemViewHolder(itemBinding);
    }
    return holder;
  }

  /**
   * Both holder classes extend BaseViewHolder, so this cast holds for every holder this adapter
   * creates.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    ((BaseViewHolder) holder).bind(position);
  }

  public class CategoryItemViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final WorkOutCategoryItemBinding binding;

    public CategoryItemViewHolder(WorkOutCategoryItemBinding viewDataBinding) {
      super(viewDataBinding.getRoot());
      this.binding = viewDataBinding;
    }

    @Override
    public void bind(int position) {
      // item is captured as final, so the listener acts on the item this row held when it was
      // bound.
      final CategoryItem item = items.get(position);
      binding.setViewModel(item);
      binding.executePendingBindings();

      // A new listener replaces the old one on every bind, so a recycled holder never keeps its
      // previous item's click.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          WorkOutCategoryListActivity activity = (WorkOutCategoryListActivity) host;
          Log.d(activity.tag, "OnItemClick: " + item.hasChild.get());
          // The leading parent entry from the presenter has hasChild false, so tapping it selects
          // the parent itself.
          if (item.hasChild.get()) {
            // Open the sub-categories of the clicked category
            activity.viewModel.loadCategories(item.id.get(), item.name.get(), true);
          } else {
            WorkOutCategoryListActivity.categoryListener.onCategorySelected(item);
            activity.finish();
          }
        }
      });
    }

    @Override
    public void onClick(View view) {

    }
  }

  /**
   * The placeholder has no data, so its bind does nothing.
   */
  public class CategoryEmptyViewHolder extends BaseViewHolder {

    public final ItemWourkOutCategoryEmptyViewBinding binding;

    public CategoryEmptyViewHolder(ItemWourkOutCategoryEmptyViewBinding viewDataBinding) {
      super(viewDataBinding.getRoot());
      this.binding = viewDataBinding;
    }

    @Override
    public void bind(int position) {
    }
  }
}
