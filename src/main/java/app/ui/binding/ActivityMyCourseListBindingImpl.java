/*
 * Keeps a course-list screen in step with a CourseListPresenter. Changes to the presenter's
 * observables set bits in mDirtyFlags through onFieldChange. executeBindings later takes and
 * clears those bits, re-reads only the dirty values and pushes visibility, backgrounds, the
 * refresh spinner and the list items onto the views. setViewModel or setVariable marks 0x40, which
 * every group mask includes, so a new presenter causes every value to be re-read and every
 * observer slot to be re-registered. Taps on the three containers come back through onClick, and
 * list scrolls come back through onScrolled; these change the presenter's filter, ask its view to
 * show the empty state, or fetch the next page.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrilia.setav.R;

import app.ui.binding2.BindingAdapters;
import c.c.f.course.CourseListPresenter;
import c.c.f.course.CourseView;
import c.c.f.course.adapter.CourseItem;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

public class ActivityMyCourseListBindingImpl extends ActivityMyCourseListBinding implements ClickListener.ClickCallback,
		RefreshListener.ScrollListener {

	// Dirty bits: 0x1 courses, 0x2 loading more, 0x4 filter loaded, 0x8 filter,
	// 0x10 loading state, 0x20 refreshing, 0x40 view model, 0x80 rebind all.
	public long mDirtyFlags = -1L;
	public final LinearLayout headerContainer;
	public final LinearLayout boughtContainer;
	public final LinearLayout createdContainer;
	public final LinearLayout chartContainer;
	public final ProgressBar progressBar6;
	/**
	 * Click source id 2, which onClick maps to setFilter("created"); executeBindings attaches it
	 * to createdContainer.
	 */
	public final View.OnClickListener boughtClickListener;
	/**
	 * Scroll source id 4, whose events reach onScrolled; it is installed on recyclerView only
	 * during the full rebind pass.
	 */
	public final BindingAdapters.ScrollListenerHolder refreshListener;
	/**
	 * Click source id 3, which onClick maps to setFilter("bought"); it is attached to
	 * chartContainer.
	 */
	public final View.OnClickListener secondClickListener;
	/**
	 * Click source id 1, which onClick maps to the presenter view's showEmpty; it is attached to
	 * boughtContainer.
	 */
	public final View.OnClickListener firstClickListener;

	public ActivityMyCourseListBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Collects the layout's 8 tagged views into an array, and the private constructor reads
		// indices 0 to 7 of it.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
	}

	private ActivityMyCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 6 is the number of observer slots, matching slots 0 to 5 used by updateRegistration
		// and onFieldChange.
		super(bindingComponent, root, 6,
				(ProgressBar) bindings[7],
				(SwipeRefreshLayout) bindings[4],
				(RecyclerView) bindings[5]);

		// The binding tags used to locate views are cleared once each view is held in a field.
		this.progressBar.setTag(null);
		this.refreshLayout.setTag(null);
		this.headerContainer = (LinearLayout) bindings[0];
		this.headerContainer.setTag(null);
		this.boughtContainer = (LinearLayout) bindings[1];
		this.boughtContainer.setTag(null);
		this.createdContainer = (LinearLayout) bindings[2];
		this.createdContainer.setTag(null);
		this.chartContainer = (LinearLayout) bindings[3];
		this.chartContainer.setTag(null);
		this.progressBar6 = (ProgressBar) bindings[6];
		this.progressBar6.setTag(null);
		this.recyclerView.setTag(null);
		// Stores this binding on the root view so it can be looked up again from that view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);

		this.boughtClickListener = new ClickListener(this, 2);
		this.refreshListener = new RefreshListener(this, 4);
		this.secondClickListener = new ClickListener(this, 3);
		this.firstClickListener = new ClickListener(this, 1);

		// Replaces the initial -1 with 0x80 and requests a rebind, so the first pass also attaches
		// the click and scroll listeners.
		invalidateAll();
	}

	/**
	 * Each case reads this.viewModel at tap time, so the listeners keep working after the
	 * presenter is replaced. If no presenter is set, the tap does nothing.
	 */
	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				CourseListPresenter viewModel = this.viewModel;

				boolean viewModelNotNull =
						viewModel != null;
				if(viewModelNotNull) {
					// The presenter's view is cast to CourseView before showEmpty is called on it.
					CourseView viewModelViewCast1 = (CourseView) viewModel.getView();
					viewModelViewCast1.showEmpty();
				}
				break;
			}
			case 2: {
				CourseListPresenter viewModel2 = this.viewModel;

				boolean viewModelNotNull3 =
						viewModel2 != null;
				if(viewModelNotNull3) {
					viewModel2.setFilter("created");
				}
				break;
			}
			case 3: {
				CourseListPresenter viewModel3 = this.viewModel;

				boolean viewModelNotNull = viewModel3 != null;
				if(viewModelNotNull) {
					viewModel3.setFilter("bought");
				}
				break;
			}
		}
	}

	/**
	 * Pages the list. With 20 shown items, last visible position 19 passes 19 >= 19, so if
	 * hasNextPage is true, hasNextPage becomes false, page goes up by one and loadCourses runs.
	 * With an empty list, findLastVisibleItemPosition returns -1, which also passes -1 >= -1.
	 */
	@Override
	public final void onScrolled(int sourceId, RecyclerView view, int dx, int dy) {
		CourseListPresenter viewModel = this.viewModel;

		boolean viewModelNotNull = viewModel != null;
		if(viewModelNotNull) {
			LinearLayoutManager viewLayoutManager0 = (LinearLayoutManager) view.getLayoutManager();
			viewLayoutManager0.findLastVisibleItemPosition();
			LinearLayoutManager viewLayoutManager0Find = (LinearLayoutManager) view.getLayoutManager();
			int lastPosition = viewLayoutManager0Find.findLastVisibleItemPosition();
			ObservableList<CourseItem> viewModelCourses = viewModel.shownItems;
			// load the next page once the end of the list is reached
			if(lastPosition >= viewModelCourses.size() - 1 & viewModel.hasNextPage) {
				// Clearing hasNextPage before loading makes later scroll events skip this block
				// while it stays false, so one page is not requested twice.
				viewModel.hasNextPage = false;
				viewModel.page++;
				viewModel.loadCourses();
			}
		}
	}

	/**
	 * The dirty bits are copied and zeroed under the lock, so a change that arrives during the
	 * pass sets a fresh bit for the next pass. Each group mask is its own bit ORed with 0x40 (new
	 * presenter) and 0x80 (full rebind). For example, 0xc2 = 0x2 | 0x40 | 0x80.
	 */
	@Override
	public void executeBindings() {
		long localDirtyFlags;
		synchronized(this) {
			localDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		CourseListPresenter viewModel = this.viewModel;
		ObservableList<CourseItem> viewModelCourses1 = null;
		Drawable chartContainerBackground = null;
		Drawable createdContainerBackground = null;
		int viewModelLoadingMoreState8 = 0;
		int viewModelFilterLoadedFlagsViewGONEViewVISIBLE0 = 0;
		int progressBarVisibility = 0;
		int recyclerViewVisibility = 0;
		boolean viewModelRefreshingState10 = false;

		if((localDirtyFlags & (0xffL)) != 0) {
			// 0xc1 is set when the course list itself changed, the presenter changed, or all views
			// are being rebound.
			if((localDirtyFlags & (0xc1L)) != 0) {
				if (viewModel != null) {
					// read viewModel.courses
					viewModelCourses1 = viewModel.shownItems;
				}
				// Re-registers slot 0 on the current view model's courses. With no view model,
				// null is registered here and also passed to setStackItems.
				updateRegistration(0, viewModelCourses1);
			}
			// The flag is tested once and reused, because localDirtyFlags gains extra bits further
			// down.
			boolean loadingMoreDirty = (localDirtyFlags & (0xc2L)) != 0;
			if(loadingMoreDirty) {
				ObservableBoolean viewModelLoadingMoreState4 = null;

				if (viewModel != null) {
					// read viewModel.isLoadingMore
					viewModelLoadingMoreState4 = viewModel.isLoadingMore;
				}
				updateRegistration(1, viewModelLoadingMoreState4);

				boolean viewModelLoadingMoreStateGet7 = false;
				if (viewModelLoadingMoreState4 != null) {
					// read viewModel.isLoadingMore.get()
					viewModelLoadingMoreStateGet7 = viewModelLoadingMoreState4.get();
				}
				if(loadingMoreDirty) {
					{
						localDirtyFlags |= viewModelLoadingMoreStateGet7
								? (0x800L) : (0x400L);
					}
				}

				// progressBar6 is shown only while isLoadingMore is true. With no presenter, the
				// value stays false and the bar is GONE.
				viewModelLoadingMoreState8 = viewModelLoadingMoreStateGet7
						? View.VISIBLE : View.GONE;
			}
			boolean filterLoadedDirty = (localDirtyFlags & (0xc4L)) != 0;
			if(filterLoadedDirty) {
				ObservableBoolean viewModelFilterLoadedState13 = null;

				if (viewModel != null) {
					// read viewModel.filterLoaded
					viewModelFilterLoadedState13 = viewModel.filterLoaded;
				}
				updateRegistration(2, viewModelFilterLoadedState13);

				boolean viewModelFilterLoadedStateGet15 = false;
				if (viewModelFilterLoadedState13 != null) {
					// read viewModel.filterLoaded.get()
					viewModelFilterLoadedStateGet15 =
							viewModelFilterLoadedState13.get();
				}
				if(filterLoadedDirty) {
					{
						localDirtyFlags |= viewModelFilterLoadedStateGet15
								? (0x8000L) : (0x4000L);
					}
				}

				// createdContainer is shown only once filterLoaded is true. It is GONE when there
				// is no presenter or the field is missing.
				viewModelFilterLoadedFlagsViewGONEViewVISIBLE0 =
						viewModelFilterLoadedStateGet15
						? View.VISIBLE : View.GONE;
			}
			boolean filterDirty = (localDirtyFlags & (0xc8L)) != 0;
			if(filterDirty) {
				ObservableField viewModelFilter15 = null;

				if (viewModel != null) {
					// read viewModel.filter
					viewModelFilter15 = viewModel.filter;
				}
				updateRegistration(3, viewModelFilter15);

				String viewModelFilterGetViewModelFilter16 = null;
				if (viewModelFilter15 != null) {
					// read viewModel.filter.get()
					viewModelFilterGetViewModelFilter16 = (String) viewModelFilter15.get();
				}
				boolean viewModelFilterGetViewModelFilterEqualsBought = false;
				boolean viewModelFilterGetViewModelFilterEqualsCreated = false;
				// A null filter leaves both matches false, so both containers get the unselected
				// background.
				if (viewModelFilterGetViewModelFilter16 != null){
					viewModelFilterGetViewModelFilterEqualsBought = viewModelFilterGetViewModelFilter16.equals("bought");
					viewModelFilterGetViewModelFilterEqualsCreated = viewModelFilterGetViewModelFilter16.equals("created");
				}
				if(filterDirty) {
					{
						localDirtyFlags |= viewModelFilterGetViewModelFilterEqualsBought
								? (0x20000L) : (0x10000L);
					}
				}
				if((localDirtyFlags & (0xc8L)) != 0) {
					{
						localDirtyFlags |= viewModelFilterGetViewModelFilterEqualsCreated
								? (0x200L) : (0x100L);
					}
				}

				// "bought" selects chartContainer and "created" selects createdContainer. Any
				// other value leaves both unselected.
				chartContainerBackground = viewModelFilterGetViewModelFilterEqualsBought
						? androidx.appcompat.content.res.AppCompatResources.getDrawable(
								this.chartContainer.getContext(),
								R.drawable.background_chart_selector_selected)
								: androidx.appcompat.content.res.AppCompatResources.getDrawable(
										this.chartContainer.getContext(),
										R.drawable.background_chart_selector_un_selected);
				createdContainerBackground = viewModelFilterGetViewModelFilterEqualsCreated
						? androidx.appcompat.content.res.AppCompatResources.getDrawable(
								this.createdContainer.getContext(),
								R.drawable.background_chart_selector_selected)
								: androidx.appcompat.content.res.AppCompatResources.getDrawable(
										this.createdContainer.getContext(),
										R.drawable.background_chart_selector_un_selected);
			}
			boolean loadingStateDirty = (localDirtyFlags & (0xd0L)) != 0;
			if(loadingStateDirty) {
				ObservableBoolean viewModelLoadingState9 = null;

				if (viewModel != null) {
					// read viewModel.loadingState
					viewModelLoadingState9 = viewModel.loadingState;
				}
				updateRegistration(4, viewModelLoadingState9);

				boolean viewModelLoadingStateGet9 = false;
				if (viewModelLoadingState9 != null) {
					// read viewModel.loadingState.get()
					viewModelLoadingStateGet9 = viewModelLoadingState9.get();
				}
				if(loadingStateDirty) {
					{
						localDirtyFlags |= viewModelLoadingStateGet9
								? (0x2000L) : (0x1000L);
					}
					{
						localDirtyFlags |= viewModelLoadingStateGet9
								? (0x80000L) : (0x40000L);
					}
				}

				// The progress bar and the list swap visibility: loadingState true shows the bar
				// and hides the list, and false does the reverse.
				progressBarVisibility = viewModelLoadingStateGet9
						? View.VISIBLE : View.GONE;
				recyclerViewVisibility = viewModelLoadingStateGet9
						? View.GONE : View.VISIBLE;
			}
			// With no presenter, the refreshing value stays false, so setRefreshing(false) stops
			// any spinner.
			if((localDirtyFlags & (0xe0L)) != 0) {
				ObservableBoolean viewModelRefreshingState0 = null;

				if (viewModel != null) {
					// read viewModel.isRefreshing
					viewModelRefreshingState0 = viewModel.isRefreshing;
				}
				updateRegistration(5, viewModelRefreshingState0);

				if (viewModelRefreshingState0 != null) {
					// read viewModel.isRefreshing.get()
					viewModelRefreshingState10 = viewModelRefreshingState0.get();
				}
			}
		}

		// The views are written after all values are computed, each one guarded by the same mask
		// that computed its value.
		if((localDirtyFlags & (0xd0L)) != 0) {
			this.progressBar.setVisibility(progressBarVisibility);
			this.recyclerView.setVisibility(recyclerViewVisibility);
		}
		if((localDirtyFlags & (0xe0L)) != 0) {
			this.refreshLayout.setRefreshing(viewModelRefreshingState10);
		}
		// Listeners are attached only on a full rebind, not when the presenter changes, because
		// each callback reads this.viewModel at event time.
		if((localDirtyFlags & (0x80L)) != 0) {
			this.boughtContainer.setOnClickListener(this.firstClickListener);
			this.createdContainer.setOnClickListener(this.boughtClickListener);
			this.chartContainer.setOnClickListener(this.secondClickListener);
			BindingAdapters.setScrollListener(this.recyclerView, null, this.refreshListener);
		}
		if((localDirtyFlags & (0xc4L)) != 0) {
			this.createdContainer.setVisibility(viewModelFilterLoadedFlagsViewGONEViewVISIBLE0);
		}
		if((localDirtyFlags & (0xc8L)) != 0) {
			this.createdContainer.setBackground(createdContainerBackground);
			this.chartContainer.setBackground(chartContainerBackground);
		}
		if((localDirtyFlags & (0xc2L)) != 0) {
			this.progressBar6.setVisibility(viewModelLoadingMoreState8);
		}
		if((localDirtyFlags & (0xc1L)) != 0) {
			// The list adapter gets the same list object that slot 0 now observes, or null when no
			// presenter is set.
			BindingAdapters.setStackItems(this.recyclerView, viewModelCourses1);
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
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0: {
				return onChangeViewModelCourses((ObservableList<?>) object, fieldId);
			}
			case 1: {
				return onChangeViewModelIsLoadingMore((ObservableBoolean) object, fieldId);
			}
			case 2: {
				return onChangeViewModelFilterLoaded((ObservableBoolean) object, fieldId);
			}
			case 3: {
				return onChangeViewModelFilter((ObservableField) object, fieldId);
			}
			case 4: {
				return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
			}
			case 5: {
				return onChangeViewModelIsRefreshing((ObservableBoolean) object, fieldId);
			}
		}
		return false;
	}

	/**
	 * Only fieldId 0 sets bit 0x1. Any other id returns false and schedules nothing; the five
	 * handlers below follow the same rule for their own bits.
	 */
	private boolean onChangeViewModelCourses(ObservableList<?> viewModelCourses,
	                   int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x1L);
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsLoadingMore(ObservableBoolean viewModelLoadingMoreState,
	                               int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x2L);
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelFilterLoaded(ObservableBoolean viewModelFilterLoadedState,
	                               int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x4L);
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelFilter(ObservableField viewModelFilter,
	                               int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x8L);
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelLoadingState(ObservableBoolean viewModelLoadingState,
	                               int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x10L);
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsRefreshing(ObservableBoolean viewModelRefreshingState,
	                               int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x20L);
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableName, Object variable) {
		boolean variableSet = true;
		if (1 == variableName) {

			setViewModel((CourseListPresenter) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(CourseListPresenter viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= (0x40L);
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

}
