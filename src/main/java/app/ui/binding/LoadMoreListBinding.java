/*
 * Drives a paged program list from a ProgramPresenter. Its member list fills the RecyclerView, one
 * loading flag swaps the progress bar and the list, a second shows a separate progress view, and
 * scrolling to the last item asks for the next page. Dirty bits record 1 members, 2 first loading
 * flag, 4 second loading flag, 8 new presenter and 16 full invalidate; executeBindings snapshots
 * them and updates only the views whose mask matches. Footer clicks and scroll events come back
 * through onClick and onScrolled, which act on the current presenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.program.adapter2.ExerciseProgramItem;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.core.ui.membership.ProgramPresenter;
import app.core.ui.membership.ProgramView;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.BindingAdapters;

public class LoadMoreListBinding extends LoadMoreListBaseBinding implements RefreshListener.ScrollListener, ClickListener.ClickCallback {
    public final android.widget.LinearLayout headerView;
    public final LinearLayout footerView;
    public final ProgressBar progressView;
    public final BindingAdapters.ScrollListenerHolder scrollListener;
    public final android.view.View.OnClickListener clickListener;
    public long dirtyFlags;

    public LoadMoreListBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private LoadMoreListBinding( androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // Slot 4 is the base progress bar and slot 2 the list. Slots 0, 1 and 3 become the header,
        // the footer and the second progress view, and three observable ids are reserved.
        super(bindingComponent, root, 3, (ProgressBar)bindings[4], (RecyclerView)bindings[2]);
        this.dirtyFlags = -1L;
        this.progressBar.setTag((Object)null);
        this.headerView = (android.widget.LinearLayout)bindings[0];
        this.headerView.setTag((Object)null);
        this.footerView = (LinearLayout)bindings[1];
        this.footerView.setTag((Object)null);
        this.progressView = (ProgressBar)bindings[3];
        this.progressView.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners must exist before invalidateAll, since the first bind runs with bit 16 and
        // attaches them.
        this.scrollListener = new RefreshListener(this, 2);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is in masks 25, 26 and 28, so a full invalidate refreshes every view; it is
            // also the only bit that attaches the listeners.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 members, 1 loadingState, 2 loadingState2.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelMembers((androidx.databinding.ObservableList)object, fieldId);
            case 1:
                return this.onChangeViewModelLoadingState((androidx.databinding.ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeViewModelLoadingState2((androidx.databinding.ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMembers(androidx.databinding.ObservableList ViewModelMembers, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true to request a rebind; the two handlers below
        // follow the same rule with bits 2 and 4.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableBoolean ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelLoadingState2(androidx.databinding.ObservableBoolean ViewModelLoadingState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(int position, View view) {
        // Position and view are ignored. With no presenter nothing happens; otherwise the
        // presenter's view, cast to ProgramView, gets onComplete.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            ((ProgramView)viewModel.getView()).onComplete();
        }

    }

    @Override
    public final void onScrolled(int position, RecyclerView recyclerView, int dx, int dy) {
        // Runs on every scroll event; the list's layout manager must be a LinearLayoutManager, or
        // the cast throws.
        ProgramPresenter viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // request the next page once the last item is reached
            boolean scrolledToEnd = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= viewModel.memberList.size() - 1 & viewModel.hasNextPage;
            // Example: with 20 members, a last visible position of 19 passes 19 >= 19, and if
            // hasNextPage is true a load starts. With an empty list, size - 1 is -1, so any
            // position passes.
            if (scrolledToEnd) {
                // Clearing hasNextPage first makes later scroll events fail the check while it
                // stays false, so one page is not requested twice. The page number is bumped
                // before loadPrograms is called.
                viewModel.hasNextPage = false;
                ++viewModel.page;
                viewModel.loadPrograms();
            }
        }

    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        androidx.databinding.ObservableList<ExerciseProgramItem> members = null;
        boolean loadingState1 = false;
        int loadingState11 = 0;
        int loadingState1Value = 0;
        boolean loadingState2 = false;
        int loadingState2_loadingState1_medianLoadingState1_medianLoadingState2_medianLoadingState1_1 = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes made during this pass set fresh
            // bits for another rebind.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProgramPresenter viewModel = this.viewModel;
        if ((flags & 31L) != 0L) {
            // 25 = 16|8|1, 26 = 16|8|2 and 28 = 16|8|4, so each value is re-read on invalidate, on
            // a new presenter or on its own change.
            if ((flags & 25L) != 0L) {
                if (viewModel != null) {
                    members = viewModel.memberList;
                }

                this.updateRegistration(0, members);
            }

            androidx.databinding.ObservableBoolean loadingState = null;
            if ((flags & 26L) != 0L) {
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }

                this.updateRegistration(1, loadingState);
                // A missing presenter or observable counts as not loading.
                loadingState1 = loadingState != null ? loadingState.get() : false;
                if ((flags & 26L) != 0L) {
                    if (loadingState1) {
                        flags |= 64L;
                        flags |= 1024L;
                    } else {
                        flags |= 32L;
                        flags |= 512L;
                    }
                }

                // Loading: progress bar VISIBLE and list 8 (GONE). Not loading: progress bar GONE
                // and list 0 (VISIBLE).
                loadingState11 = loadingState1 ? View.VISIBLE : 8;
                loadingState1Value = loadingState1 ? 8 : 0;
            }

            androidx.databinding.ObservableBoolean loadingState2Obs = null;
            if ((flags & 28L) != 0L) {
                if (viewModel != null) {
                    loadingState2Obs = viewModel.loadingState2;
                }

                this.updateRegistration(2, loadingState2Obs);
                loadingState2 = loadingState2Obs != null ? loadingState2Obs.get() : false;
                if ((flags & 28L) != 0L) {
                    if (loadingState2) {
                        flags |= 256L;
                    } else {
                        flags |= 128L;
                    }
                }

                loadingState2_loadingState1_medianLoadingState1_medianLoadingState2_medianLoadingState1_1 = loadingState2 ? View.VISIBLE : 8;
            }
        }

        if ((flags & 26L) != 0L) {
            this.progressBar.setVisibility(loadingState11);
            this.recyclerView.setVisibility(loadingState1Value);
        }

        if ((flags & 16L) != 0L) {
            // Reached only after invalidateAll, not on presenter or data changes.
            this.footerView.setOnClickListener(this.clickListener);
            BindingAdapters.setScrollListener(this.recyclerView, null, this.scrollListener);
        }

        if ((flags & 28L) != 0L) {
            this.progressView.setVisibility(loadingState2_loadingState1_medianLoadingState1_medianLoadingState2_medianLoadingState1_1);
        }

        if ((flags & 25L) != 0L) {
            // members is null when there is no presenter and is passed on as is.
            BindingAdapters.setShelfItems(this.recyclerView, members);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and its value must be a ProgramPresenter; other ids return false.
        if (1 == variableId) {
            this.setViewModel((ProgramPresenter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel( ProgramPresenter ViewModel) {
        // Bit 8 sits in masks 25, 26 and 28, so a new presenter re-registers all three observables
        // and refreshes the list and the visibility. The listeners stay as they are.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
