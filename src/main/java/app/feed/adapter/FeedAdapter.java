/*
 * Shows a list of CourseItem2 rows, or one placeholder row when the list is empty, and reports row
 * clicks to a listener. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder passes the position to that holder's bind.
 */
package app.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseSimpleRowBinding;
import app.ui.binding.UserCardBaseBinding;
import app.ui.binding.SimpleRowBinding;
import app.ui.base2.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Callers fill this list; both the row count and the view type depend on whether it is empty.
   */
  public final List<CourseItem2> items = new ArrayList<>();

  /**
   * Must be assigned before a row is clicked, because the click handler calls it directly and a
   * null value throws NullPointerException.
   */
  public OnItemClick listener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    switch (i) {
      case 1:
        UserCardBaseBinding binding = UserCardBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new PlanHolder(binding);
      default:
        BaseSimpleRowBinding b = BaseSimpleRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new EmptyHolder(b);
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
    BaseViewHolder holder = (BaseViewHolder) vh;
    holder.bind(position);
  }

  /**
   * With three items this returns 3; with none it returns 1, so the placeholder row still shows.
   */
  @Override public int getItemCount() {
    if (!items.isEmpty()) {
      return items.size();
    } else {
      return 1;
    }
  }

  /**
   * Every position gets the same type: 1 when items exist, otherwise 0. Type 0 selects EmptyHolder
   * for the single position 0, so items is never indexed while empty.
   */
  @Override public int getItemViewType(int position) {
    if (!items.isEmpty()) {
      return 1;
    } else {
      return 0;
    }
  }

  public class PlanHolder extends BaseViewHolder {

    public final UserCardBaseBinding binding;

    public PlanHolder(UserCardBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override public void bind(int position) {
      CourseItem2 item = items.get(position);
      binding.setItem(item);
      // Applies the binding at once, so the row is laid out with this item's values before it is
      // drawn.
      binding.executePendingBindings();
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          listener.onItemClick(item);
        }
      });
    }
  }

  public class EmptyHolder extends BaseViewHolder {

    public final BaseSimpleRowBinding binding;

    public EmptyHolder(BaseSimpleRowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override public void bind(int position) {
      // the empty row has to be a simple row binding
      SimpleRowBinding b = (SimpleRowBinding) binding;
      if (b == null) {
        throw null;
      }
    }
  }

  public interface OnItemClick {
    void onItemClick(CourseItem2 item);
  }
}
