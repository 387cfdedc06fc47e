/*
 * Keeps a university search list in step with a UniversityViewModel and sends the list's user
 * actions back to that model. Observable changes and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, re-registers the observables
 * and updates only the views tied to the bits that are set. Typing in the search field restarts
 * paging with a new keyword, and scrolling to the end of the list loads the next page. Two
 * clickable views either ask the view to retry or clear the search title.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base2.BaseViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.ui.generated.callback.ScrollListener;
import app.university.UniversityView;
import app.university.UniversityViewModel;
import app.ui.university.UniversityChoice;

/**
 * Serves as the callback target for its own listener objects, so each user event arrives here and
 * reads mViewModel at the moment of the event.
 */
public class RefreshListBindingImpl extends RefreshListBinding implements RefreshListener.ScrollListener, ScrollListener.TextListener, ClickListener.ClickCallback {

    /**
     * Starts with all bits set until the constructor calls invalidateAll(), which replaces the value with
     * 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    /**
     * From the callbacks and bindings below: mboundView1 triggers the retry click, mboundView2 is
     * the search text field, mboundView3 is the clear control shown only for a non-empty title,
     * and mboundView6 follows isLoadingMore.
     */
    public final LinearLayout mboundView1;
    public final EditText mboundView2;
    public final FrameLayout mboundView3;
    public final ProgressBar mboundView6;
    // listeners
    public final BindingAdapters.ScrollListenerHolder mCallback1;
    /**
     * Each listener carries the id given in the constructor, and that id picks the branch in the
     * matching callback method.
     */
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    public final View.OnClickListener mOldAndroidViewViewOnClickListener;
    public final View.OnClickListener mOldAndroidViewViewOnClickListener1;

