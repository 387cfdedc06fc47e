/*
 * Binds a workout history screen to a MyWorkOutListPresenter. The presenter's observables drive
 * these views: the shown items, the login and loading flags, the filter, the loading state and the
 * refresh state. They set visibility, filter backgrounds, the refresh spinner and the recycler's
 * items, and taps and scrolls are sent back to the presenter. Each observable owns a registration
 * slot and a dirty bit; onFieldChange sends a slot to its onChange method, which sets the bit, and
 * executeBindings later re-reads and applies only the groups whose bits are set. setViewModel and
 * invalidateAll set bits found in every group mask, so the next pass refreshes all views; the
 * click and scroll listeners are attached only on a pass after invalidateAll.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrilia.setav.R;

import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.workout.item.WorkOutItem;
import app.workout.list.MyWorkOutListPresenter;
import app.ui.binding2.BindingAdapters;

public class HistoryListBinding extends RefreshListBinding3 implements RefreshListener.ScrollListener, ClickListener.ClickCallback {
   /**
    * Click callbacks that forward their id to onClick: mCallback22 (id 1) goes on filterAllLayout,
    * mCallback20 (id 2) on filterSavedLayout and mCallback21 (id 3) on filterCreatedLayout.
    */
   public final View.OnClickListener mCallback20;
   public final View.OnClickListener mCallback21;
   public final View.OnClickListener mCallback22;
   /**
    * Pending-update bits: 1 shownItems, 2 isLoggedIn, 4 isLoading, 8 filter, 0x10 loadingState,
    * 0x20 isRefreshing, 0x40 new view model, 0x80 full invalidate. The constructor's invalidateAll
    * replaces the starting -1 with 0x80, and every write in this class happens under
    * synchronized(this).
    */
   public long mDirtyFlags = -1L;
   /**
    * Scroll callback with id 4; it is handed to BindingAdapters.setScrollListener for the recycler
    * and forwards scroll events to onScrolled.
    */
   public final BindingAdapters.ScrollListenerHolder mCallback23;
   public final ProgressBar loadingProgress;
   public final LinearLayout filterSavedLayout;
   public final LinearLayout filterAllLayout;
   public final LinearLayout filterCreatedLayout;
   public final LinearLayout topLayout;

   public HistoryListBinding(DataBindingComponent bindingComponent, View view) {
      // mapBindings collects the layout's 8 tagged views into the array the private constructor
      // unpacks.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
   }

   private HistoryListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // 6 is the number of observable registration slots (0 to 5) used by executeBindings; entries
      // 7, 4 and 5 become the progress, refresh and recycler views kept by the superclass.
      super(bindingComponent, view, 6, (ProgressBar) bindings[7], (SwipeRefreshLayout) bindings[4], (RecyclerView) bindings[5]);
      this.progress.setTag(null);
      this.refresh.setTag(null);
      this.topLayout = (LinearLayout) bindings[0];
      this.topLayout.setTag(null);
      this.filterAllLayout = (LinearLayout) bindings[1];
      this.filterAllLayout.setTag(null);
      this.filterSavedLayout = (LinearLayout) bindings[2];
      this.filterSavedLayout.setTag(null);
      this.filterCreatedLayout = (LinearLayout) bindings[3];
      this.filterCreatedLayout.setTag(null);
      this.loadingProgress = (ProgressBar) bindings[6];
      this.loadingProgress.setTag(null);
      this.recycler.setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.mCallback23 = new RefreshListener(this, 4);
      this.mCallback20 = new ClickListener(this, 2);
      this.mCallback21 = new ClickListener(this, 3);
      this.mCallback22 = new ClickListener(this, 1);
      // invalidateAll sets only 0x80, which is part of every group mask, so the first
      // executeBindings fills every view and attaches the listeners.
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 marks the bit dirty. Changes to the shownItems list also arrive with
    * fieldId 0, so any list change rebinds the items.
    */
   private boolean onChangeViewModelFilter(ObservableField field, int fieldId) {
      // Slot 3 is the filter field; bit 8 makes executeBindings re-read it and repaint both filter
      // backgrounds. Returning true tells the binding framework a rebind is needed, and any other
      // fieldId is ignored.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIsLoading(ObservableBoolean field, int fieldId) {
      // Slot 2 is isLoading; bit 4 drives loadingProgress visibility.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIsLoggedIn(ObservableBoolean field, int fieldId) {
      // Slot 1 is isLoggedIn; bit 2 drives filterSavedLayout visibility.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIsRefreshing(ObservableBoolean field, int fieldId) {
      // Slot 5 is isRefreshing; bit 0x20 drives the swipe-refresh spinner.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x20L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelLoadingState(ObservableBoolean field, int fieldId) {
      // Slot 4 is loadingState; bit 0x10 swaps the visibility of progress and recycler.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x10L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelPendingDeletes(ObservableList field, int fieldId) {
      // executeBindings registers slot 0 with the presenter's shownItems list, so bit 1 makes the
      // recycler's items be set again.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onClick(int id, View view) {
      MyWorkOutListPresenter viewModel;
      // Id 1 (filterAllLayout) asks the presenter's view to show its content and leaves the filter
      // unchanged. Id 2 (filterSavedLayout) sets the filter to "created" and id 3
      // (filterCreatedLayout) sets it to "saved". Any other id, or a null view model, does
      // nothing.
      if (id != 1) {
         if (id != 2) {
            if (id == 3) {
               viewModel = this.viewModel;
               if (viewModel != null) {
                  viewModel.setFilter("saved");
               }
            }
         } else {
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.setFilter("created");
            }
         }
      } else {
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.getView().showContent();
         }
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot number passed to updateRegistration in executeBindings, so this
      // switch must stay in step with those numbers, or the wrong observable type would be cast.
      switch (localFieldId) {
      case 0:
         return this.onChangeViewModelPendingDeletes((ObservableList) object, fieldId);
      case 1:
         return this.onChangeViewModelIsLoggedIn((ObservableBoolean) object, fieldId);
      case 2:
         return this.onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
      case 3:
         return this.onChangeViewModelFilter((ObservableField) object, fieldId);
      case 4:
         return this.onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
      case 5:
         return this.onChangeViewModelIsRefreshing((ObservableBoolean) object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Only variable id 1, the view model, is accepted; returning false tells the caller the
      // variable does not belong to this layout.
      if (1 == variableId) {
         this.setViewModel((MyWorkOutListPresenter) variable);
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so a change that arrives while views are
      // being updated sets its bit again and leads to another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      MyWorkOutListPresenter viewModel = this.viewModel;
      ObservableList<WorkOutItem> shownItems;
      Drawable savedSelectedBackground;
      Drawable createdSelectedBackground;
      int loadingVisibility;
      int progressVisibility;
      int filterVisibility;
      boolean refreshing;
      int recyclerVisibility;
      // Each group runs when its own bit, 0x40 or 0x80 is set. For example, a filter change sets
      // 0x08: 0x08 & 0xc8 is non-zero but 0x08 & 0xc4 is zero, so only the filter group re-reads
      // its value.
      if ((0xffL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0xc1L) != 0L) {
            if (viewModel != null) {
               shownItems = viewModel.shownItems;
            } else {
               shownItems = null;
            }
            // updateRegistration moves slot 0's listener to the current list, or drops it when the
            // list is null, so a previous view model's list stops dirtying this binding.
            this.updateRegistration(0, shownItems);
         } else {
            shownItems = null;
         }

         long loggedInFlags = dirtyFlags & 0xc2L;
         if (loggedInFlags != 0L) {
            ObservableBoolean isLoggedIn;
            if (viewModel != null) {
               isLoggedIn = viewModel.isLoggedIn;
            } else {
               isLoggedIn = null;
            }
            this.updateRegistration(1, isLoggedIn);
            boolean loggedIn;
            if (isLoggedIn != null) {
               loggedIn = isLoggedIn.get();
            } else {
               loggedIn = false;
            }
            if (loggedInFlags != 0L) {
               dirtyFlags |= loggedIn ? 512L : 256L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE: a logged-out user, or no view model, hides
            // filterSavedLayout.
            filterVisibility = !loggedIn ? 8 : 0;
         } else {
            filterVisibility = 0;
         }

         long loadingFlags = dirtyFlags & 0xc4L;
         if (loadingFlags != 0L) {
            ObservableBoolean isLoading;
            if (viewModel != null) {
               isLoading = viewModel.isLoading;
            } else {
               isLoading = null;
            }
            this.updateRegistration(2, isLoading);
            boolean loading;
            if (isLoading != null) {
               loading = isLoading.get();
            } else {
               loading = false;
            }
            if (loadingFlags != 0L) {
               dirtyFlags |= loading ? 8192L : 4096L;
            }
            // loadingProgress is visible only while isLoading is true; false or a missing field
            // hides it.
            loadingVisibility = !loading ? 8 : 0;
         } else {
            loadingVisibility = 0;
         }

         long filterFlags = dirtyFlags & 0xc8L;
         if (filterFlags != 0L) {
            ObservableField filter;
            if (viewModel != null) {
               filter = viewModel.filter;
            } else {
               filter = null;
            }
            this.updateRegistration(3, filter);
            String filterValue;
            if (filter != null) {
               filterValue = (String) filter.get();
            } else {
               filterValue = null;
            }
            boolean isSaved;
            boolean isCreated;
            // A null filter value selects neither option, so both layouts get the unselected
            // background.
            if (filterValue != null) {
               isSaved = filterValue.equals("saved");
               isCreated = filterValue.equals("created");
            } else {
               isCreated = false;
               isSaved = false;
            }
            if (filterFlags != 0L) {
               dirtyFlags |= isSaved ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
               dirtyFlags |= isCreated ? 2048L : 1024L;
            }
            // savedSelectedBackground follows isSaved but is applied to filterCreatedLayout, and
            // createdSelectedBackground goes to filterSavedLayout. This matches onClick, where
            // filterCreatedLayout sets "saved" and filterSavedLayout sets "created".
            savedSelectedBackground = isSaved
                  ? AppCompatResources.getDrawable(this.filterCreatedLayout.getContext(), R.drawable.background_chart_selector_selected)
                  : AppCompatResources.getDrawable(this.filterCreatedLayout.getContext(), R.drawable.background_chart_selector_un_selected);
            createdSelectedBackground = isCreated
                  ? AppCompatResources.getDrawable(this.filterSavedLayout.getContext(), R.drawable.background_chart_selector_selected)
                  : AppCompatResources.getDrawable(this.filterSavedLayout.getContext(), R.drawable.background_chart_selector_un_selected);
         } else {
            createdSelectedBackground = null;
            savedSelectedBackground = null;
         }

         long loadingStateFlags = dirtyFlags & 0xd0L;
         if (loadingStateFlags != 0L) {
            ObservableBoolean loadingState;
            if (viewModel != null) {
               loadingState = viewModel.loadingState;
            } else {
               loadingState = null;
            }
            this.updateRegistration(4, loadingState);
            boolean isLoadingState;
            if (loadingState != null) {
               isLoadingState = loadingState.get();
            } else {
               isLoadingState = false;
            }
            if (loadingStateFlags != 0L) {
               if (isLoadingState) {
                  dirtyFlags = dirtyFlags | 0x8000L | 524288L;
               } else {
                  dirtyFlags = dirtyFlags | 0x4000L | 262144L;
               }
            }
            // progress and recycler always have opposite visibility: loadingState true gives 0 and
            // 8 (spinner shown, list hidden), and false or missing gives 8 and 0.
            progressVisibility = isLoadingState ? 0 : 8;
            recyclerVisibility = isLoadingState ? 8 : 0;
         } else {
            progressVisibility = 0;
            recyclerVisibility = 0;
         }

         if ((dirtyFlags & 0xe0L) != 0L) {
            ObservableBoolean isRefreshing;
            if (viewModel != null) {
               isRefreshing = viewModel.isRefreshing;
            } else {
               isRefreshing = null;
            }
            this.updateRegistration(5, isRefreshing);
            // With no view model or no refresh field, the spinner is set to not refreshing.
            if (isRefreshing != null) {
               refreshing = isRefreshing.get();
            } else {
               refreshing = false;
            }
         } else {
            refreshing = false;
         }
      } else {
         // Every later check tests bits inside 0xff, so when none is set these defaults never
         // reach a view.
         shownItems = null;
         createdSelectedBackground = null;
         savedSelectedBackground = null;
         recyclerVisibility = 0;
         refreshing = false;
         filterVisibility = 0;
         loadingVisibility = 0;
         progressVisibility = 0;
      }

      // Only groups whose bits are set touch their views; all other views keep their current
      // state.
      if ((dirtyFlags & 0xd0L) != 0L) {
         this.progress.setVisibility(progressVisibility);
         this.recycler.setVisibility(recyclerVisibility);
      }

      if ((0xe0L & dirtyFlags) != 0L) {
         this.refresh.setRefreshing(refreshing);
      }

      // Only 0x80 attaches the listeners. setViewModel alone does not need to, since the callbacks
      // read this.viewModel when the event happens.
      if ((0x80L & dirtyFlags) != 0L) {
         this.filterAllLayout.setOnClickListener(this.mCallback22);
         this.filterSavedLayout.setOnClickListener(this.mCallback20);
         this.filterCreatedLayout.setOnClickListener(this.mCallback21);
         BindingAdapters.setScrollListener(this.recycler, null, this.mCallback23);
      }

      if ((0xc2L & dirtyFlags) != 0L) {
         this.filterSavedLayout.setVisibility(filterVisibility);
      }

      if ((dirtyFlags & 0xc8L) != 0L) {
         this.filterSavedLayout.setBackground(createdSelectedBackground);
         this.filterCreatedLayout.setBackground(savedSelectedBackground);
      }

      if ((0xc4L & dirtyFlags) != 0L) {
         this.loadingProgress.setVisibility(loadingVisibility);
      }

      if ((dirtyFlags & 0xc1L) != 0L) {
         // shownItems is null when there is no view model, and it is passed to the adapter as it
         // is.
         BindingAdapters.setDetailRecordItems(this.recycler, shownItems);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True while any bit is still waiting for executeBindings.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs, because 0x80 alone already matches every group mask, so
         // other pending bits would add nothing.
         this.mDirtyFlags = 128L;
      }
      this.requestRebind();
   }

   @Override
   public final void onScrolled(int id, RecyclerView view, int dx, int dy) {
      // A null view model makes scrolling do nothing. The casts need the recycler to use a
      // LinearLayoutManager, and shownItems must be non-null here.
      MyWorkOutListPresenter viewModel = this.viewModel;
      if (viewModel != null) {
         ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
         // Request the next page once the end of the list is reached.
         if (((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition() >= viewModel.shownItems.size() - 1 & viewModel.hasMore) {
            // hasMore is cleared before loading, so later scroll events request nothing until it
            // is set again. Because the test uses a non-short-circuit &, the position is read even
            // when hasMore is false. With 20 items the threshold is 19, and with an empty list it is
            // -1.
            viewModel.hasMore = false;
            // The page is advanced before loadWorkOuts runs, so during that call the presenter's
            // page already holds the next value.
            ++viewModel.page;
            viewModel.loadWorkOuts();
         }
      }
   }

   @Override
   public void setViewModel(MyWorkOutListPresenter viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 0x40 is in every group mask, so the next pass re-reads all observables from the new
         // presenter and moves every registration to it.
         this.mDirtyFlags |= 0x40L;
      }
      // Announces that variable 1 changed, using the same id setVariable accepts, and then
      // schedules the rebind.
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }
}
