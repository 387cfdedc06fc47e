/*
 * Drives a notification feed screen from a NotificationViewModel. Four filter buttons show and
 * change the filter string, and a small progress bar follows the load-more flag. A larger progress
 * bar and the recycler swap visibility on the loading state, and the swipe-refresh spinner follows
 * the loading flag. Scrolling to the end of the list requests the next page. Observable callbacks
 * and setViewModel only set bits in mDirtyFlags; executeBindings snapshots and clears them,
 * re-reads only the affected observables, and applies each view change under its own mask. Click
 * callbacks come back with ids 1 to 4 and scroll callbacks with id 5, both routed into this
 * binding.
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

import app.notification.ui.NotificationViewModel;
import app.notification.list.NotificationItemModel;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;

/**
 * Binds NotificationViewModel to the notification feed: four filter buttons, a loading bar, a
 * swipe-refresh layout and a paged list. Dirty bits: 0x1 loading, 0x2 loadingState, 0x4 events,
 * 0x8 filter, 0x10 refreshing, 0x20 a new view model, 0x40 full invalidation.
 */
public class FeedFilterBinding extends ProgressRecyclerBinding implements RefreshListener.ScrollListener, ClickListener.ClickCallback {

    // fields
    public final app.ui.binding2.BindingAdapters.ScrollListenerHolder scrollLoadListener;
    /**
     * Each click listener carries the id that onClick switches on: 1 is financial, 2 following, 3
     * mine and 4 all.
     */
    public final android.view.View.OnClickListener mineClickListener;
    public final android.view.View.OnClickListener financialClickListener;
    public final android.view.View.OnClickListener allClickListener;
    public final android.view.View.OnClickListener followingClickListener;

    // items container
    public final LinearLayout headerLayout;
    public final LinearLayout followingButton;
    public final LinearLayout financialButton;
    public final LinearLayout allButton;
    public final ProgressBar loadingProgress;
    public final LinearLayout mineButton;
    // end items container

    public long mDirtyFlags = -1L;


