/*
 * Binds a list screen to an ExerciseProgramPresenter. It switches between a progress bar and the
 * RecyclerView, drives the swipe-refresh spinner and a separate loading-more bar, shows the
 * created tab only when logged in, highlights the bought or created tab, and passes the program
 * items to the list adapter. Six observable slots set dirty bits 1 to 32 through onFieldChange;
 * setViewModel sets 64 and invalidateAll sets 128. executeBindings snapshots and clears those
 * bits, then runs only the blocks whose masks match. Tab taps, retry taps and end-of-list scrolls
 * come back through onClick and onScrolled.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.ui.base2.BaseViewModel;
import c.c.f.exercise.list.ExerciseItem;
import app.exercise.program2.ExerciseProgramPresenter;
import app.exercise.program2.ExerciseProgramView;

import com.belrilia.setav.R;

public class TransactionListBinding extends RefreshableListBinding implements ClickListener.ClickCallback, RefreshListener.ScrollListener {
    /**
     * Tab, empty-state and retry rows come from slots 0 to 3 of the mapped array.
     */
    public final LinearLayout boughtTabLayout;
    public final LinearLayout createdTabLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout retryLayout;
    public final View.OnClickListener boughtClickListener;
    public final View.OnClickListener createdClickListener;
    public final View.OnClickListener retryClickListener;
    public final BindingAdapters.ScrollListenerHolder scrollListener;
    /**
     * The slot-6 bar, shown while more items load; it is separate from the inherited progressBar
     * in slot 7.
     */
    public final ProgressBar progressBar4;
    /**
     * The constructor's invalidateAll() overwrites this all-ones start value with bit 128 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;

    public TransactionListBinding(DataBindingComponent bindingComponent, View root) {
        // The constructor reads eight slots, 0 to 7; no id-to-slot table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private TransactionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches observable slots 0 to 5. Slots 7, 4 and 5 go to the base class as its progress
        // bar, swipe layout and list.
        super(bindingComponent, root, 6, (ProgressBar) bindings[7], (SwipeRefreshLayout) bindings[4], (RecyclerView) bindings[5]);
        this.emptyLayout = ((LinearLayout) bindings[0]);
        this.emptyLayout.setTag(null);
        this.retryLayout = ((LinearLayout) bindings[1]);
        this.retryLayout.setTag(null);
        this.createdTabLayout = ((LinearLayout) bindings[2]);
        this.createdTabLayout.setTag(null);
        this.boughtTabLayout = ((LinearLayout) bindings[3]);
        this.boughtTabLayout.setTag(null);
        this.progressBar.setTag(null);
        this.progressBar4 = ((ProgressBar) bindings[6]);
        this.progressBar4.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root under the data-binding tag key, so
        // DataBindingUtil.getBinding can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 to 3 select the onClick case (retry, created tab, bought tab); 4 is the scroll
        // source id.
        this.retryClickListener = new ClickListener(this, 1);
        this.createdClickListener = new ClickListener(this, 2);
        this.boughtClickListener = new ClickListener(this, 3);
        this.scrollListener = new RefreshListener(this, 4);
        invalidateAll();
    }

    // Applies only the parts whose dirty bits are set
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock keeps any change that lands mid-pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isRefreshing = false;
        ExerciseProgramPresenter viewModel = this.viewModel;
        int createdTabVisibility = 0;
        int loadingMoreVisibility = 0;
        int progressBarVisibility = 0;
        int recyclerViewVisibility = 0;
        androidx.databinding.ObservableList<ExerciseItem> programLiveData = null;

        Drawable boughtBackground = null;
        Drawable createdBackground = null;
        // 255 covers bits 1 to 128. Each inner mask is one slot's bit plus 64 (new model) and 128
        // (full invalidate); for example, 193 = 1 + 64 + 128.
        if ((dirtyFlags & 255L) != 0) {
            if ((dirtyFlags & 193L) != 0) {
                ObservableBoolean loggedIn = null;
                if (viewModel != null) {
                    loggedIn = viewModel.loggedIn;
                }
                this.updateRegistration(0, loggedIn);
                // A missing model or flag counts as logged out, which hides the created tab.
                boolean isLoggedIn = loggedIn != null ? loggedIn.get() : false;
                if ((dirtyFlags & 193L) != 0) {
                    if (isLoggedIn) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a logged-out user never sees the
                // created tab.
                createdTabVisibility = isLoggedIn ? 0 : 8;
            }
            if ((dirtyFlags & 194L) != 0) {
                if (viewModel != null) {
                    programLiveData = viewModel.programLiveData;
                }
                // Only registers the list here; setChipItems at the end pushes it to the adapter.
                this.updateRegistration(1, programLiveData);
            }
            if ((dirtyFlags & 196L) != 0) {
                ObservableBoolean loadingMore = null;
                if (viewModel != null) {
                    loadingMore = viewModel.loadingMore;
                }
                this.updateRegistration(2, loadingMore);
                // loadingMore drives only progressBar4, separate from the full-screen loading
                // state in slot 4.
                boolean isLoadingMore = loadingMore != null ? loadingMore.get() : false;
                if ((dirtyFlags & 196L) != 0) {
                    if (isLoadingMore) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                loadingMoreVisibility = isLoadingMore ? 0 : 8;
            }
            if ((dirtyFlags & 200L) != 0) {
                ObservableField filter = null;
                if (viewModel != null) {
                    filter = viewModel.filter;
                }
                this.updateRegistration(3, filter);
                // Null, or any value other than the two tab names, leaves both tabs unselected;
                // "bought" selects only the bought tab.
                String filterValue = filter != null ? (String) filter.get() : null;
                boolean bought = false;
                boolean created = false;
                if (filterValue != null) {
                    bought = filterValue.equals("bought");
                    created = filterValue.equals("created");
                }

                if ((dirtyFlags & 200L) != 0) {
                    dirtyFlags |= bought ? 131072L : 65536L;
                }
                if ((dirtyFlags & 200L) != 0) {
                    dirtyFlags |= created ? 512L : 256L;
                }
                // Each tab loads its selected or unselected drawable through its own context, so
                // at most one tab is highlighted.
                Context context = this.boughtTabLayout.getContext();
                boughtBackground = bought ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.background_chart_selector_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.background_chart_selector_un_selected);
                createdBackground = created ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.createdTabLayout.getContext(), R.drawable.background_chart_selector_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.createdTabLayout.getContext(), R.drawable.background_chart_selector_un_selected);
            }
            if ((dirtyFlags & 208L) != 0) {
                ObservableBoolean loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }
                this.updateRegistration(4, loadingState);
                // Loading shows progressBar (0) and hides the list (8); idle does the reverse.
                boolean isLoading = loadingState != null ? loadingState.get() : false;
                if ((dirtyFlags & 208L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 262144L;
                    }
                }
                progressBarVisibility = isLoading ? 0 : 8;
                recyclerViewVisibility = isLoading ? 8 : 0;
            }
            if ((dirtyFlags & 224L) != 0) {
                ObservableBoolean refreshing = null;
                if (viewModel != null) {
                    refreshing = viewModel.refreshing;
                }
                this.updateRegistration(5, refreshing);
                // A null flag leaves isRefreshing false, which stops the spinner.
                if (refreshing != null) {
                    isRefreshing = refreshing.get();
                }
            }
        }
        // Applied only under mask 208, independently of the loading-more bar further down.
        if ((dirtyFlags & 208L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Mask 224 includes bit 64, so replacing the model re-syncs the spinner with the new flag.
        if ((dirtyFlags & 224L) != 0) {

            this.swipeRefresh.setRefreshing(isRefreshing);
        }
        // Bit 128 comes only from invalidateAll, so these listeners are set once per full
        // invalidate.
        if ((dirtyFlags & 128L) != 0) {

            this.retryLayout.setOnClickListener(this.retryClickListener);
            this.createdTabLayout.setOnClickListener(this.createdClickListener);
            this.boughtTabLayout.setOnClickListener(this.boughtClickListener);
            BindingAdapters.setScrollListener(this.recyclerView, null, this.scrollListener);
        }
        // Mask 193 ties the created tab's visibility to loggedIn, a model swap or a full
        // invalidate.
        if ((dirtyFlags & 193L) != 0) {

            this.createdTabLayout.setVisibility(createdTabVisibility);

        }
        if ((dirtyFlags & 200L) != 0) {
            this.createdTabLayout.setBackground(createdBackground);
            this.boughtTabLayout.setBackground(boughtBackground);
        }
        if ((dirtyFlags & 196L) != 0) {
            this.progressBar4.setVisibility(loadingMoreVisibility);
        }
        // Also runs on a model change, so a new presenter's list, or null, reaches setChipItems.
        if ((dirtyFlags & 194L) != 0) {

            BindingAdapters.setChipItems(this.recyclerView, programLiveData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 128 alone, which every mask in executeBindings includes,
            // so the next pass does everything.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 are loggedIn, programLiveData, loadingMore, filter, loadingState and
        // refreshing, matching the updateRegistration calls; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoggedIn((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelProgramLiveData((androidx.databinding.ObservableList) object, fieldId);
            case 2:
                return onChangeViewModelLoadingMore((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelFilter((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        ExerciseProgramPresenter exerciseProgramPresenter;
        switch (id) {
            // Retry asks the presenter's view to show loading; getView() must return an
            // ExerciseProgramView, or the cast throws.
            case 1: {
                BaseViewModel baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    ((ExerciseProgramView) baseViewModel.getView()).showLoading();
                }
                return;
            }
            case 2:
                exerciseProgramPresenter = this.viewModel;
                if (exerciseProgramPresenter != null) {
                    // Tab taps only call setFilter; unlike the scroll path, this binding doesn't
                    // touch page or hasMore here.
                    exerciseProgramPresenter.setFilter("created");
                }
                return;
            case 3:
                exerciseProgramPresenter = this.viewModel;
                if (exerciseProgramPresenter != null) {
                    exerciseProgramPresenter.setFilter("bought");
                }
                return;
        }
    }

    // Loads the next page once the list is scrolled to its end
    @Override
    public final void onScrolled(int sourceId, RecyclerView recyclerView, int dx, int dy) {
        ExerciseProgramPresenter viewModel = this.viewModel;

        if (viewModel != null) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // Worked example: with 10 programs the last index is 9. Once position 9 is visible and
            // hasMore holds, page advances by one and loadPrograms runs. Both sides of & are
            // evaluated, so programLiveData must be non-null.
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= viewModel.programLiveData.size() - 1 & viewModel.hasMore) {
                // Cleared first, so later scroll events don't request the same page again.
                viewModel.hasMore = false;
                viewModel.page++;
                viewModel.loadPrograms();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable id 1 sets the presenter; other ids return false.
        switch (variableId) {
            case 1:
                setViewModel((ExerciseProgramPresenter) object);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ExerciseProgramPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in every slot mask, so the next pass re-reads and re-registers all six
            // observables of the new presenter.
            this.dirtyFlags |= 64;
        }
        // Reports the variable change under id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Each handler accepts only fieldId 0 and sets its slot's bit, from 0x1 for loggedIn to 0x20
     * for refreshing. Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelLoggedIn(ObservableBoolean loggedIn, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    private boolean onChangeViewModelProgramLiveData(androidx.databinding.ObservableList programLiveData, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }
    private boolean onChangeViewModelLoadingMore(ObservableBoolean loadingMore, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }
    private boolean onChangeViewModelFilter(ObservableField filter, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }
    private boolean onChangeViewModelLoadingState(ObservableBoolean loadingState, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }
    private boolean onChangeViewModelRefreshing(ObservableBoolean refreshing, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }
}
