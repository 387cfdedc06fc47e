/*
 * Binds a transactions screen to a TransactionsViewModel. It shows either a progress bar or the
 * list depending on the loading flag, passes the list items to the RecyclerView, highlights the
 * filter chip that matches typeFilter, and turns chip taps and end-of-list scrolls into model
 * updates and loads. Changes to observables reach onFieldChange, which sets one dirty bit per
 * slot: 1 for loading, 2 for items and 4 for the filter. setViewModel adds bit 8 and invalidateAll
 * sets bit 16. executeBindings takes and clears those bits under the object's lock, then runs only
 * the blocks whose masks they hit, re-registering each observable it reads.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.ui.base2.BaseViewModel;
import app.feed.adapter.CourseItem2;
import app.ui.transactions.TransactionsCallback;
import app.ui.transactions.TransactionsViewModel;

import com.belrilia.setav.R;

public class TransactionFilterBinding extends ChipListBinding implements ClickListener.ClickCallback, RefreshListener.ScrollListener {
    /**
     * Tells mapBindings to put the view with id hScroll at slot 10 of its eleven-slot result; the
     * constructor passes that slot up as the HorizontalScrollView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.hScroll, 10);
    }
    /**
     * Chip layouts for the six filters plus the header and retry rows, each read from a fixed slot
     * of the mapped bindings array.
     */
    public final LinearLayout allLayout;
    public final LinearLayout buyLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout incomeLayout;
    public final LinearLayout outcomeLayout;
    public final ProgressBar progressBar;
    public final LinearLayout retryLayout;
    public final LinearLayout sellLayout;
    public final LinearLayout withdrawLayout;
    /**
     * Listener objects are created once in the constructor with ids 1 to 8. They are attached to
     * views only on a pass where bit 16 is set.
     */
    public final View.OnClickListener allClickListener;
    public final View.OnClickListener buyClickListener;
    public final View.OnClickListener incomeClickListener;
    public final View.OnClickListener outcomeClickListener;
    public final View.OnClickListener retryClickListener;
    public final BindingAdapters.ScrollListenerHolder scrollListener;
    public final View.OnClickListener sellClickListener;
    public final View.OnClickListener withdrawClickListener;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() narrows it to bit 16 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    public TransactionFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven is the slot count mapBindings allocates, which must cover slot 10 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private TransactionFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observable slots 0 to 2 that executeBindings() registers and onFieldChange
        // dispatches.
        super(bindingComponent, root, 3, (HorizontalScrollView) bindings[10], (RecyclerView) bindings[8]);
        // Each view is taken from its fixed slot and its tag cleared once mapped; an index that no
        // longer matches the layout fails here with a ClassCastException or NullPointerException.
        this.headerLayout = ((LinearLayout) bindings[0]);
        this.headerLayout.setTag(null);
        this.retryLayout = ((LinearLayout) bindings[1]);
        this.retryLayout.setTag(null);
        this.sellLayout = ((LinearLayout) bindings[2]);
        this.sellLayout.setTag(null);
        this.buyLayout = ((LinearLayout) bindings[3]);
        this.buyLayout.setTag(null);
        this.withdrawLayout = ((LinearLayout) bindings[4]);
        this.withdrawLayout.setTag(null);
        this.outcomeLayout = ((LinearLayout) bindings[5]);
        this.outcomeLayout.setTag(null);
        this.incomeLayout = ((LinearLayout) bindings[6]);
        this.incomeLayout.setTag(null);
        this.allLayout = ((LinearLayout) bindings[7]);
        this.allLayout.setTag(null);
        this.progressBar = ((ProgressBar) bindings[9]);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view under the data-binding tag key, which is where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id given to each ClickListener is the case it reaches in onClick: 1 retry, 2 sell, 3
        // buy, 4 withdraw, 5 outcome, 6 income, 7 all.
        this.retryClickListener = new ClickListener(this, 1);
        this.sellClickListener = new ClickListener(this, 2);
        this.buyClickListener = new ClickListener(this, 3);
        this.withdrawClickListener = new ClickListener(this, 4);
        this.outcomeClickListener = new ClickListener(this, 5);
        this.incomeClickListener = new ClickListener(this, 6);
        this.allClickListener = new ClickListener(this, 7);
        // Id 8 arrives in onScrolled as sourceId, which that method does not inspect.
        this.scrollListener = new RefreshListener(this, 8);
        // Runs last, so every view and listener field is assigned before the first pass can be
        // scheduled.
        invalidateAll();
    }

    // Applies only the parts whose dirty bits are set
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a change that arrives while this pass runs
        // sets fresh bits and gets its own pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when a block below is skipped or the model is null; the two
        // visibilities start at 0, which is View.VISIBLE.
        Drawable allBackground = null;
        Drawable buyBackground = null;
        Drawable sellBackground = null;
        Drawable outcomeBackground = null;
        Drawable incomeBackground = null;
        Drawable withdrawBackground = null;
        androidx.databinding.ObservableList<CourseItem2> transactionItems = null;
        TransactionsViewModel viewModel = this.viewModel;
        String data = null;
        int progressBarVisibility = 0;

        int recyclerViewVisibility = 0;
        // 31 is the union of the three masks below. For example, a pass with only bit 2 set enters
        // here, runs the 26 block and skips the 25 and 28 blocks.
        if ((dirtyFlags & 31L) != 0) {
            // 25 = 1 | 8 | 16: the loading flag is re-read when it changed, when the model was
            // replaced, or when everything was invalidated.
            if ((dirtyFlags & 25L) != 0) {
                ObservableBoolean loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }
                // Registering slot 0 even with null drops the listener on a previous model's flag,
                // so a replaced model stops triggering this binding.
                this.updateRegistration(0, loadingState);
                // A missing model or flag counts as not loading.
                boolean isLoading = loadingState != null ? loadingState.get() : false;
                if ((dirtyFlags & 25L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 8192L;
                    }
                }
                // Exactly one of the two is shown. Loading gives the progress bar 0 (VISIBLE) and
                // the list 8 (GONE); otherwise it is the reverse.
                progressBarVisibility = isLoading ? 0 : 8;
                recyclerViewVisibility = isLoading ? 8 : 0;
            }
            // 26 = 2 | 8 | 16. The list reference is only re-registered here; the adapter call at
            // the end of the method applies it.
            if ((dirtyFlags & 26L) != 0) {
                if (viewModel != null) {
                    transactionItems = viewModel.transactionItems;
                }
                this.updateRegistration(1, transactionItems);
            }
            // 28 = 4 | 8 | 16: the filter is re-read on its own change, on a model swap, or on a
            // full invalidate.
            if ((dirtyFlags & 28L) != 0) {
                ObservableField typeFilter = null;
                if (viewModel != null) {
                    typeFilter = viewModel.typeFilter;
                }
                this.updateRegistration(2, typeFilter);
                if (typeFilter != null) {
                    // The cast assumes typeFilter holds a String; a null value leaves all six
                    // flags false.
                    data = (String) typeFilter.get();
                }
                boolean isAll = false;
                boolean isBuy = false;
                boolean isSell = false;
                boolean isOutcome = false;
                boolean isIncome = false;
                boolean isWithdraw = false;
                // The six names differ, so at most one chip is selected. Null, or an unknown value
                // such as "foo", leaves all six unselected.
                if (data != null) {
                    isAll = data.equals("all");
                    isBuy = data.equals("buy");
                    isSell = data.equals("sell");
                    isOutcome = data.equals("outcome");
                    isIncome = data.equals("income");
                    isWithdraw = data.equals("withdraw");
                }

                if ((dirtyFlags & 28L) != 0) {
                    dirtyFlags |= isAll ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 28L) != 0) {
                    dirtyFlags |= isBuy ? 262144L : 131072L;
                }
                if ((dirtyFlags & 28L) != 0) {
                    dirtyFlags |= isSell ? 65536L : 32768L;
                }
                if ((dirtyFlags & 28L) != 0) {
                    dirtyFlags |= isOutcome ? 256L : 128L;
                }
                if ((dirtyFlags & 28L) != 0) {
                    dirtyFlags |= isIncome ? 64L : 32L;
                }
                if ((dirtyFlags & 28L) != 0) {
                    dirtyFlags |= isWithdraw ? 4096L : 2048L;
                }

                // Each chip gets the selected drawable when it matches the filter and the
                // unselected one otherwise, loaded through that chip's own context. For example,
                // with typeFilter "buy" only buyLayout gets the selected background.
                allBackground = isAll ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.allLayout.getContext(), R.drawable.background_chart_selector_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.allLayout.getContext(), R.drawable.background_chart_selector_un_selected);
                buyBackground = isBuy ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buyLayout.getContext(), R.drawable.background_chart_selector_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buyLayout.getContext(), R.drawable.background_chart_selector_un_selected);
                sellBackground = isSell ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sellLayout.getContext(), R.drawable.background_chart_selector_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sellLayout.getContext(), R.drawable.background_chart_selector_un_selected);
                outcomeBackground = isOutcome ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.outcomeLayout.getContext(), R.drawable.background_chart_selector_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.outcomeLayout.getContext(), R.drawable.background_chart_selector_un_selected);
                incomeBackground = isIncome ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.incomeLayout.getContext(), R.drawable.background_chart_selector_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.incomeLayout.getContext(), R.drawable.background_chart_selector_un_selected);
                withdrawBackground = isWithdraw ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.withdrawLayout.getContext(), R.drawable.background_chart_selector_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.withdrawLayout.getContext(), R.drawable.background_chart_selector_un_selected);
            }
        }
        // After construction only invalidateAll sets bit 16, so listeners are attached on a full
        // pass and not when the model is merely replaced.
        if ((dirtyFlags & 16L) != 0) {

            this.retryLayout.setOnClickListener(this.retryClickListener);
            this.sellLayout.setOnClickListener(this.sellClickListener);
            this.buyLayout.setOnClickListener(this.buyClickListener);
            this.withdrawLayout.setOnClickListener(this.withdrawClickListener);
            this.outcomeLayout.setOnClickListener(this.outcomeClickListener);
            this.incomeLayout.setOnClickListener(this.incomeClickListener);
            this.allLayout.setOnClickListener(this.allClickListener);
            // Passes null as the old listener and this binding's holder as the new one.
            BindingAdapters.setScrollListener(this.recyclerView, null, this.scrollListener);
        }
        // Backgrounds are applied only in passes that computed them above, since both steps use
        // mask 28.
        if ((dirtyFlags & 28L) != 0) {

            this.sellLayout.setBackground(sellBackground);
            this.buyLayout.setBackground(buyBackground);
            this.withdrawLayout.setBackground(withdrawBackground);
            this.outcomeLayout.setBackground(outcomeBackground);
            this.incomeLayout.setBackground(incomeBackground);
            this.allLayout.setBackground(allBackground);
        }
        // Under mask 25, swapping in a null model applies progress GONE and list VISIBLE.
        if ((dirtyFlags & 25L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);

            this.recyclerView.setVisibility(recyclerViewVisibility);
        }

        // transactionItems is still null here when the model is null, and that null is what
        // setFeedItems receives.
        if ((dirtyFlags & 26L) != 0) {
            BindingAdapters.setFeedItems(this.recyclerView, transactionItems);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, including one set only by invalidateAll or
        // setViewModel.
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with bit 16 alone. That bit is in every mask in executeBindings(), so the
        // next pass rebinds everything.
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings(); an unknown slot reports no
        // change.
        switch (localFieldId) {
            // Slot numbers match the updateRegistration calls: 0 is the loading flag, 1 the item
            // list and 2 the type filter. Returning true lets the base class schedule a rebind.
            case 0:
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTransactionItems((androidx.databinding.ObservableList) object, fieldId);
            case 2:
                return onChangeViewModelTypeFilter((ObservableField) object, fieldId);
        }
        return false;
    }

    // Selects the tapped filter and reloads the list from the first page
    @Override
    public final void onClick(int id, View view) {
        // Case 1 is the retry row: it calls the view's onFailure and does not change the filter.
        switch (id) {
            case 1: {
                BaseViewModel baseViewModel = this.viewModel;
                // getView() is cast to TransactionsCallback, so the model's view must implement
                // it, or the tap throws ClassCastException.
                if (baseViewModel != null) {
                    ((TransactionsCallback) baseViewModel.getView()).onFailure();
                }
                break;
            }
            case 2: {
                TransactionsViewModel transactionsViewModel = this.viewModel;
                // Tapping the chip that is already selected does nothing, so no duplicate
                // first-page load starts.
                if (transactionsViewModel != null && !"sell".equals(transactionsViewModel.typeFilter.get())) {
                    ObservableField typeFilter = transactionsViewModel.typeFilter;
                    if ("sell" != typeFilter.get()) {
                        // Setting the filter fires onChangeViewModelTypeFilter, which marks bit 4
                        // so the chip backgrounds update on the next pass.
                        typeFilter.set("sell");
                    }
                    // Every filter resets to page 1 and sets the direction and category pair used
                    // by the load; sell maps to direction income with category buy.
                    transactionsViewModel.page = 1;
                    transactionsViewModel.direction = "income";
                    transactionsViewModel.category = "buy";
                    transactionsViewModel.loadTransactions();
                }
                break;
            }
            case 3: {
                TransactionsViewModel transactionsViewModel = this.viewModel;
                if (transactionsViewModel != null && !"buy".equals(transactionsViewModel.typeFilter.get())) {
                    ObservableField typeFilter = transactionsViewModel.typeFilter;
                    if ("buy" != typeFilter.get()) {
                        typeFilter.set("buy");
                    }
                    transactionsViewModel.page = 1;
                    // Buy uses the same category as sell with the opposite direction, outcome.
                    transactionsViewModel.direction = "outcome";
                    transactionsViewModel.category = "buy";
                    transactionsViewModel.loadTransactions();
                }
                break;
            }
            case 4: {
                TransactionsViewModel transactionsViewModel = this.viewModel;
                if (transactionsViewModel != null && !"withdraw".equals(transactionsViewModel.typeFilter.get())) {
                    ObservableField typeFilter = transactionsViewModel.typeFilter;
                    if ("withdraw" != typeFilter.get()) {
                        typeFilter.set("withdraw");
                    }
                    transactionsViewModel.page = 1;
                    transactionsViewModel.direction = "outcome";
                    // Withdraw pairs direction outcome with its own category.
                    transactionsViewModel.category = "withdraw";
                    transactionsViewModel.loadTransactions();
                }
                break;
            }
            case 5: {
                TransactionsViewModel transactionsViewModel = this.viewModel;
                if (transactionsViewModel != null && !"outcome".equals(transactionsViewModel.typeFilter.get())) {
                    ObservableField typeFilter = transactionsViewModel.typeFilter;
                    if ("outcome" != typeFilter.get()) {
                        typeFilter.set("outcome");
                    }
                    transactionsViewModel.page = 1;
                    transactionsViewModel.direction = "outcome";
                    // Outcome and income clear the category, so only the direction narrows the
                    // load.
                    transactionsViewModel.category = null;
                    transactionsViewModel.loadTransactions();
                }
                break;
            }
            case 6: {
                TransactionsViewModel transactionsViewModel = this.viewModel;
                if (transactionsViewModel != null && !"income".equals(transactionsViewModel.typeFilter.get())) {
                    ObservableField typeFilter = transactionsViewModel.typeFilter;
                    if ("income" != typeFilter.get()) {
                        typeFilter.set("income");
                    }
                    transactionsViewModel.page = 1;
                    transactionsViewModel.direction = "income";
                    transactionsViewModel.category = null;
                    transactionsViewModel.loadTransactions();
                }
                break;
            }
            case 7: {
                TransactionsViewModel transactionsViewModel = this.viewModel;
                if (transactionsViewModel != null && !"all".equals(transactionsViewModel.typeFilter.get())) {
                    ObservableField typeFilter = transactionsViewModel.typeFilter;
                    if ("all" != typeFilter.get()) {
                        typeFilter.set("all");
                    }
                    transactionsViewModel.page = 1;
                    // All clears both fields, leaving no direction or category filter.
                    transactionsViewModel.direction = null;
                    transactionsViewModel.category = null;
                    transactionsViewModel.loadTransactions();
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }

    // Loads the next page once the list is scrolled to its end
    @Override
    public final void onScrolled(int sourceId, RecyclerView recyclerView, int dx, int dy) {
        TransactionsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // Worked example: with 20 items the last index is 19. When the last visible position
            // reaches 19 and hasMore is true, page goes from 1 to 2 and the next page loads. The
            // non-short-circuit & evaluates both sides, so transactionItems must be non-null even
            // when hasMore is false.
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= viewModel.transactionItems.size() - 1 & viewModel.hasMore) {
                // hasMore is cleared before loading, so later scroll events don't request the same
                // page until hasMore is set true again.
                viewModel.hasMore = false;
                viewModel.page++;
                viewModel.loadTransactions();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable id 1 is the view model; any other id returns false.
        switch (variableId) {
            case 1:
                setViewModel((TransactionsViewModel) object);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TransactionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes every block in executeBindings() recompute and re-register against the new model's
            // observables.
            this.dirtyFlags |= 8;
        }
        // Reports the change under the same id 1 before scheduling the rebind that consumes bit 8.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 1 sets bit 2, which re-runs the mask-26 steps, including setFeedItems. Only fieldId 0
     * counts; any other id returns false and requests no rebind.
     */
    private boolean onChangeViewModelTransactionItems(androidx.databinding.ObservableList transactionItems, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }
    /**
     * Slot 0 sets bit 1, which re-runs only the mask-25 visibility work; other field ids are
     * ignored.
     */
    private boolean onChangeViewModelLoadingState(ObservableBoolean loadingState, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    /**
     * Slot 2 sets bit 4, which drives the mask-28 recompute of the chip backgrounds; other field
     * ids are ignored.
     */
    private boolean onChangeViewModelTypeFilter(ObservableField typeFilter, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }
}
