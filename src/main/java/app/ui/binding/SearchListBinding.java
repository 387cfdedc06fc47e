/*
 * Connects a coach list view model to a search screen in both directions. Observable fields
 * registered in executeBindings push values into the views by setting bits in mDirtyFlags.
 * ClickListener, ScrollListener and RefreshListener objects send user input back through onClick,
 * onTextChanged and onScrolled, each keyed by an id given in the constructor. setViewModel and
 * invalidateAll only mark bits and request a rebind. executeBindings later copies and clears the
 * flags under the object lock and updates only the views whose masks match. The superclass
 * CoachListBinding holds progressBar, swipeRefresh, searchInput, recyclerView and viewModel.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.coach.list.CoachListView;
import app.coach.list.CoachListViewModel;
import app.contact.adapter.ContactItem;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.ui.generated.callback.ScrollListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged;
import com.belrilia.setav.R;

/**
 * Binds a CoachListViewModel to the coach search screen: the search box, sort and filter toggles,
 * chips, loading states and paging. Bits 0 to 7 follow the field ids in onFieldChange(). 0x100
 * marks a new view model and 0x200 the full rebind from invalidateAll(). Higher bits are only set on
 * the local copy inside executeBindings().
 */
public class SearchListBinding extends CoachListBinding implements ClickListener.ClickCallback, ScrollListener.TextListener, RefreshListener.ScrollListener {

