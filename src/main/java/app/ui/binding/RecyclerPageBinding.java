/*
 * Binds a paged card list to a BankCardPresenter: a first progress bar, the list, a second
 * progress bar for further loads, and two buttons. The cardsSource, loadingState and isLoading
 * observables each get their own listener slot. A change to any of them, or a new presenter, sets
 * bits in mDirtyFlags, and executeBindings later refreshes only the views those bits cover.
 * loadingState switches between the first progress bar and the list, isLoading shows or hides the
 * second bar, and cardsSource fills the list. Scroll events come back through onScrolled, which
 * advances the presenter's page and calls loadCards when the last item is reached; the two buttons
 * call methods on the presenter's view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import c.c.f.bankcard.BankCardPresenter;
import c.c.f.bankcard.BankCardView;
import app.ui.bankcards.CardItem;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

public class RecyclerPageBinding extends RecyclerPageBindingBase implements ClickListener.ClickCallback, RefreshListener.ScrollListener {
    /**
     * -1 has every bit set until invalidateAll narrows it. Bits: 0x1 cardsSource, 0x2
     * loadingState, 0x4 isLoading, 0x8 presenter replaced, 0x10 full rebind; later reads and
     * writes happen under this object's lock.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final ProgressBar firstProgress;
    public final ProgressBar loadProgress;
    public final BindingAdapters.ScrollListenerHolder scrollListener;
    public final LinearLayout reloadButton;
    public final View.OnClickListener reloadClickListener;
    public final LinearLayout nextButton;
    public final View.OnClickListener nextClickListener;

    public RecyclerPageBinding(DataBindingComponent dataBindingComponent, View root) {
        // Six tagged views are located: index 0 root, 1 reload button, 2 next button, 3 list, 4
        // first progress bar, 5 second progress bar.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, null));
    }

    private RecyclerPageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one for each updateRegistration call in
        // executeBindings.
        super(dataBindingComponent, root, 3
                , (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadButton = (LinearLayout) bindings[1];
        this.reloadButton.setTag(null);
        this.nextButton = (LinearLayout) bindings[2];
        this.nextButton.setTag(null);
        this.firstProgress = (ProgressBar) bindings[4];
        this.firstProgress.setTag(null);
        this.loadProgress = (ProgressBar) bindings[5];
        this.loadProgress.setTag(null);
        recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        scrollListener = new RefreshListener(this, 3);
        // Source ids are 1 for the reload button, 2 for the next button and 3 for the scroll
        // listener; onClick and onScrolled receive them back as sourceId.
        reloadClickListener = new ClickListener(this, 1);
        nextClickListener = new ClickListener(this, 2);
        // invalidateAll sets only 0x10, which every mask tested in executeBindings contains, so
        // the first pass binds every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting the bits is enough, since 0x10 alone selects every branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the presenter; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((BankCardPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots match the registrations: 0 cardsSource, 1 loadingState, 2 isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardsSource((ObservableList<CardItem>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCardsSource(ObservableList<CardItem> ViewModelCardsSource, int fieldId) {
        // Only field id 0 is acted on; true requests a rebind, while false leaves the binding
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(ObservableBoolean ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BankCardPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x19, 0x1a and 0x1c, so the next pass rereads all three observables of
            // the new presenter and moves each registration to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so changes made during binding
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<CardItem> viewModelCardsSource = null;
        ObservableBoolean viewModelLoadingState = null;
        int viewModelLoadingStateProgress = 0;
        int viewModelLoadingStateList = 0;
        boolean viewModelLoadingStateGet = false;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingLoadProgressVisibility = 0;
        BankCardPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means cardsSource, presenter or full rebind. Example: a cardsSource change
            // alone gives 0x1; 0x1 & 0x1a and 0x1 & 0x1c are zero, so only setHomeCardItems runs
            // and both visibilities stay as they were.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardsSource
                    viewModelCardsSource = viewModel.cardsSource;
                }
                // Replacing the slot-0 listener means that after a presenter swap the old list no
                // longer triggers rebinds; a null list leaves the slot empty.
                updateRegistration(0, viewModelCardsSource);

            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                updateRegistration(1, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLoadingStateGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Without a presenter loadingState reads false, giving first progress bar GONE and
                // list VISIBLE.
                viewModelLoadingStateProgress = (viewModelLoadingStateGet) ? View.VISIBLE : View.GONE;
                viewModelLoadingStateList = (viewModelLoadingStateGet) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // isLoading is read separately from loadingState, so the two progress bars are
                // driven independently and can both be visible.
                viewModelIsLoadingLoadProgressVisibility = (viewModelIsLoadingGet) ? View.VISIBLE : View.GONE;
            }
        }
        // Button and scroll listeners are attached only when 0x10 is set, which no observable
        // change sets, so they are attached on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.reloadButton.setOnClickListener(reloadClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
            BindingAdapters.setScrollListener(this.recyclerView, null, scrollListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.firstProgress.setVisibility(viewModelLoadingStateProgress);
            this.recyclerView.setVisibility(viewModelLoadingStateList);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.loadProgress.setVisibility(viewModelIsLoadingLoadProgressVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives a null list when no presenter is set.
            BindingAdapters.setHomeCardItems(this.recyclerView, viewModelCardsSource);

        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel
        BankCardPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 (reload) calls hideLoading and source 2 (next) calls showEmpty; both do nothing
        // without a presenter, and getView() has to return a BankCardView.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ((BankCardView) viewModel.getView()).hideLoading();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ((BankCardView) viewModel.getView()).showEmpty();
                }
                break;
            }
        }
    }

    @Override
    public final void onScrolled(int sourceId, RecyclerView callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // viewModel
        BankCardPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The list's layout manager has to be a LinearLayoutManager for the casts below. With an
        // empty cardsSource the threshold is size - 1 = -1, and findLastVisibleItemPosition
        // returns -1 (RecyclerView.NO_POSITION) when nothing is visible, so the check then depends
        // only on hasNextPage.
        if (viewModelJavaLangObjectNull) {


            ((LinearLayoutManager) callbackArg_0.getLayoutManager()).findLastVisibleItemPosition();
            // request the next page once the list reaches its last item
            if (((LinearLayoutManager) callbackArg_0.getLayoutManager()).findLastVisibleItemPosition() >= viewModel.cardsSource.size() - 1 & viewModel.hasNextPage) {
                // The flag is cleared before loading. Further scroll events cannot advance page
                // again until hasNextPage is true again. For example, with 20 cards, reaching last
                // visible position 19 loads page+1 once.
                viewModel.hasNextPage = false;
                // page already holds the incremented value when loadCards runs; for example page 1
                // becomes 2 before the call.
                viewModel.page++;
                viewModel.loadCards();
            }
        }
    }
}
