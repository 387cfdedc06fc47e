/*
 * Binds an AssessmentListPresenter to a tabbed list screen. The screen has back, created and
 * bought buttons, a SwipeRefreshLayout around a RecyclerView, and two ProgressBars. Six presenter
 * observables each map to one dirty bit through onFieldChange, while setViewModel and
 * invalidateAll set bits 64 and 128. executeBindings snapshots the bits under a lock, re-reads
 * each observable whose mask matches, and updates only the views tied to it. The tab buttons
 * switch filterType and reload from page 1, and scrolling to the end loads the next page for the
 * active filter.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrilia.setav.R;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.assessment.list.AssessmentListPresenter;
import app.assessment.list.AssessmentListView;
import app.assessment.list.adapter.AssessmentItem;
import app.ui.base2.BaseViewModel;

public class SwipeTabsBinding extends BaseRefreshListBinding implements ClickListener.ClickCallback, RefreshListener.ScrollListener {
	
	/**
	 * Bits: 1 itemList, 2 myAssessmentsOnly, 4 isLoadingMore, 8 loadingState, 16 filterType, 32
	 * isRefreshing, 64 presenter replaced, 128 full invalidate.
	 */
	public long dirtyFlags;
	public final LinearLayout headerLayout;
	public final LinearLayout backButton;
	public final LinearLayout createdButton;
	public final LinearLayout boughtButton;
	public final ProgressBar progressBar3;
	public final View.OnClickListener boughtClickListener;
	public final View.OnClickListener backClickListener;
	public final BindingAdapters.ScrollListenerHolder refreshCallback;
	public final View.OnClickListener createdClickListener;
	
	public SwipeTabsBinding(
		androidx.databinding.DataBindingComponent bindingComponent,
		View root
	) {
		// mapBindings returns the 8 views found under root, and the private constructor picks them
		// out by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
	}
	
	private SwipeTabsBinding(
		androidx.databinding.DataBindingComponent bindingComponent,
		View root,
		Object[] bindings
	) {
		// Indexes 7, 4 and 5 go to the base class as progressBar, refreshLayout and recyclerView;
		// 6 is the number of observed local fields, ids 0 to 5 in onFieldChange.
		super(bindingComponent, root, 6, (ProgressBar) bindings[7], (SwipeRefreshLayout) bindings[4],
			 (RecyclerView) bindings[5]);
		// Replaced by 128 when invalidateAll runs at the end of this constructor.
		this.dirtyFlags = -1L;
		this.progressBar.setTag(null);
		this.refreshLayout.setTag(null);
		headerLayout = (LinearLayout) bindings[0];
		headerLayout.setTag(null);
		backButton = (LinearLayout) bindings[1];
		backButton.setTag(null);
		createdButton = (LinearLayout) bindings[2];
		createdButton.setTag(null);
		boughtButton = (LinearLayout) bindings[3];
		boughtButton.setTag(null);
		progressBar3 = (ProgressBar) bindings[6];
		progressBar3.setTag(null);
		recyclerView.setTag(null);
		// Stores this binding on the root under the dataBinding id, so it can be found again from
		// the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		boughtClickListener = new ClickListener(this, 3);
		backClickListener = new ClickListener(this, 1);
		refreshCallback = new RefreshListener(this, 4);
		createdClickListener = new ClickListener(this, 2);
		invalidateAll();
	}
	
	@Override
	public final void onClick(
		int id, View view
	) {
		// The case numbers are the ids given to the click listeners in the constructor: 1 back, 2
		// created, 3 bought.
		switch (id) {
			case 1: {
				BaseViewModel viewModel = this.viewModel;
				if (viewModel != null) ((AssessmentListView) viewModel.getView()).showEmptyState();
				break;
			}
			case 2: {
				AssessmentListPresenter viewModel = this.viewModel;
				// Tapping the tab that is already active, compared ignoring case, starts no
				// reload.
				if (viewModel != null && !viewModel.filterType.get().equalsIgnoreCase("created")) {
					androidx.databinding.ObservableField filterType = viewModel.filterType;
					if ("created" != filterType.get()) {
						// Setting filterType notifies observer 4, which sets bit 16, so the next
						// pass redraws both tab backgrounds.
						filterType.set("created");
					}
					
					// The page is reset before loading, so later scroll loads count up from 1 for
					// the new tab.
					viewModel.page = 1;
					viewModel.loadCoaches(1);
				}
				break;
			}
			case 3: {
				AssessmentListPresenter viewModel = this.viewModel;
				if (viewModel != null && !viewModel.filterType.get().equalsIgnoreCase("bought")) {
					androidx.databinding.ObservableField filterType = viewModel.filterType;
					if ("bought" != filterType.get()) {
						filterType.set("bought");
					}
					
					viewModel.page = 1;
					viewModel.loadAssessments(1);
				}
				break;
			}
			default:
				break;
		}
	}
	
	@Override
	public final void onScrolled(
		int sourceLevel, RecyclerView target, int dx, int dy
	) {
		AssessmentListPresenter viewModel = this.viewModel;
		if (viewModel != null) {
			((LinearLayoutManager) target.getLayoutManager()).findLastVisibleItemPosition();
			// Load the next page once the last item is visible
			if (((LinearLayoutManager) target.getLayoutManager()).findLastVisibleItemPosition() >= viewModel.itemList.size() - 1
				&& viewModel.hasNextPage) {
				// hasNextPage is cleared first, so later scroll events do not request another page
				// until it is set back to true.
				viewModel.hasNextPage = false;
				viewModel.page++;
				// For example, page 2 becomes 3 and the line logged under the presenter's tag is
				// "onScrolled: 3".
				StringBuilder message = new StringBuilder("onScrolled: ");
				message.append(viewModel.page);
				Log.d(viewModel.tag, message.toString());
				// Only an exact "bought" pages through loadAssessments; any other filter value,
				// "created" included, pages through loadCoaches.
				if (viewModel.filterType.get().equals("bought")) {
					viewModel.loadAssessments(viewModel.page);
				} else {
					viewModel.loadCoaches(viewModel.page);
				}
			}
		}
	}
	
	// Applies the pending observable changes to the views
	@Override
	public void executeBindings() {
		long flags;
		// The flags are read and zeroed under the lock, so a change reported during this pass gets
		// its own pass.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		AssessmentListPresenter viewModel = this.viewModel;
		androidx.databinding.ObservableList<AssessmentItem> itemList;
		Drawable createdBackground;
		Drawable boughtBackground;
		int progressBar3Visibility;
		int progressBarVisibility;
		int createdButtonVisibility;
		boolean refreshing;
		int recyclerViewVisibility;
		// 255 covers all eight bits. Each inner mask is 128 + 64 plus one observable's bit, for
		// example 193 = 128 + 64 + 1 for itemList, so a new presenter or a full invalidate
		// re-reads everything.
		if ((255L & flags) != 0L) {
			if ((flags & 193L) != 0L) {
				if (viewModel != null) {
					itemList = viewModel.itemList;
				} else {
					itemList = null;
				}
				// Re-points observer 0 at the current list, or null without a presenter; later
				// list changes then reach onFieldChange case 0.
				this.updateRegistration(0, itemList);
			} else {
				itemList = null;
			}
			
			long mineFlags = flags & 194L;
			if (mineFlags != 0L) {
				androidx.databinding.ObservableBoolean myAssessmentsOnly;
				if (viewModel != null) {
					myAssessmentsOnly = viewModel.myAssessmentsOnly;
				} else {
					myAssessmentsOnly = null;
				}
				this.updateRegistration(1, myAssessmentsOnly);
				boolean mine;
				if (myAssessmentsOnly != null) {
					mine = myAssessmentsOnly.get();
				} else {
					mine = false;
				}
				if (mineFlags != 0L) {
					flags |= mine ? 131072L : 65536L;
				}
				// The created button is visible (0) only while myAssessmentsOnly is true, and GONE
				// (8) otherwise; a missing presenter counts as false.
				createdButtonVisibility = mine ? 0 : 8;
			} else {
				createdButtonVisibility = 0;
			}
			
			long loadingMoreFlags = flags & 196L;
			if (loadingMoreFlags != 0L) {
				androidx.databinding.ObservableBoolean loadingMore;
				if (viewModel != null) {
					loadingMore = viewModel.isLoadingMore;
				} else {
					loadingMore = null;
				}
				this.updateRegistration(2, loadingMore);
				boolean isLoadingMore;
				if (loadingMore != null) {
					isLoadingMore = loadingMore.get();
				} else {
					isLoadingMore = false;
				}
				if (loadingMoreFlags != 0L) {
					flags |= isLoadingMore ? 512L : 256L;
				}
				progressBar3Visibility = isLoadingMore ? 0 : 8;
			} else {
				progressBar3Visibility = 0;
			}
			
			long loadingFlags = flags & 200L;
			if (loadingFlags != 0L) {
				androidx.databinding.ObservableBoolean loadingState;
				if (viewModel != null) {
					loadingState = viewModel.loadingState;
				} else {
					loadingState = null;
				}
				this.updateRegistration(3, loadingState);
				boolean isLoading;
				if (loadingState != null) {
					isLoading = loadingState.get();
				} else {
					isLoading = false;
				}
				if (loadingFlags != 0L) {
					if (isLoading) {
						flags |= 8192L;
						flags |= 524288L;
					} else {
						flags |= 4096L;
						flags |= 262144L;
					}
				}
				// While loading, the main progress bar shows and the list is hidden; otherwise the
				// reverse.
				progressBarVisibility = isLoading ? 0 : 8;
				recyclerViewVisibility = isLoading ? 8 : 0;
			} else {
				progressBarVisibility = 0;
				recyclerViewVisibility = 0;
			}
			
			long filterFlags = flags & 208L;
			if (filterFlags != 0L) {
				androidx.databinding.ObservableField filterType;
				if (viewModel != null) {
					filterType = viewModel.filterType;
				} else {
					filterType = null;
				}
				this.updateRegistration(4, filterType);
				String filter;
				if (filterType != null) {
					filter = (String) filterType.get();
				} else {
					filter = null;
				}
				boolean created;
				boolean bought;
				// A null filter leaves both flags false, so both tabs get the unselected
				// background. At most one tab is selected, since the filter cannot equal both
				// strings.
				if (filter != null) {
					created = filter.equals("created");
					bought = filter.equals("bought");
				} else {
					bought = false;
					created = false;
				}
				if (filterFlags != 0L) {
					flags |= created ? 32768L : 16384L;
				}
				if ((flags & 208L) != 0L) {
					flags |= bought ? 2048L : 1024L;
				}
				createdBackground = created
					? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.createdButton.getContext(), R.drawable.background_chart_selector_selected)
					: androidx.appcompat.content.res.AppCompatResources.getDrawable(this.createdButton.getContext(), R.drawable.background_chart_selector_un_selected);
				boughtBackground = bought
					? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boughtButton.getContext(), R.drawable.background_chart_selector_selected)
					: androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boughtButton.getContext(), R.drawable.background_chart_selector_un_selected);
			} else {
				boughtBackground = null;
				createdBackground = null;
			}
			
			if ((flags & 224L) != 0L) {
				androidx.databinding.ObservableBoolean isRefreshing;
				if (viewModel != null) {
					isRefreshing = viewModel.isRefreshing;
				} else {
					isRefreshing = null;
				}
				this.updateRegistration(5, isRefreshing);
				// Without a presenter the value is false, which stops the refresh indicator.
				if (isRefreshing != null) {
					refreshing = isRefreshing.get();
				} else {
					refreshing = false;
				}
			} else {
				refreshing = false;
			}
		} else {
			// These defaults are harmless: with no bit of 255 set, none of the setters below runs.
			itemList = null;
			boughtBackground = null;
			createdBackground = null;
			recyclerViewVisibility = 0;
			refreshing = false;
			createdButtonVisibility = 0;
			progressBar3Visibility = 0;
			progressBarVisibility = 0;
		}
		
		// Each setter is gated by the same mask as the value it writes, so a value left at its
		// default in a skipped branch never reaches a view.
		if ((flags & 200L) != 0L) {
			this.progressBar.setVisibility(progressBarVisibility);
			this.recyclerView.setVisibility(recyclerViewVisibility);
		}
		if ((224L & flags) != 0L) this.refreshLayout.setRefreshing(refreshing);
		
		// Bit 128 comes only from invalidateAll, so the three click listeners and the scroll
		// callback are attached on the first pass only.
		if ((128L & flags) != 0L) {
			this.backButton.setOnClickListener(this.backClickListener);
			this.createdButton.setOnClickListener(this.createdClickListener);
			this.boughtButton.setOnClickListener(this.boughtClickListener);
			BindingAdapters.setScrollListener(this.recyclerView, null, this.refreshCallback);
		}
		
		if ((flags & 208L) != 0L) {
			this.createdButton.setBackground(createdBackground);
			this.boughtButton.setBackground(boughtBackground);
		}
		
		if ((194L & flags) != 0L) {
			this.createdButton.setVisibility(createdButtonVisibility);
		}
		
		if ((196L & flags) != 0L) {
			this.progressBar3.setVisibility(progressBar3Visibility);
		}
		
		if ((flags & 193L) != 0L) {
			BindingAdapters.setAccountEntryItems(this.recyclerView, itemList);
		}
	}
	
	// Marks the binding dirty when one of the observed fields changes
	@Override
	public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		// Local field n sets bit 2 to the power n when fieldId is 0; for example, case 3 sets 8.
		// Other field ids return false, and true lets the base class schedule a rebind.
		switch (localFieldId) {
			case 5:
				androidx.databinding.ObservableBoolean isRefreshing = (androidx.databinding.ObservableBoolean) observable;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 32L;
					}
				
					return true;
				}
			
				return false;
			case 4:
				androidx.databinding.ObservableField filterType = (androidx.databinding.ObservableField) observable;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 16L;
					}
				
					return true;
				}
			
				return false;
			case 3:
				androidx.databinding.ObservableBoolean loadingState = (androidx.databinding.ObservableBoolean) observable;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 8L;
					}
				
					return true;
				}
			
				return false;
			case 2:
				androidx.databinding.ObservableBoolean loadingMore = (androidx.databinding.ObservableBoolean) observable;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4L;
					}
				
					return true;
				}
			
				return false;
			case 1:
				androidx.databinding.ObservableBoolean myAssessmentsOnly = (androidx.databinding.ObservableBoolean) observable;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
					}
				
					return true;
				}
			
				return false;
			case 0:
				androidx.databinding.ObservableList itemList = (androidx.databinding.ObservableList) observable;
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
			this.setViewModel((AssessmentListPresenter) value);
		}
		
		return handled;
	}
	
	@Override
	public void setViewModel(AssessmentListPresenter value) {
		this.viewModel = value;
		synchronized (this) {
			// 0x40 is bit 64, which is in every inner mask, so the next pass re-registers all six
			// observables of the new presenter.
			this.dirtyFlags |= 0x40L;
		}
		
		this.notifyPropertyChanged(1);
		super.requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any bit still set, including one left by a field change, counts as a pending
			// binding.
			return this.dirtyFlags != 0L;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, and bit 128 alone reaches every branch of executeBindings().
			this.dirtyFlags = 128L;
		}
		
		super.requestRebind();
	}
	
}