    public final HorizontalScrollView chipScrollView;
    public final TextView clearLabel;
    public final FrameLayout chipContainer,
            actionLayout, clearButtonLayout;
    public final LinearLayout filterToggle, clearToggle, retryLayout, filterContainer, sortSwitch, newestLayout;
    public final LinearLayout popularLayout;
    public final TextView sortLabel;
    public final ProgressBar loadingBar;
    /**
     * After construction every write goes through the object lock. Bits above 0x3FF are set only
     * on the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final View.OnClickListener onToggleClick;
    public final View.OnClickListener onNewestClick;
    public final View.OnClickListener onActionClick;
    public final View.OnClickListener onFilterClick;

    public final View.OnClickListener onRetryClick;
    public final View.OnClickListener onSortClick;
    public final View.OnClickListener onClearClick;
    public final OnTextChanged searchTextAttrChanged;
    public final BindingAdapters.ScrollListenerHolder onRefreshListener;
    public final View.OnClickListener onPopularClick;

    public SearchListBinding(DataBindingComponent
                                     databindingComponent, View root) {
        // 18 views are mapped, bindings[0] to bindings[17], and they are split between this class
        // and CoachListBinding.
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 18, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private SearchListBinding(DataBindingComponent databindingComponent, View root, Object[] bindings) {
        // Indices 17, 14, 3 and 15 go to the superclass. The 8 matches the field ids 0 to 7
        // handled in onFieldChange().
        super(databindingComponent, root, 8, (ProgressBar) bindings[17],
                (SwipeRefreshLayout) bindings[14],
                (EditText) bindings[3],
                (RecyclerView) bindings[15]);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor narrows the
        // flags to 0x200.
        this.mDirtyFlags = -1L;
        // The four superclass views were also found by mapBindings, so their tags are cleared here
        // like the others.
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.searchInput.setTag(null);

        this.filterContainer = (LinearLayout)
                bindings[0];
        this.filterContainer.setTag(null);
        this.retryLayout = (
                LinearLayout) bindings[1];
        this.retryLayout.setTag(null);
        this.chipScrollView = (
                HorizontalScrollView) bindings[10];
        this.chipScrollView.setTag(null);
        this.filterToggle = (
                LinearLayout) bindings[11];
        this.filterToggle.setTag(null);
        this.clearToggle = (
                LinearLayout) bindings[12];
        this.clearToggle.setTag(null);
        this.sortLabel = (
                TextView) bindings[13];
        this.sortLabel.setTag(null);
        this.loadingBar = (
                ProgressBar) bindings[16];
        this.loadingBar.setTag(null);
        this.chipContainer = (
                FrameLayout) bindings[2];
        this.chipContainer.setTag(null);
        this.sortSwitch = (
                LinearLayout) bindings[4];
        this.sortSwitch.setTag(null);
        this.actionLayout = (
                FrameLayout) bindings[5];
        this.actionLayout.setTag(null);
        this.clearLabel = (
                TextView) bindings[6];
        this.clearLabel.setTag(null);
        this.clearButtonLayout = (
                FrameLayout) bindings[7];
        this.clearButtonLayout.setTag(null);
        this.popularLayout = (
                LinearLayout) bindings[8];
        this.popularLayout.setTag(null);
        this.newestLayout = (
                LinearLayout) bindings[9];
        this.newestLayout.setTag(null);
        this.recyclerView.setTag(null);

        // Stores this binding on the root so it can be fetched from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Each id given here is the case onClick runs for that view, so ids and cases must
        // change together. Ids 2 and 10 go to the text and scroll callbacks.
        this.onToggleClick = new ClickListener(this, 3);
        this.onNewestClick = new ClickListener(this, 7);

        this.onActionClick = new ClickListener(this, 4);
        this.onFilterClick = new ClickListener(this, 8);

        this.onRetryClick = new ClickListener(this, 1);

        this.onSortClick = new ClickListener(this, 9);
        this.onClearClick = new ClickListener(this, 5);
        this.searchTextAttrChanged = new ScrollListener(this, 2);
        this.onRefreshListener = new RefreshListener(this, 10);

        this.onPopularClick = new ClickListener(this, 6);

        // Called after every listener field is assigned, because the 0x200 pass it requests
        // attaches them.
        invalidateAll();

    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        CoachListViewModel coachListViewModel = this.viewModel;
        boolean viewModelNotNull = (coachListViewModel != null);

        if (viewModelNotNull) {
            ObservableField<String> onTextChangedField = coachListViewModel.sortFilter;
            String onTextChangedToString = String.valueOf(text);

            // Setting sortFilter also marks bit 0x20, so the next pass writes the same text back
            // into searchInput and shows the clear button for non-empty text.
            onTextChangedField.set(onTextChangedToString);

            coachListViewModel.page = 1;

            coachListViewModel.coachesLiveData.clear();

            coachListViewModel.category = (text.length() == 0) ? null :
                    String.valueOf(text);

            coachListViewModel.loadCoaches();
        }

    }

    @Override
    public final void onClick(int position, View view) {

        // Ids come from the ClickListeners built in the constructor. Every case does nothing while
        // viewModel is null.
        switch (position) {

            // Sort switch: flipping filterLoading marks bit 0x2, which shows or hides the chip row
            // on the next pass.
            case 3:
                CoachListViewModel coachListViewModel = this.viewModel;
                boolean boolVal = (coachListViewModel != null);
                if (boolVal) {
                    ObservableBoolean observableBooleanObject = coachListViewModel.filterLoading;

                    observableBooleanObject.set(!observableBooleanObject.get());
                }

                return;
            // Newest layout: passes the newest string resource to setSortFilter.
            case 7:
                CoachListViewModel coachListViewModel4 = this.viewModel;
                boolean boolVal3 = (coachListViewModel4 != null);

                if (boolVal3) {
                    coachListViewModel4.setSortFilter(newestLayout.getResources().getString(R.string.newest));
                }
                return;
            // The action layout (id 4) and clearToggle (id 8) both reset the list.
            case 4:
                CoachListViewModel onActionViewModel = this.viewModel;
                boolean onActionboolVal = (onActionViewModel != null);

                if (onActionboolVal) {
                    onActionViewModel.resetList();
                }
                return;
            case 8:

                CoachListViewModel coachListViewModel1 = this.viewModel;
                boolean boolViewModel = (coachListViewModel1 != null);
                if (boolViewModel) {
                    coachListViewModel1.resetList();
                }
                return;
            // Retry layout. getView() must return a CoachListView, or the cast throws
            // ClassCastException.
            case 1:

                BaseViewModel baseViewModel = this.viewModel;
                boolean boolbaseViewModel = (baseViewModel != null);
                if (boolbaseViewModel) {
                    ((CoachListView) baseViewModel.getView()).hideLoading();
                }

                return;
            // Sort label. The same cast rule applies here, this time to show loading.
            case 9:
                BaseViewModel sortViewModel = this.viewModel;
                boolean mViewModel = (sortViewModel != null);

                if (mViewModel) {
                    ((CoachListView) sortViewModel.getView()).showLoading();
                }
                return;
            // Clear button. A null sortFilter hides the clear button and empties searchInput on
            // the next pass. Emptying a box that held text fires onTextChanged with empty text,
            // which reloads from page 1.
            case 5:
                CoachListViewModel coachListViewModel2 = this.viewModel;
                boolean boolcoachListViewModel2 = (coachListViewModel2 != null);

                if (boolcoachListViewModel2) {
                    ObservableField<String> queryFieldValue = coachListViewModel2.sortFilter;

                    queryFieldValue.set(null);
                }
                return;
            // Popular layout: passes the popular string resource to setSortFilter.
            case 6:
                CoachListViewModel coachListViewModel3 = this.viewModel;
                boolean boolcoachListViewModel3 = (coachListViewModel3 != null);

                if (boolcoachListViewModel3) {
                    coachListViewModel3.setSortFilter(popularLayout.getResources().getString(R.string.popular));
                }
                return;
            default:
                return;
        }

    }

    /**
     * Requests the next page near the end of the list. For example, with 20 loaded coaches, an
     * findLastVisibleItemPosition() of 19 or more while hasMore is true asks for page 2.
     */
    @Override
    public final void onScrolled(int sourceId, RecyclerView view, int dx, int dy) {
        CoachListViewModel coachListViewModel = this.viewModel;
        boolean boolcoachListViewModel = (coachListViewModel != null);

        if (boolcoachListViewModel) {
            ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();

            // The layout manager must be a LinearLayoutManager, or the cast throws. The bitwise &
            // evaluates every operand. The isEmpty test matters because an empty list gives size()
            // - 1 = -1, and a last visible position of -1 would otherwise pass.
            boolean loadMore = ((((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition()) >=
                    (coachListViewModel.coachesLiveData.size() - 1)) & coachListViewModel.hasMore
                    & !coachListViewModel.coachesLiveData.isEmpty();
            if (loadMore) {

                // hasMore is cleared before the request so later scroll events do not ask for the
                // same page again. Nothing in this class sets it back to true.
                coachListViewModel.hasMore = false;
                coachListViewModel.page += 1;
                coachListViewModel.loadCoaches();
            }
        }

    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed together, so a change during the view writes below sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Every read below allows a null view model: its fields resolve to null, registrations are
        // dropped and the views get empty or default values.
        CoachListViewModel viewModel = this.viewModel;
        String viewModelSearchText = null;
        boolean viewModelSearchTextIsEmpty = false;
        int viewModelSortLabelColor = 0;
        int clearToggleVisibility = 0;
        Drawable filterToggleBackground = null;
        int viewModelChipVisibility = 0;
        ObservableList<ContactItem> viewModelcoachesLiveData = null;
        int viewModelRecyclerVisibility = 0;
        int viewModelProgressVisibility = 0;
        int viewModelLoadingBarVisibility = 0;
        String viewModelQuery = null;
        int clearButtonVisibility = 0;
        String viewModelRangeValue = null;
        boolean viewModelRangeIsEmpty = false;
        boolean viewModelRefreshing = false;
        // 0x3FF covers bits 0 to 9: the eight observed fields, a new view model and the full
        // rebind.
        if ((0x3FFL & dirtyFlags) != 0L) {

            // Search text (bit 0x1) drives the sort label text and color, the filter toggle
            // background, clearToggle and clearLabel.
            if ((dirtyFlags & 0x301L) != 0L) {

                ObservableField searchTextField = (viewModel != null) ? viewModel.searchText : null;
                updateRegistration(0, searchTextField);

                viewModelSearchText = (searchTextField != null) ? (String) searchTextField.get() : null;

                // Null and "" both count as empty.
                viewModelSearchTextIsEmpty = (((viewModelSearchText != null) ? viewModelSearchText.length() : 0) == 0);
                if ((dirtyFlags & 0x301L) != 0L) {
                    if (viewModelSearchTextIsEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Empty search text picks darkGreen5, and any other text picks dangerColor.
                viewModelSortLabelColor = ViewDataBinding.getColorFromResource(this.sortLabel, viewModelSearchTextIsEmpty ? R.color.darkGreen5 : R.color.dangerColor);

                // 8 is View.GONE and 0 is View.VISIBLE, so clearToggle shows only while search
                // text exists.
                clearToggleVisibility = viewModelSearchTextIsEmpty ? 8 : 0;
                // The background likewise switches from the light grey drawable to the light red
                // one once search text exists.
                filterToggleBackground = viewModelSearchTextIsEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.filterToggle.getContext(), R.drawable.background_second_light_gery_button) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.filterToggle.getContext(), R.drawable.background_light_red_button);
            }
            // filterLoading (bit 0x2) controls the chip row: true gives 0 (visible) and false
            // gives 8 (gone).
            if ((dirtyFlags & 0x302L) != 0L) {

                ObservableBoolean chipsVisibleField = (viewModel != null) ? viewModel.filterLoading : null;
                updateRegistration(1, chipsVisibleField);

                boolean viewModelChipsVisible = false;
                if (chipsVisibleField != null) {
                    viewModelChipsVisible = chipsVisibleField.get();
                }

                if ((dirtyFlags & 0x302L) != 0L) {

                    if (viewModelChipsVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                viewModelChipVisibility = viewModelChipsVisible ? 0 : 8;
            }
            // Any change to the observed list, including the clear() in onTextChanged, arrives as
            // field id 2 and passes the list to setSlotMemberItems again.
            if ((dirtyFlags & 0x304L) != 0L) {

                viewModelcoachesLiveData = (viewModel != null) ? viewModel.coachesLiveData : null;
                updateRegistration(2, viewModelcoachesLiveData);
            }
            // loadingState (bit 0x8) swaps two views: true shows progressBar and hides
            // recyclerView, and false does the reverse.
            if ((dirtyFlags & 0x308L) != 0L) {

                ObservableBoolean loadingField = (viewModel != null) ? viewModel.loadingState : null;
                updateRegistration(3, loadingField);

                boolean viewModelLoading = (loadingField != null) ? loadingField.get() : false;
                if ((dirtyFlags & 0x308L) != 0L) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                viewModelProgressVisibility = viewModelLoading ? 0 : 8;
                viewModelRecyclerVisibility = viewModelLoading ? 8 : 0;
            }
            // loadingMore (bit 0x10) shows or hides the bottom loadingBar.
            if ((dirtyFlags & 0x310L) != 0L) {

                ObservableBoolean showLoadingBarField = (viewModel != null) ? viewModel.loadingMore : null;
                updateRegistration(4, showLoadingBarField);

                boolean viewModelShowLoadingBar = (showLoadingBarField != null) ? showLoadingBarField.get() : false;
                if ((dirtyFlags & 0x310L) != 0L) {
                    if (viewModelShowLoadingBar) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                viewModelLoadingBarVisibility = viewModelShowLoadingBar ? 0 : 8;
            }
            // sortFilter (bit 0x20) is the text written into searchInput. A null or empty value
            // hides the clear button.
            if ((dirtyFlags & 0x320L) != 0L) {

                ObservableField queryField = (viewModel != null) ? viewModel.sortFilter : null;
                updateRegistration(5, queryField);

                viewModelQuery = (queryField != null) ? (String) queryField.get() : null;

                boolean viewModelQueryIsEmpty = (((viewModelQuery != null) ? viewModelQuery.length() : 0) == 0);

                if ((dirtyFlags & 0x320L) != 0L) {
                    if (viewModelQueryIsEmpty) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                clearButtonVisibility = viewModelQueryIsEmpty ? 8 : 0;
            }
            // totalCount (bit 0x40) picks the search hint. A non-empty value sets local bit
            // 0x100000 so the formatted hint is built below.
            if ((dirtyFlags & 0x340L) != 0L) {

                ObservableField rangeField = (viewModel != null) ? viewModel.totalCount : null;
                updateRegistration(6, rangeField);

                viewModelRangeValue = (rangeField != null) ? (String) rangeField.get() : null;

                viewModelRangeIsEmpty = (((viewModelRangeValue != null) ? viewModelRangeValue.length() : 0) == 0);
                if ((dirtyFlags & 0x340L) != 0L) {
                    if (viewModelRangeIsEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

            }
            if ((dirtyFlags & 0x380L) != 0L) {

                ObservableBoolean refreshingField = (viewModel != null) ? viewModel.errorVisible : null;
                updateRegistration(7, refreshingField);

                // The errorVisible value is passed straight to swipeRefresh.setRefreshing.
                viewModelRefreshing = (refreshingField != null) ? refreshingField.get() : false;
            }
        }
        String viewModelSortLabel = null;
        // With empty search text the sort label shows the ordering string; otherwise it shows the
        // search text itself.
        if ((dirtyFlags & 0x301L) != 0L) {
            if (viewModelSearchTextIsEmpty) {

                viewModelSortLabel = this.sortLabel.getResources().getString(R.string.ordering);
            } else {
                viewModelSortLabel = viewModelSearchText;
            }
        }
        String mboundViewStringSearchProducts = null;
        // Built only for a non-empty totalCount. For a totalCount of "12", the hint is the
        // searchBetween string formatted with "12".
        if ((dirtyFlags & 0x100000L) != 0L) {

            mboundViewStringSearchProducts = String.format(this.searchInput.getResources().getString(R.string.searchBetween), viewModelRangeValue);
        }
        String stringSearch = null;
        // A null or empty totalCount falls back to the plain search string.
        if ((dirtyFlags & 0x340L) != 0L) {
            if (viewModelRangeIsEmpty) {
                stringSearch = this.searchInput.getResources().getString(R.string.search);
            } else {
                stringSearch = mboundViewStringSearchProducts;
            }
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.progressBar.setVisibility(viewModelProgressVisibility);

            this.recyclerView.setVisibility(viewModelRecyclerVisibility);
        }
        if ((0x380L & dirtyFlags) != 0L) {

            this.swipeRefresh.setRefreshing(viewModelRefreshing);
        }
        // Writing the query back can fire the text watcher. TextViewBindingAdapter.setText skips
        // text equal to the current text, which keeps typing from looping through onTextChanged.
        if ((0x320L & dirtyFlags) != 0L) {

            TextViewBindingAdapter.setText(this.searchInput, viewModelQuery);
            this.clearButtonLayout.setVisibility(clearButtonVisibility);
        }
        if ((0x340L & dirtyFlags) != 0L) {

            this.searchInput.setHint(stringSearch);
        }

        // Listeners are attached only on the full rebind from invalidateAll(), not on
        // setViewModel. Handlers read this.viewModel at event time, so a replaced view model is
        // still reached.
        if ((0x200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, this.searchTextAttrChanged, null, null);
            this.retryLayout.setOnClickListener(this.onRetryClick);
            this.clearToggle.setOnClickListener(this.onFilterClick);
            this.sortLabel.setOnClickListener(this.onSortClick);
            this.sortSwitch.setOnClickListener(this.onToggleClick);
            this.actionLayout.setOnClickListener(this.onActionClick);
            this.clearButtonLayout.setOnClickListener(this.onClearClick);
            this.popularLayout.setOnClickListener(this.onPopularClick);
            this.newestLayout.setOnClickListener(this.onNewestClick);

            BindingAdapters.setScrollListener(this.recyclerView, null, this.onRefreshListener);
        }
        // Both chip views share one visibility value.
        if ((0x302L & dirtyFlags) != 0L) {

            this.chipScrollView.setVisibility(viewModelChipVisibility);
            this.chipContainer.setVisibility(viewModelChipVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0L) {

            this.filterToggle.setBackground(filterToggleBackground);
            this.clearToggle.setVisibility(clearToggleVisibility);
            TextViewBindingAdapter.setText(this.sortLabel, viewModelSortLabel);
            this.sortLabel.setTextColor(viewModelSortLabelColor);
            TextViewBindingAdapter.setText(this.clearLabel, viewModelSearchText);
        }
        if ((0x310L & dirtyFlags) != 0L) {

            this.loadingBar.setVisibility(viewModelLoadingBarVisibility);
        }
        // A null view model passes a null list to the adapter helper.
        if ((0x304L & dirtyFlags) != 0L) {

            BindingAdapters.setSlotMemberItems(this.recyclerView, viewModelcoachesLiveData);
        }

    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        switch (paramInt1) {
            default:
                return false;
            case 7:
                return onChangeRefreshing((ObservableBoolean) paramObject, paramInt2);
            case 6:
                return onChangeRangeField((ObservableField) paramObject, paramInt2);
            case 5:
                return onChangeQueryField((ObservableField) paramObject, paramInt2);
            case 4:
                return onChangeShowLoadingBar((ObservableBoolean) paramObject, paramInt2);
            case 3:
                return onChangeLoading((ObservableBoolean) paramObject, paramInt2);
            case 2:
                return onChangeCoaches((ObservableList) paramObject, paramInt2);
            case 1:
                return onChangeChipsVisible((ObservableBoolean) paramObject, paramInt2);
            case 0:
                break;
        }
        return onChangeSearchText((ObservableField) paramObject, paramInt2);
    }

    private boolean onChangeSearchText(ObservableField paramObservableField, int paramInt) {
        // Only property id 0, the whole-value change reported by set(), marks the bit. Each
        // handler below sets the bit 1 << id for its field id, so id 5 sets 0x20.
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeChipsVisible(ObservableBoolean paramObservableBoolean, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeCoaches(ObservableList paramObservableList, int paramInt) {
        // List listeners report inserts, removals and changes with id 0, so any of them marks bit
        // 0x4.
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeLoading(ObservableBoolean paramObservableBoolean, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    private boolean onChangeShowLoadingBar(ObservableBoolean paramObservableBoolean, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeQueryField(ObservableField paramObservableField, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    private boolean onChangeRangeField(ObservableField paramObservableField, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    private boolean onChangeRefreshing(ObservableBoolean paramObservableBoolean, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = true;
        // Only variable id 1, the view model, is accepted.
        if (1 == paramInt) {

            setViewModel((CoachListViewModel) paramObject);
            return bool;
        }
        bool = false;
        return bool;
    }

    @Override
    public void setViewModel(CoachListViewModel paramCardsListViewModel) {
        this.viewModel = paramCardsListViewModel;
        synchronized (this) {
            // 0x100 is in every field mask of executeBindings(), so all view-model views refresh. It lacks
            // 0x200, so listeners are not attached again.
            this.mDirtyFlags |= 256L;
        }
        // Reports the view model variable (id 1) to observers of this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that executeBindings uses to clear the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits with 0x200, which every mask in executeBindings() includes, so
            // every view and every listener gets set.
            this.mDirtyFlags = 512L;
        }
        requestRebind();

    }
}