    public FeedFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 9 views. Indices 5, 6 and 8 go to the parent's refresh layout,
        // recycler and progress bar, and the rest go to the fields assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private FeedFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] resources) {
        // 5 observable slots are reserved, matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5,
                (ProgressBar) resources[8], (SwipeRefreshLayout) resources[5], (RecyclerView) resources[6]);

        this.progress.setTag(null);
        this.refresh.setTag(null);
        this.headerLayout = (LinearLayout) resources[0];
        this.headerLayout.setTag(null);
        this.financialButton = (LinearLayout) resources[1];
        this.financialButton.setTag(null);
        this.followingButton = (LinearLayout) resources[2];
        this.followingButton.setTag(null);
        this.mineButton = (LinearLayout) resources[3];
        this.mineButton.setTag(null);
        this.allButton = (LinearLayout) resources[4];
        this.allButton.setTag(null);
        this.loadingProgress = (ProgressBar) resources[7];
        this.loadingProgress.setTag(null);
        this.recycler.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners

        this.scrollLoadListener = new RefreshListener(this, 5);
        // All five listeners are created once here and attached only during a full-invalidation
        // pass, so replacing the view model keeps the same instances.
        this.mineClickListener = new ClickListener(this, 3);
        this.financialClickListener = new ClickListener(this, 1);
        this.allClickListener = new ClickListener(this, 4);
        this.followingClickListener = new ClickListener(this, 2);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false without touching the binding.
        if (1 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(NotificationViewModel viewModel1) {
        // The model is assigned before 0x20 is marked, so the rebind reads it. Every mask in
        // executeBindings includes 0x20, so each observable is re-registered against the new
        // model.
        this.viewModel = viewModel1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. Slot 0 is the view model's loadingMore,
        // 1 loadingState, 2 events, 3 filter and 4 loading. The handler names follow the slots,
        // not the view model's field names.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeViewModelEvents((androidx.databinding.ObservableList<NotificationItemModel>) object, fieldId);
        case 3 :
            return onChangeViewModelFilter((androidx.databinding.ObservableField) object, fieldId);
        case 4 :
            return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableBoolean ViewModelLoadingState, int fieldId) {
        // Only a whole-value change, fieldId 0, marks the bit and asks for a rebind; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvents(androidx.databinding.ObservableList<NotificationItemModel> ViewModelEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilter(androidx.databinding.ObservableField ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags are zeroed in one locked step, so a change
            // arriving mid-pass starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<NotificationItemModel> viewModelEvents1 = null;
        boolean viewModelLoadingStateValue = false;
        boolean viewModelLoadingValue = false;
        boolean viewModelRefreshingValue = false;
        boolean filterIsMine = false;
        boolean filterIsAll = false;
        boolean filterIsFollowing = false;
        boolean filterIsFinancial = false;
        Drawable mineBackground = null;
        Drawable allBackground = null;
        Drawable followingBackground = null;
        Drawable financialBackground = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        androidx.databinding.ObservableField viewModelFilter = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        java.lang.String viewModelFilterValue = null;
        int loadingVisibility = 0;
        int progressVisibility = 0;
        int recyclerVisibility = 0;


        // 0x7f covers every input bit. The recycler starts at 8, GONE, and is made visible below
        // only when the loading state is known to be false.
        if ((dirtyFlags & 0x7fL) != 0) {
                recyclerVisibility = 8;

                // 0x61 is load-more plus new model plus full invalidation. The small progress bar
                // is shown only while loadingMore is true; a null model or observable reads as
                // false and hides it.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                                viewModelLoading = viewModel.loadingMore;
                        }
                        updateRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                                viewModelLoadingValue = viewModelLoading.get();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelLoadingValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        if (!viewModelLoadingValue) {
                                loadingVisibility = 8;
                        }
                        else {
                                loadingVisibility = 0;
                        }
                }
                // Under 0x62 the main progress bar and the recycler take opposite sides of
                // loadingState. When it is true, progress is VISIBLE and the recycler GONE. When
                // it is false, progressVisibility becomes 8 and recyclerVisibility 0.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                                viewModelLoadingState = viewModel.loadingState;
                        }
                        updateRegistration(1, viewModelLoadingState);


                        if (viewModelLoadingState != null) {
                                viewModelLoadingStateValue = viewModelLoadingState.get();
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelLoadingStateValue) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        if (!viewModelLoadingStateValue) {
                                progressVisibility = 8;
                        }
                        else {
                                progressVisibility = 0;
                        }
                        if (!viewModelLoadingStateValue) {
                                recyclerVisibility = 0;
                        }
                }
                else {
                        progressVisibility = 0;
                        recyclerVisibility = 0;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                                viewModelEvents1 = viewModel.events;
                        }
                        // Passing a null list when the model is absent replaces the previous
                        // registration, so the old list stops triggering rebinds.
                        updateRegistration(2, viewModelEvents1);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                                viewModelFilter = viewModel.filter;
                        }
                        updateRegistration(3, viewModelFilter);


                        if (viewModelFilter != null) {
                                viewModelFilterValue = (java.lang.String) viewModelFilter.get();
                        }
                        // A null filter leaves all four flags false, so every button gets the
                        // unselected background. Any string other than the four names does the
                        // same.
                        if (viewModelFilterValue != null) {
                                filterIsMine = viewModelFilterValue.equals("mine");
                                filterIsAll = viewModelFilterValue.equals("all");
                                filterIsFollowing = viewModelFilterValue.equals("following");
                                filterIsFinancial = viewModelFilterValue.equals("financial");
                        }
                        if((dirtyFlags & 0x68L) != 0) {
                            if(filterIsMine) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if((dirtyFlags & 0x68L) != 0) {
                            if(filterIsAll) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        if((dirtyFlags & 0x68L) != 0) {
                            if(filterIsFollowing) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if((dirtyFlags & 0x68L) != 0) {
                            if(filterIsFinancial) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // Each button gets either the selected or the unselected drawable, loaded
                        // through AppCompatResources with that button's own context. One pass
                        // therefore resets all four backgrounds together.
                        if (!filterIsMine) {
                                mineBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mineButton.getContext(), R.drawable.background_chart_selector_un_selected);
                        }
                        else {
                                mineBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mineButton.getContext(), R.drawable.background_chart_selector_selected);
                        }
                        if (!filterIsAll) {
                                allBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(allButton.getContext(), R.drawable.background_chart_selector_un_selected);
                        }
                        else {
                                allBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(allButton.getContext(), R.drawable.background_chart_selector_selected);
                        }
                        if (!filterIsFollowing) {
                                followingBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(followingButton.getContext(), R.drawable.background_chart_selector_un_selected);
                        }
                        else {
                                followingBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(followingButton.getContext(), R.drawable.background_chart_selector_selected);
                        }
                        if (!filterIsFinancial) {
                                financialBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(financialButton.getContext(), R.drawable.background_chart_selector_un_selected);
                        }
                        else {
                                financialBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(financialButton.getContext(), R.drawable.background_chart_selector_selected);
                        }

                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                                // The swipe spinner tracks the view model's loading observable
                                // (slot 4), not loadingState.
                                viewModelRefreshing = viewModel.loading;
                        }
                        updateRegistration(4, viewModelRefreshing);


                        if (viewModelRefreshing != null) {
                                viewModelRefreshingValue = viewModelRefreshing.get();
                        }
                }
        }
        // Progress and recycler visibility are applied under the same mask, so both views change
        // in the same pass.
        if ((dirtyFlags & 0x62L) != 0) {
            this.progress.setVisibility(progressVisibility);
            this.recycler.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.refresh.setRefreshing(viewModelRefreshingValue);
        }
        // Only a full invalidation, 0x40, attaches the click and scroll listeners; setViewModel
        // alone does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.financialButton.setOnClickListener(financialClickListener);
            this.followingButton.setOnClickListener(followingClickListener);
            this.mineButton.setOnClickListener(mineClickListener);
            this.allButton.setOnClickListener(allClickListener);
            // Hooks scrollLoadListener, created with id 5, to the recycler through the adapter
            // helper.
            app.ui.binding2.BindingAdapters.setScrollListener(this.recycler, null, scrollLoadListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.financialButton.setBackground(financialBackground);
            this.followingButton.setBackground(followingBackground);
            this.mineButton.setBackground(mineBackground);
            this.allButton.setBackground(allBackground);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.loadingProgress.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The events list, possibly null, goes to the helper that fills the recycler; it is
            // re-sent only when events, the model or everything changed.
            app.ui.binding2.BindingAdapters.setBoardItems(this.recycler, viewModelEvents1);
        }
    }
    // callback impls
    @Override
    public final void onScrolled(int callbackArg_0, RecyclerView callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NotificationViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The recycler's layout manager is cast to LinearLayoutManager. With an empty list the
        // threshold is -1, so any visible position passes the check.
        if (viewModelJavaLangObjectNull) {
            ((LinearLayoutManager) (callbackArg_1.getLayoutManager())).findLastVisibleItemPosition();
            // request the next page once the end of the list is reached
            if (((LinearLayoutManager) (callbackArg_1.getLayoutManager())).findLastVisibleItemPosition() >= viewModel.events.size() - 1 && viewModel.hasNext) {
                // Clearing hasNext first stops further scroll events from requesting again until
                // something sets it back. For example, with 20 events, a last visible position of
                // 19 and hasNext true moves page from 1 to 2 and calls loadNotifications once.
                viewModel.hasNext = false;
                viewModel.page = viewModel.page + 1;

                viewModel.loadNotifications();
            }
        }
    }
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // viewModel
        NotificationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // callbackArg_0 is the id given to each ClickListener in the constructor. Each branch
        // passes its string to setFilter only when a view model is set, and these strings are the
        // same ones executeBindings compares to pick a selected background.
        switch(callbackArg_0) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setFilter("financial");
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setFilter("following");
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setFilter("mine");
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setFilter("all");
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-invalidation bit. Every mask includes it, so the next pass
            // refreshes all views and attaches the listeners.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
}