    public RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the layout's 8 views by index, 0 to 7, and returns them as an array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the observed fields handled in onFieldChange(), local ids 0 to 4.
        super(bindingComponent, root, 5
            , (ProgressBar) bindings[7]
            , (SwipeRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // Indices 7, 4 and 5 already went to the base class fields, and the other indices fill the
        // mboundView fields. Each setTag(null) clears the tag that was used to find the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new RefreshListener(this, 4);
        mCallback2 = new ScrollListener(this, 2);
        mOldAndroidViewViewOnClickListener = new ClickListener(this, 1);
        mOldAndroidViewViewOnClickListener1 = new ClickListener(this, 3);
        // Called last so the first executeBindings pass sees the 0x40 bit and sets every view and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. 0x40 is in every
                // mask executeBindings() checks, so every view is set anyway.
                mDirtyFlags = 0x40L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model, the same id that notifyPropertyChanged(1) reports. Any
        // other id returns false, which tells the caller the variable was not set.
        if (1 == variableId) {
            setViewModel((UniversityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UniversityViewModel ViewModel) {
        // 0x20 is part of every value mask in executeBindings, so a new model makes all five
        // observables be read and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports variable 1 as changed to anyone observing this binding, then schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of the updateRegistration calls in executeBindings(): 0 isLoadingMore, 1
        // title, 2 universities, 3 loadingState, 4 isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelUniversities((androidx.databinding.ObservableList<UniversityChoice>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, sets its own bit and returns true so that a
     * rebind follows. The bits are isLoadingMore 0x1, title 0x2, universities 0x4, loadingState
     * 0x8 and isLoading 0x10.
     */
    private boolean onChangeViewModelIsLoadingMore(androidx.databinding.ObservableBoolean ViewModelIsLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUniversities(androidx.databinding.ObservableList<UniversityChoice> ViewModelUniversities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableBoolean ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Copies and zeroes mDirtyFlags in one locked step, so a change that arrives while views
        // are being set is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model. With a null model each branch
        // still runs on false or null: progressBar ends GONE, recyclerView VISIBLE, mboundView3
        // GONE and the text null.
        UniversityViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        androidx.databinding.ObservableList<UniversityChoice> viewModelUniversities = null;
        int viewModelIsLoadingMoreViewVISIBLEViewGONE = 0;
        int viewModelTitleEmptyViewGONEViewVISIBLE = 0;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        int viewModelLoadingStateViewGONEViewVISIBLE = 0;
        boolean viewModelIsLoadingGet = false;

        // 0x7f covers the five observable bits plus 0x20 and 0x40. Each inner mask is one
        // observable's bit joined with 0x60, so a new model or a full rebind reads every
        // observable again.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsLoadingMore = null;
                    if (viewModel != null) {
                        // read viewModel.isLoadingMore
                        viewModelIsLoadingMore = viewModel.isLoadingMore;
                    }
                    // updateRegistration points slot 0 at the current observable and drops the old
                    // one. A null observable just clears the slot.
                    updateRegistration(0, viewModelIsLoadingMore);

                    boolean viewModelIsLoadingMoreGet = false;
                    if (viewModelIsLoadingMore != null) {
                        // read viewModel.isLoadingMore.get()
                        viewModelIsLoadingMoreGet = viewModelIsLoadingMore.get();
                    }
                // Marks which branch was taken only in the local copy; mDirtyFlags is not changed
                // here.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsLoadingMoreGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isLoadingMore.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingMoreViewVISIBLEViewGONE = viewModelIsLoadingMoreGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    // Example: a null or empty title gives length 0, so mboundView3 becomes GONE.
                    // A title such as abc gives length 3, so it shows.
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = (String) viewModelTitle.get();
                    }

                    // read viewModel.title.get() is null or empty
                    boolean viewModelTitleEmpty = (viewModelTitleGet != null ? viewModelTitleGet.length() : 0) == 0;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelTitleEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.title.get() is empty ? View.GONE : View.VISIBLE
                    viewModelTitleEmptyViewGONEViewVISIBLE = viewModelTitleEmpty ? View.GONE : View.VISIBLE;
            }
            // Only the list reference and its registration change here. The contents reach the
            // RecyclerView through BindingAdapters.setNoteItems further down.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.universities
                        viewModelUniversities = viewModel.universities;
                    }
                    updateRegistration(2, viewModelUniversities);
            }
            // loadingState drives two opposite visibilities: true shows progressBar and hides
            // recyclerView, and false does the reverse.
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelLoadingState = null;
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    updateRegistration(3, viewModelLoadingState);

                    boolean viewModelLoadingStateGet = false;
                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.get()
                        viewModelLoadingStateGet = viewModelLoadingState.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelLoadingStateGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingStateViewVISIBLEViewGONE = viewModelLoadingStateGet ? View.VISIBLE : View.GONE;
                    // read viewModel.loadingState.get() ? View.GONE : View.VISIBLE
                    viewModelLoadingStateViewGONEViewVISIBLE = viewModelLoadingStateGet ? View.GONE : View.VISIBLE;
            }
            // isLoading only feeds refreshLayout's spinner, and it stays false when the model or
            // the observable is null.
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when its
        // observable, the model or a full rebind is dirty.
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelLoadingStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.refreshLayout.setRefreshing(viewModelIsLoadingGet);
        }
        // Listeners are attached only on a full rebind after invalidateAll(). Replacing the model alone does
        // not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mOldAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, mCallback2, null, null);
            this.mboundView3.setOnClickListener(mOldAndroidViewViewOnClickListener1);
            BindingAdapters.setScrollListener(this.recyclerView, null, mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Setting title from the search field's own text comes back here.
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which keeps the text watcher from firing again.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
            this.mboundView3.setVisibility(viewModelTitleEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView6.setVisibility(viewModelIsLoadingMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.setNoteItems(this.recyclerView, viewModelUniversities);
        }
    }
    @Override
    public final void onScrolled(int id, RecyclerView view, int dx, int dy) {
        // Runs for each scroll event from recyclerView. The layout manager is cast to
        // LinearLayoutManager, so any other manager throws a ClassCastException.
        UniversityViewModel viewModel = mViewModel;

        if (viewModel != null) {
            ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
            // load the next page once the last item is visible and nothing is loading
            if (((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition() >= viewModel.universities.size() - 1 & viewModel.hasNextPage & !viewModel.loadingState.get() & !viewModel.isLoadingMore.get()) {
                // Clearing hasNextPage first makes later scroll events skip this block until
                // hasNextPage is true again. Example: with 20 items and last visible position 19,
                // 19 >= 19 passes, page goes up by one (say 1 to 2) and loadUniversities runs.
                // With an empty list size()-1 is -1, so any position passes.
                viewModel.hasNextPage = false;
                viewModel.page++;
                viewModel.loadUniversities();
            }
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // sourceId 1 comes from mboundView1 and asks the view to retry. 3 comes from mboundView3
        // and clears the title. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 3) {
                UniversityViewModel viewModel = mViewModel;
                // A null title empties mboundView2 on the next rebind and hides mboundView3. That
                // text change then reaches onTextChanged, which restarts paging with a null
                // keyword.
                if (viewModel != null) {
                    // clear the search text
                    viewModel.title.set(null);
                }
            }
        }
        else {
            // Read as BaseViewModel to call getView(). The result is cast to UniversityView, so
            // the model's view has to be one.
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ((UniversityView) viewModel.getView()).onRetry();
            }
        }
    }
    @Override
    public final void onTextChanged(int id, CharSequence s, int start, int before, int count) {
        // Each text change resets page to 1 and clears the list before loading, so results for the
        // old keyword are dropped.
        UniversityViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // restart paging with the new search text
            viewModel.page = 1;
            viewModel.universities.clear();
            androidx.databinding.ObservableField viewModelTitle = viewModel.title;
            String text = String.valueOf(s);
            if (text != viewModelTitle.get()) {
                viewModelTitle.set(text);
            }
            // Empty text sends a null keyword rather than an empty one; otherwise the keyword is
            // the text as typed.
            viewModel.keyword = s.length() == 0 ? null : String.valueOf(s);
            viewModel.loadUniversities();
        }
    }
}
