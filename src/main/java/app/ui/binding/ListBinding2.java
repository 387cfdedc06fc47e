/*
 * Binds a program list screen to a ProgramPresenter. The presenter's programsEvent list,
 * loadingState and loadingMore observables set dirty bits through onFieldChange. executeBindings
 * consumes those bits to switch between the progress bar and the list, show the load-more bar, and
 * pass the items to the RecyclerView. setViewModel marks 0x8, present in every group mask, so a
 * new presenter refreshes all values and observer slots. A tap on listContainer comes back through
 * onClick, and scrolls of the list come back through onScrolled, which loads the next page once
 * the last item is visible.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import app.program.list.ProgramListView;
import app.program.list.ProgramPresenter;
import app.membership.adapter.MembershipItemViewModel;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

public class ListBinding2 extends ProgressListBinding3 implements ClickListener.ClickCallback, RefreshListener.ScrollListener {

	// Dirty bits: 0x1 programs, 0x2 loading state, 0x4 loading more, 0x8 view model, 0x10 rebind all.
	public long mDirtyFlags = -1L;
	public final LinearLayout contentContainer;
	public final LinearLayout listContainer;
	public final ProgressBar progressBar5;
	/**
	 * Click source id 1, attached to listContainer; onClick calls the presenter view's
	 * onProgramsLoaded.
	 */
	public final View.OnClickListener retryClickListener;
	/**
	 * Scroll source id 2, whose events reach onScrolled once it is installed on recyclerView.
	 */
	public final BindingAdapters.ScrollListenerHolder refreshHandler;

	public ListBinding2(DataBindingComponent bindingComponent, View root) {
		// Collects the 5 tagged views, read from indices 0 to 4 below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
	}

	private ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the number of observer slots: programsEvent, loadingState and loadingMore.
		super(bindingComponent, root, 3,
				(ProgressBar) bindings[4],
				(RecyclerView) bindings[2]);

		this.progressBar.setTag(null);
		this.contentContainer = (LinearLayout) bindings[0];
		this.contentContainer.setTag(null);
		this.listContainer = (LinearLayout) bindings[1];
		this.listContainer.setTag(null);
		this.progressBar5 = (ProgressBar) bindings[3];
		this.progressBar5.setTag(null);
		this.recyclerView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);

		this.retryClickListener = new ClickListener(this, 1);
		this.refreshHandler = new RefreshListener(this, 2);

		invalidateAll();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		ProgramPresenter viewModel = this.viewModel;

		boolean viewModelNotNull1 = viewModel != null;
		if(viewModelNotNull1) {
			ProgramListView viewModelView2 = (ProgramListView) viewModel.getView();
			viewModelView2.onProgramsLoaded();
		}
	}

	@Override
	public final void onScrolled(int sourceId, RecyclerView view, int dx, int dy) {
		ProgramPresenter viewModel = this.viewModel;

		boolean viewModelNotNull9 = viewModel != null;
		if(viewModelNotNull9) {
			LinearLayoutManager viewLayoutManager10 = (LinearLayoutManager) view.getLayoutManager();
			viewLayoutManager10.findLastVisibleItemPosition();
			LinearLayoutManager viewLayoutManager12 = (LinearLayoutManager) view.getLayoutManager();
			int lastPosition = viewLayoutManager12.findLastVisibleItemPosition();
			ObservableList<MembershipItemViewModel> viewModelProgramsEvent14 = viewModel.programsEvent;
			// load the next page once the end of the list is reached
			if(lastPosition >= viewModelProgramsEvent14.size() - 1 & viewModel.hasNextPage) {
				viewModel.hasNextPage = false;
				viewModel.page++;
				viewModel.loadPrograms();
			}
		}
	}

	@Override
	public void executeBindings() {
		long localDirtyFlags;
		synchronized(this) {
			localDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		ObservableList<MembershipItemViewModel> viewModelProgramsEvent6 = null;
		int progressBarVisibility = 0;
		int recyclerViewVisibility = 0;
		int viewModelLoadingMoreViewVISIBLEViewGONE5 = 0;
		ProgramPresenter viewModel = this.viewModel;

		if((localDirtyFlags & (0x1fL)) != 0) {
			// 0x19 = 0x1 (programsEvent) | 0x8 | 0x10.
			if((localDirtyFlags & (0x19L)) != 0) {
				if (viewModel != null) {
					// read viewModel.programsEvent
					viewModelProgramsEvent6 = viewModel.programsEvent;
				}
				// Re-registers slot 0 on whatever object the current view model holds. With no
				// view model, null is registered here and also passed to setHomeGroupRowItems.
				updateRegistration(0, viewModelProgramsEvent6);
			}
			boolean localDirtyFlagsJcountJbitJ1 = (localDirtyFlags & (0x1aL)) != 0;
			if(localDirtyFlagsJcountJbitJ1) {
				ObservableBoolean viewModelLoadingState2 = null;

				if (viewModel != null) {
					// read viewModel.loadingState
					viewModelLoadingState2 = viewModel.loadingState;
				}
				updateRegistration(1, viewModelLoadingState2);

				boolean viewModelLoadingStateGet3 = false;
				if (viewModelLoadingState2 != null) {
					// read viewModel.loadingState.get()
					viewModelLoadingStateGet3 = viewModelLoadingState2.get();
				}
				if(localDirtyFlagsJcountJbitJ1) {
					{
						localDirtyFlags |= viewModelLoadingStateGet3
								? (0x40L) : (0x20L);
					}
					{
						localDirtyFlags |= viewModelLoadingStateGet3
								? (0x400L) : (0x200L);
					}
				}

				// loadingState true shows progressBar and hides recyclerView. false, including
				// when there is no presenter, shows the list and hides the bar.
				progressBarVisibility = viewModelLoadingStateGet3
						? View.VISIBLE : View.GONE;
				recyclerViewVisibility = viewModelLoadingStateGet3
						? View.GONE : View.VISIBLE;
			}
			boolean localDirtyFlagsJcountJbitJ8 = (localDirtyFlags & (0x1cL)) != 0;
			if(localDirtyFlagsJcountJbitJ8) {
				ObservableBoolean viewModelLoadingMore9 = null;

				if (viewModel != null) {
					// read viewModel.loadingMore
					viewModelLoadingMore9 = viewModel.loadingMore;
				}
				updateRegistration(2, viewModelLoadingMore9);

				boolean viewModelLoadingMoreGet10 = false;
				if (viewModelLoadingMore9 != null) {
					// read viewModel.loadingMore.get()
					viewModelLoadingMoreGet10 = viewModelLoadingMore9.get();
				}
				if(localDirtyFlagsJcountJbitJ8) {
					{
						localDirtyFlags |= viewModelLoadingMoreGet10
								? (0x100L) : (0x80L);
					}
				}

				// progressBar5 is visible only while loadingMore is true.
				viewModelLoadingMoreViewVISIBLEViewGONE5 = viewModelLoadingMoreGet10
						? View.VISIBLE : View.GONE;
			}
		}
		if((localDirtyFlags & (0x1aL)) != 0) {
			this.progressBar.setVisibility(progressBarVisibility);
			this.recyclerView.setVisibility(recyclerViewVisibility);
		}
		// The click and scroll listeners are set once per full rebind, because they read
		// this.viewModel when an event arrives.
		if((localDirtyFlags & (0x10L)) != 0) {
			this.listContainer.setOnClickListener(this.retryClickListener);
			BindingAdapters.setScrollListener(this.recyclerView, null, this.refreshHandler);
		}
		if((localDirtyFlags & (0x1cL)) != 0) {
			this.progressBar5.setVisibility(viewModelLoadingMoreViewVISIBLEViewGONE5);
		}
		if((localDirtyFlags & (0x19L)) != 0) {
			// Receives the same object that slot 0 now observes, or null when no presenter is set.
			BindingAdapters.setHomeGroupRowItems(this.recyclerView, viewModelProgramsEvent6);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0: {
				return onChangeViewModelProgramsEvent((ObservableList<?>) object, fieldId);
			}
			case 1: {
				return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
			}
			case 2: {
				return onChangeViewModelLoadingMore((ObservableBoolean) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeViewModelProgramsEvent(ObservableList<?> viewModelProgramsEvent,
	                   int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x1L);
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelLoadingState(ObservableBoolean viewModelLoadingState,
	                               int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x2L);
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelLoadingMore(ObservableBoolean viewModelLoadingMore,
	                               int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x4L);
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableName, Object variable) {
		boolean variableSet = true;
		if (1 == variableName) {

			setViewModel((ProgramPresenter) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(ProgramPresenter viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= (0x8L);
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

}
