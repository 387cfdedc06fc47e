/*
 * Shows workout rows in a RecyclerView, or a single placeholder row when items is empty.
 * getItemCount and getItemViewType together pick the row kind, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder hands each holder its position. Tapping a row opens
 * SocialNetworkDialog with that item's values and position, hosted by the listener, which must be
 * an UpdateUserInformationActivity because both click handlers cast it to one.
 */
package app.exercise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseSocialItemBinding;
import app.ui.binding.EmptyContactViewBinding;
import app.ui.base2.BaseViewHolder;
import app.profile.social.SocialNetworkDialog;

import com.belrilia.uI.updateUserInformation.UpdateUserInformationActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkoutListAdapter extends RecyclerView.Adapter {
	public WorkoutListAdapter.ItemActionListener listener;
	public final List<WorkoutItemState> items = new ArrayList<>();

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((BaseViewHolder) holder).bind(position);
	}

	// implemented by UpdateUserInformationActivity
	public interface ItemActionListener {
	}
	@Override
	public @NonNull
	RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		BaseViewHolder holder;
		// View type 1 comes only from a non-empty items list; every other type, including 0, gets
		// the placeholder.
		if (viewType == 1) {
			final BaseSocialItemBinding binding = BaseSocialItemBinding.inflate(
					LayoutInflater.from(parent.getContext()), parent, false);
			holder = new WorkoutViewHolder(binding);
		} else {
			final EmptyContactViewBinding binding = EmptyContactViewBinding.inflate(
					LayoutInflater.from(parent.getContext()), parent, false);
			holder = new EmptyViewHolder(binding);
		}
		return holder;
	}
	public class EmptyViewHolder extends BaseViewHolder implements AdapterCallbackHolder.Callback {
		public final EmptyContactViewBinding binding;

		public EmptyViewHolder(EmptyContactViewBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bind(int position) {
		}

		@Override
		public void onAction() {

		}
	}
	@Override
	public int getItemCount() {
		// An empty list still reports one row, so the placeholder is shown; with three items the
		// count is three.
		if (!items.isEmpty())
			return items.size();
		else
			return 1;
	}

	@Override
	public int getItemViewType(int position) {
		// Every position returns the same type, so rows never mix: either all workout rows or one
		// placeholder.
		if (!items.isEmpty())
			return 1;
		else
			return 0;
	}
	public class WorkoutViewHolder extends BaseViewHolder {
		public final BaseSocialItemBinding binding;

		public WorkoutViewHolder(BaseSocialItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bind(final int position) {
			// This holder exists only for view type 1, which requires a non-empty list, so
			// position falls within items.
			final WorkoutItemState item = items.get(position);
			binding.setSocialItem(item);
			binding.executePendingBindings();
			// The position is captured when the row is bound and is used later by both click
			// handlers.
			itemView.setOnClickListener(v -> {
				UpdateUserInformationActivity activity = (UpdateUserInformationActivity) listener;
				SocialNetworkDialog.newInstance(activity, item.title.get(), item.description.get(), item.sets.get(), position)
						.showDialog(activity.getSupportFragmentManager());
			});
			// Removes from the activity's presenter list, not from this adapter's items.
			binding.removeButton.setOnClickListener(v -> ((UpdateUserInformationActivity) listener).presenter.contactEvent.remove(position));
		}
	}
}
