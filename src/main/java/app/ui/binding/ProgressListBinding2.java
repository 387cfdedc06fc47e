/*
 * Binds an ExerciseProgramViewModel to a list screen with a RecyclerView, two ProgressBars and a
 * retry button. Three observables on the model each map to one dirty bit through onFieldChange,
 * while setViewModel and invalidateAll set their own bits. executeBindings takes and clears those
 * bits under a lock, then updates only the views whose masks match. Scrolling to the last item
 * loads the next page through the model's page and hasMore fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.ui.base2.BaseViewModel;
import app.exercise.program4.ExerciseProgramView;
import app.exercise.program4.ExerciseProgramViewModel;
import app.exercise.program.adapter2.ExerciseProgramItem;

public class ProgressListBinding2 extends BaseListBinding implements RefreshListener.ScrollListener, ClickListener.ClickCallback {
	
	/**
	 * Bits: 1 selectedProgram, 2 loadingState, 4 loadingState3, 8 view model replaced, 16 full
	 * invalidate; the methods here touch it only inside synchronized (this).
	 */
	public long dirtyFlags;
	public final LinearLayout emptyContainer;
	public final LinearLayout retryButton;
	public final ProgressBar progressBar2;
	public final BindingAdapters.ScrollListenerHolder refreshCallback;
	public final View.OnClickListener retryClickListener;
	
	public ProgressListBinding2(
		androidx.databinding.DataBindingComponent bindingComponent,
		View root
	) {
		// mapBindings returns the 5 views found under root, and the private constructor picks them
		// out by index.
		this(bindingComponent, root,
			ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
		);
	}
	
	private ProgressListBinding2(
		androidx.databinding.DataBindingComponent bindingComponent,
		View root,
		Object[] bindings
	) {
		// Indexes 4 and 2 go to the base class as progressBar and recyclerView; 3 is the number of
		// observed local fields, ids 0 to 2 in onFieldChange.
		super(
			bindingComponent,
			root, 3,
			(ProgressBar) bindings[4],
			(RecyclerView) bindings[2]
		);
		// The -1 does not last: invalidateAll at the end of this constructor replaces it with 16.
		this.dirtyFlags = -1L;
		this.progressBar.setTag(null);
		this.emptyContainer = (LinearLayout) bindings[0];
		this.emptyContainer.setTag(null);
		this.retryButton = (LinearLayout) bindings[1];
		this.retryButton.setTag(null);
		this.progressBar2 = (ProgressBar) bindings[3];
		this.progressBar2.setTag(null);
		this.recyclerView.setTag(null);
		// Stores this binding on the root under the dataBinding id, so the binding can be found
		// again from the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.refreshCallback = new RefreshListener(this, 2);
		// onClick ignores the id because the retry button is the only click source here.
		this.retryClickListener = new ClickListener(this, 1);
		this.invalidateAll();
	}
	
	@Override
	public final void onClick(
		int id, View view
	) {
		BaseViewModel viewModel = mViewModel;
		if (viewModel != null) ((ExerciseProgramView) viewModel.getView()).onLoadComplete();
	}
	
	@Override
	public final void onScrolled(
		int sourceLevel, RecyclerView target, int dx, int dy
	) {
		ExerciseProgramViewModel viewModel = this.mViewModel;
		if (viewModel != null) {
			((LinearLayoutManager) target.getLayoutManager()).findLastVisibleItemPosition();
			// With 10 items the end counts as reached once the last visible position is 9 or more;
			// with an empty list size() - 1 is -1, which the NO_POSITION value -1 already meets.
			boolean reachedEnd = ((LinearLayoutManager) target.getLayoutManager()).findLastVisibleItemPosition()
				>= viewModel.selectedProgram.size() - 1;
			// Load the next page once the last item is visible
			if (reachedEnd & viewModel.hasMore) {
				// hasMore is cleared before loading, so later scroll events do not request another
				// page until hasMore is set back to true.
				viewModel.hasMore = false;
				viewModel.page++;
				viewModel.loadPrograms();
			}
		}
	}
	
	// Applies the pending observable changes to the views
	@Override
	public void executeBindings() {
		androidx.databinding.ObservableList<ExerciseProgramItem> list = null;
		androidx.databinding.ObservableBoolean loading = null;
		boolean isLoading = false;
		int progressBarVisibility = 0;
		int recyclerViewVisibility = 0;
		androidx.databinding.ObservableBoolean loadingMore = null;
		boolean isLoadingMore = false;
		int progressBar2Visibility = 0;
		
		long flags;
		// The flags are read and zeroed under the lock, so a change reported during this pass sets
		// a fresh bit and gets its own pass.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ExerciseProgramViewModel viewModel = this.mViewModel;
		// 31 covers all five bits, and 25, 26 and 28 are bits 16 and 8 plus one observable's bit.
		// A new model or a full invalidate therefore refreshes all three observables.
		boolean changed = (31L & flags) != 0L;
		
		if (changed) {
			if ((flags & 25L) != 0L) {
				if (viewModel != null) {
					list = viewModel.selectedProgram;
				}
				
				// Re-points observer 0 at the current list, or null without a model; this is what
				// routes later list changes to onFieldChange case 0.
				this.updateRegistration(0, list);
			}
			
			changed = (flags & 26L) != 0L;
			if (changed) {
				if (viewModel != null) {
					loading = viewModel.loadingState;
				}
				
				this.updateRegistration(1, loading);
				if (loading != null) isLoading = loading.get();
				
				if (changed) {
					if (isLoading) {
						flags |= 64L;
						flags |= 1024L;
					} else {
						flags |= 32L;
						flags |= 512L;
					}
				}
				
				// 0 is View.VISIBLE and 8 is View.GONE: while loading the spinner shows and the
				// list is hidden, otherwise the reverse.
				progressBarVisibility = isLoading ? 0 : 8;
				recyclerViewVisibility = isLoading ? 8 : 0;
			}
			
			changed = (flags & 28L) != 0L;
			if (changed) {
				if (viewModel != null) {
					loadingMore = viewModel.loadingState3;
				}
				
				this.updateRegistration(2, loadingMore);
				if (loadingMore != null) {
					isLoadingMore = loadingMore.get();
				}
				
				if (changed) {
					if (isLoadingMore) {
						flags |= 256L;
					} else {
						flags |= 128L;
					}
				}
				
				progressBar2Visibility = isLoadingMore ? 0 : 8;
			}
		}
		
		// Each setter uses the same mask as the computation it depends on, so the defaults of 0
		// set at the top never reach a view.
		if ((flags & 26L) != 0L) {
			this.progressBar.setVisibility(progressBarVisibility);
			this.recyclerView.setVisibility(recyclerViewVisibility);
		}
		
		// Bit 16 comes only from invalidateAll, so the click and scroll listeners are attached on
		// the first pass and not again when the model changes.
		if ((flags & 16L) != 0L) {
			this.retryButton.setOnClickListener(this.retryClickListener);
			BindingAdapters.setScrollListener(this.recyclerView, null, this.refreshCallback);
		}
		
		if ((flags & 28L) != 0L) {
			this.progressBar2.setVisibility(progressBar2Visibility);
		}
		
		if ((flags & 25L) != 0L) {
			BindingAdapters.setShelfItems(this.recyclerView, list);
		}
	}
	
	// Marks the binding dirty when one of the observed fields changes
	@Override
	public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		// Only fieldId 0 sets a bit; any other field id returns false. Returning true lets the
		// base class schedule a rebind.
		switch (localFieldId) {
			case 2:
				androidx.databinding.ObservableBoolean loadingState3 = (androidx.databinding.ObservableBoolean) observable;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4L;
					}
					
					return true;
				}
				
				return false;
			case 1:
				androidx.databinding.ObservableBoolean loadingState = (androidx.databinding.ObservableBoolean) observable;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
					}
					
					return true;
				}
				
				return false;
			case 0:
				androidx.databinding.ObservableList selectedProgram = (androidx.databinding.ObservableList) observable;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
					}
					
					return true;
				}
				
				return false;
			default:
				return false;
		}
	}
	
	@Override
	public boolean setVariable(
		int variableId, Object value
	) {
		boolean handled = true;
		// Only variable id 1 is applied, through setViewModel; any other id returns false.
		if (1 != variableId) {
			handled = false;
		} else {
			this.setViewModel((ExerciseProgramViewModel) value);
		}
		
		return handled;
	}
	
	@Override
	public void setViewModel(ExerciseProgramViewModel value) {
		this.mViewModel = value;
		synchronized (this) {
			// Bit 8 is part of masks 25, 26 and 28, so the next pass re-reads and re-registers
			// every observable of the new model.
			this.dirtyFlags |= 8L;
		}
		
		this.notifyPropertyChanged(1);
		super.requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 16 replaces any pending bits. Because 16 is in every mask, the next pass
			// updates every view and wires the listeners.
			this.dirtyFlags = 16L;
		}
		
		super.requestRebind();
	}
	
}
