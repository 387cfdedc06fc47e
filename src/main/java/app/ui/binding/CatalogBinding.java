/*
 * Binds a course catalog screen to a CoursePresenter: the constructor finds 18 tagged views,
 * executeBindings copies the presenter's eight observables into them, and callbacks send taps,
 * typing and scrolling back to the presenter. The views and the observables share one bitmask,
 * mDirtyFlags. The observable registered under field index i uses bit 1 << i (1 up to 128), 256
 * means the presenter was replaced, and 512 means a full rebind. A change flows through
 * onFieldChange and an onChange method, which sets a bit and triggers a rebind; executeBindings
 * then takes and clears the mask and touches only views whose mask overlaps it. Listener ids 1 and
 * 3 to 10 reach onClick, id 2 reaches onTextChanged for search input, and id 11 reaches onScrolled
 * for paging.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrilia.setav.R;

import app.assessment.adapter.AssessmentItem;
import app.course.list.CourseListView;
import app.course.list.CoursePresenter;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.ui.generated.callback.ScrollListener;

/**
 * Implements all three callback interfaces so that one object receives every generated listener
 * event; the integer id given to each listener when it is built tells the handlers which widget
 * fired.
 */
public class CatalogBinding extends SearchListBinding2 implements ClickListener.ClickCallback, ScrollListener.TextListener, RefreshListener.ScrollListener {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 512; after
     * construction every read and write takes the lock on this.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final LinearLayout retryButton;
    public final LinearLayout emptyStateContainer;
    public final LinearLayout filterToggle;
    public final LinearLayout freeFilter;
    public final ProgressBar loadingIndicator;
    public final LinearLayout newestButton;
    public final TextView orderingText;
    public final LinearLayout orderingContainer;
    /**
     * Each click listener wraps this binding with an id; onClick switches on that id, so the ids
     * in the constructor must match its cases.
     */
    public final View.OnClickListener onFreeClick;
    public final View.OnClickListener onSearchClick;
    public final View.OnClickListener onOrderingClick;
    public final View.OnClickListener onClearSearchClick;
    public final View.OnClickListener onRetryClick;
    public final View.OnClickListener onOrderingTextClick;
    public final View.OnClickListener onPopularClick;
    public final LinearLayout popularButton;
    public final View.OnClickListener onNewestClick;
    public final View.OnClickListener onFilterClick;
    public final FrameLayout searchFrame;
    public final TextView sortLabel;
    public final LinearLayout sortContainer;
    public final FrameLayout clearSearchButton;
    /**
     * Holds a ScrollListener built with id 2 that forwards text edits of searchInput to
     * onTextChanged.
     */
    public final TextViewBindingAdapter.OnTextChanged searchTextWatcher;
    /**
     * Holds a RefreshListener built with id 11 that forwards RecyclerView scroll events to
     * onScrolled.
     */
    public final BindingAdapters.ScrollListenerHolder loadMoreListener;

    /**
     * mapBindings walks the view tree and returns the 18 tagged views in an array, with no include
     * layouts and no extra id-only views.
     */
    public CatalogBinding(DataBindingComponent fVar, View view) {
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 18, null, null));
    }

    /**
     * The 8 passed to super is the number of observable fields, matching field indices 0 to 7 in
     * onFieldChange; the array index fixes each field's view, for example 17 is the progress bar,
     * 14 the refresh layout, 3 the search input and 15 the list.
     */
    private CatalogBinding(DataBindingComponent fVar, View view, Object[] bindings) {
        super(fVar, view, 8,
                (ProgressBar) bindings[17],
                (SwipeRefreshLayout) bindings[14],
                (EditText) bindings[3],
                (RecyclerView) bindings[15]);
        // Clears the layout tags that mapBindings used to locate each view, so they don't remain
        // on the views.
        progressBar.setTag(null);
        refreshLayout.setTag(null);
        searchInput.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.retryButton = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[10];
        this.freeFilter = linearLayout3;
        linearLayout3.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) bindings[11];
        this.sortContainer = linearLayout4;
        linearLayout4.setTag(null);
        LinearLayout linearLayout5 = (LinearLayout) bindings[12];
        this.orderingContainer = linearLayout5;
        linearLayout5.setTag(null);
        TextView textView = (TextView) bindings[13];
        this.orderingText = textView;
        textView.setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[16];
        this.loadingIndicator = progressBar2;
        progressBar2.setTag(null);
        LinearLayout linearLayout7 = (LinearLayout) bindings[2];
        this.emptyStateContainer = linearLayout7;
        linearLayout7.setTag(null);
        LinearLayout linearLayout8 = (LinearLayout) bindings[4];
        this.filterToggle = linearLayout8;
        linearLayout8.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[5];
        this.searchFrame = frameLayout;
        frameLayout.setTag(null);
        TextView textView2 = (TextView) bindings[6];
        this.sortLabel = textView2;
        textView2.setTag(null);
        FrameLayout frameLayout2 = (FrameLayout) bindings[7];
        this.clearSearchButton = frameLayout2;
        frameLayout2.setTag(null);
        LinearLayout linearLayout9 = (LinearLayout) bindings[8];
        this.popularButton = linearLayout9;
        linearLayout9.setTag(null);
        LinearLayout linearLayout10 = (LinearLayout) bindings[9];
        this.newestButton = linearLayout10;
        linearLayout10.setTag(null);
        recyclerView.setTag(null);
        // Stores this binding on the root view under the data binding id so the binding can be
        // retrieved from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 3 to 10 are click sources, 2 is the text watcher and 11 the scroll listener;
        // reusing an id would route two widgets to the same branch.
        this.onFreeClick = new ClickListener(this, 8);
        this.onSearchClick = new ClickListener(this, 4);
        this.onOrderingClick = new ClickListener(this, 9);
        this.onClearSearchClick = new ClickListener(this, 5);
        this.onRetryClick = new ClickListener(this, 1);
        this.onOrderingTextClick = new ClickListener(this, 10);
        this.onPopularClick = new ClickListener(this, 6);
        this.searchTextWatcher = new ScrollListener(this, 2);
        this.onNewestClick = new ClickListener(this, 7);
        this.onFilterClick = new ClickListener(this, 3);
        this.loadMoreListener = new RefreshListener(this, 11);
        // Queues the first full binding with bit 512, which runs every section of executeBindings
        // and attaches the listeners created above.
        invalidateAll();
    }

    /**
     * Runs on each edit of searchInput and does nothing while no presenter is set.
     */
    @Override
    public final void onTextChanged(int id, CharSequence customCategoryName, int start, int before, int count) {
        CoursePresenter courseViewModel = this.viewModel;
        boolean vmmoralDValueNotNull = (courseViewModel != null ? true : false);
        if (vmmoralDValueNotNull) {
            // The page is reset and the list cleared before loadCourses, so the reload starts from
            // page 1 with an empty list. hasNextPage is cleared too: the emptied list scrolls, and a
            // next page left over from the old query would be requested before page 1 returns.
            courseViewModel.page = 1;
            courseViewModel.hasNextPage = false;
            courseViewModel.courseEvent.clear();
            // Writing cityFilter sets bit 16, so the next binding writes the same text back into
            // searchInput; TextViewBindingAdapter.setText returns early when the text is
            // unchanged, so typing does not loop.
            courseViewModel.cityFilter.set(String.valueOf(customCategoryName));
            // Typing "ab" sets both filters to "ab"; deleting everything leaves cityFilter as ""
            // but sets ageFilter to null.
            courseViewModel.ageFilter = customCategoryName.length() == 0 ? null : String.valueOf(customCategoryName);
            courseViewModel.loadCourses();
        }
    }

    /**
     * Dispatches by listener id; ids 2 and 11 belong to the other listeners and fall through to
     * default, and every case does nothing when the presenter is null.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        CoursePresenter courseViewModel;
        switch (sourceId) {
            // Retry row: asks the presenter's view to hide loading; getView must return a
            // CourseListView or the cast throws.
            case 1:
                CoursePresenter courseViewModel2 = this.viewModel;
                courseViewModel = courseViewModel2 != null ? courseViewModel2 : null;
                boolean mSetToNull = courseViewModel != null ? true : false;
                if (mSetToNull) {
                    ((CourseListView) courseViewModel.getView()).hideLoading();
                    break;
                }
                break;
            // Filter toggle: each tap flips filterChanged, so the value alternates between true
            // and false.
            case 3:
                CoursePresenter courseViewModel3 = this.viewModel;
                courseViewModel = courseViewModel3 != null ? courseViewModel3 : null;
                boolean isRefreshValue = courseViewModel != null ? true : false;
                if (isRefreshValue) {
                    ObservableBoolean filterChanged = courseViewModel.filterChanged;
                    filterChanged.set(!filterChanged.get());
                    break;
                }
                break;
            // Search frame: reloads through refresh, the same call the ordering container makes in
            // case 9.
            case 4:
                CoursePresenter courseViewModel4 = this.viewModel;
                courseViewModel = courseViewModel4 != null ? courseViewModel4 : null;
                boolean vvmFindValue = courseViewModel != null ? true : false;
                if (vvmFindValue) {
                    courseViewModel.refresh();
                    break;
                }
                break;
            // Clear button: nulling cityFilter sets bit 16, so the next binding empties
            // searchInput and hides this button; emptying the EditText then fires the text
            // watcher, so onTextChanged runs its search reset with empty text.
            case 5:
                CoursePresenter courseViewModel5 = this.viewModel;
                courseViewModel = courseViewModel5 != null ? courseViewModel5 : null;
                boolean descriptionVally = courseViewModel != null ? true : false;
                if (descriptionVally) {
                    courseViewModel.cityFilter.set(null);
                    break;
                }
                break;
            // Popular, newest and free (cases 6 to 8) pass a label read from resources, so
            // setFilter receives the localized string.
            case 6:
                CoursePresenter courseViewModel6 = this.viewModel;
                if (courseViewModel6 != null) {
                    String time = this.popularButton.getResources().getString(R.string.popular);
                    courseViewModel6.setFilter(time);
                    break;
                }
                break;
            case 7:
                CoursePresenter courseViewModel7 = this.viewModel;
                if (courseViewModel7 != null) {
                    String time = this.newestButton.getResources().getString(R.string.newest);
                    courseViewModel7.setFilter(time);
                    break;
                }
                break;
            case 8:
                CoursePresenter courseViewModel8 = this.viewModel;
                if (courseViewModel8 != null) {
                    String time = this.freeFilter.getResources().getString(R.string.free);
                    courseViewModel8.setFilter(time);
                    break;
                }
                break;
            case 9:
                CoursePresenter courseViewModel9 = this.viewModel;
                courseViewModel = courseViewModel9 != null ? courseViewModel9 : null;
                boolean title = courseViewModel != null ? true : false;
                if (title) {
                    courseViewModel.refresh();
                    break;
                }
                break;
            // Ordering text: asks the presenter's view to show loading.
            case 10:
                CoursePresenter courseViewModel10 = this.viewModel;
                courseViewModel = courseViewModel10 != null ? courseViewModel10 : null;
                boolean aaFrom = courseViewModel != null ? true : false;
                if (aaFrom) {
                    ((CourseListView) courseViewModel.getView()).showLoading();
                    break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called on every scroll event of the list through the id-11 listener; it asks for the next
     * page at most once while hasNextPage stays false.
     */
    @Override
    public final void onScrolled(int titlePopup, RecyclerView hContent, int dx, int categoryId) {
        CoursePresenter courseViewModel = this.viewModel;
        boolean presenterNb = (courseViewModel != null ? true : false);
        if (presenterNb) {
            ((LinearLayoutManager) hContent.getLayoutManager()).findLastVisibleItemPosition();
            // The next page is requested when the last visible position reaches the last index of
            // courseEvent and hasNextPage is set. The single & evaluates both sides every time.
            // With an empty list the threshold is 0 - 1 = -1.
            boolean hasMorePages = ((LinearLayoutManager) hContent.getLayoutManager()).findLastVisibleItemPosition() >= courseViewModel.courseEvent.size() - 1 & courseViewModel.hasNextPage;
            if (hasMorePages) {
                // hasNextPage is cleared before loadCourses so later scroll events request nothing
                // more until it is set again; with 20 items and position 19 visible, the test
                // passes, page goes from 1 to 2 and one load starts.
                courseViewModel.hasNextPage = false;
                courseViewModel.page++;
                courseViewModel.loadCourses();
            }
        }
    }

    /**
     * Applies pending changes: it takes the dirty mask, reads each observable whose bit or the
     * 256/512 bit is set, registers its listener, derives view values, then writes only to the
     * views covered by the dirty bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared under the lock, so a change that arrives while binding
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized (this) {
            long k = this.mDirtyFlags;
            dirtyFlags = k;
            this.mDirtyFlags = 0L;
        }
        // The presenter is read once; when it is null every observable is treated as null and the
        // defaults below apply.
        CoursePresenter zipcodeStore = this.viewModel;
        String filterPromoVal;
        int filterIsEmpty;
        int textColor;
        int orderingVisibility;
        Drawable background;
        int progressBarVisibility;
        int recyclerViewVisibility;
        String oSearchCount;
        boolean isRefreshingVal;
        String city;
        ObservableList<AssessmentItem> courseEvent;
        int searchScopeIsEmpty;
        String searchScope;
        int clearSearchButtonVisibility;
        int emptyStateVisibility;
        int loadingIndicatorVisibility;
        if ((0x3ffL & dirtyFlags) != 0L) {
            // Each section mask is its own bit plus 256 and 512; for example 0x301 is filterText
            // bit 1, so a new presenter or a full rebind reruns every section.
            long filterFlags = dirtyFlags & 0x301L;
            // The clear-search button defaults to GONE (8) and becomes VISIBLE (0) only when the
            // cityFilter section finds text.
            clearSearchButtonVisibility = 8;
            if (filterFlags != 0L) {
                ObservableField<String> filter = zipcodeStore != null ? zipcodeStore.filterText : null;
                // Registers a listener on field index 0; registering null when there is no
                // presenter drops the listener on the previous presenter's field.
                updateRegistration(0, filter);
                if (filter != null) {
                    filterPromoVal = filter.get();
                } else {
                    filterPromoVal = null;
                }
                // A null filter and an empty filter both count as empty.
                if ((filterPromoVal != null ? filterPromoVal.length() : 0) == 0) {
                    filterIsEmpty = 1;
                } else {
                    filterIsEmpty = 0;
                }
                if (filterFlags != 0L) {
                    long emptyFlags;
                    long colorFlags;
                    // The bits above 0x3ff record which branch was taken; of these branch bits,
                    // 0x100000 is the one read later, when the search hint is built.
                    if (filterIsEmpty != 0) {
                        emptyFlags = dirtyFlags | 0x800L | 0x2000L | 0x2000000L;
                        colorFlags = 134217728L;
                    } else {
                        emptyFlags = dirtyFlags | 0x400L | 0x1000L | 0x1000000L;
                        colorFlags = 67108864L;
                    }
                    dirtyFlags = emptyFlags | colorFlags;
                }
                // An empty filter gives dark green text, a GONE ordering container and a grey
                // background; any filter text gives the danger color, a visible container and a
                // light red background.
                textColor = getColorFromResource(orderingText,
                        filterIsEmpty != 0 ? R.color.darkGreen5 : R.color.dangerColor);
                orderingVisibility = filterIsEmpty != 0 ? 8 : 0;
                background = filterIsEmpty != 0
                        ? AppCompatResources.getDrawable(sortContainer.getContext(), R.drawable.background_second_light_gery_button)
                        : AppCompatResources.getDrawable(sortContainer.getContext(), R.drawable.background_light_red_button);
            } else {
                textColor = 0;
                orderingVisibility = 0;
                filterPromoVal = null;
                filterIsEmpty = 0;
                background = null;
            }
            long firstPageFlags = dirtyFlags & 0x302L;
            // The container at index 2 is VISIBLE only while isLoadingFirstPage is true, and GONE
            // otherwise.
            if (firstPageFlags != 0L) {
                ObservableBoolean firstPage = zipcodeStore != null ? zipcodeStore.isLoadingFirstPage : null;
                updateRegistration(1, firstPage);
                boolean isLoading;
                if (firstPage != null) {
                    isLoading = firstPage.get();
                } else {
                    isLoading = false;
                }
                if (firstPageFlags != 0L) {
                    dirtyFlags |= isLoading ? 32768L : 16384L;
                }
                if (!isLoading) {
                    emptyStateVisibility = 8;
                } else {
                    emptyStateVisibility = 0;
                }
            } else {
                emptyStateVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0x304L;
            // loadingState swaps the progress bar and the list: true shows the bar (0) and hides
            // the list (8), false does the opposite.
            if (loadingFlags != 0L) {
                ObservableBoolean loading = zipcodeStore != null ? zipcodeStore.loadingState : null;
                updateRegistration(2, loading);
                boolean loadingValue;
                if (loading != null) {
                    loadingValue = loading.get();
                } else {
                    loadingValue = false;
                }
                if (loadingFlags != 0L) {
                    long progressFlags;
                    long listFlags;
                    if (loadingValue) {
                        progressFlags = dirtyFlags | 0x80000L;
                        listFlags = 8388608L;
                    } else {
                        progressFlags = dirtyFlags | 0x40000L;
                        listFlags = 4194304L;
                    }
                    dirtyFlags = progressFlags | listFlags;
                }
                progressBarVisibility = loadingValue ? 0 : 8;
                recyclerViewVisibility = loadingValue ? 8 : 0;
            } else {
                recyclerViewVisibility = 0;
                progressBarVisibility = 0;
            }
            long loadingMoreFlags = dirtyFlags & 0x308L;
            // loadingMore shows the bottom loading indicator only while it is true.
            if (loadingMoreFlags != 0L) {
                ObservableBoolean loadingMore = zipcodeStore != null ? zipcodeStore.loadingMore : null;
                updateRegistration(3, loadingMore);
                boolean loadingMoreValue;
                if (loadingMore != null) {
                    loadingMoreValue = loadingMore.get();
                } else {
                    loadingMoreValue = false;
                }
                if (loadingMoreFlags != 0L) {
                    dirtyFlags |= loadingMoreValue ? 131072L : 65536L;
                }
                if (!loadingMoreValue) {
                    loadingIndicatorVisibility = 8;
                } else {
                    loadingIndicatorVisibility = 0;
                }
            } else {
                loadingIndicatorVisibility = 0;
            }
            long searchFlags = dirtyFlags & 0x310L;
            if (searchFlags != 0L) {
                ObservableField<String> cityFilter = zipcodeStore != null ? zipcodeStore.cityFilter : null;
                updateRegistration(4, cityFilter);
                if (cityFilter != null) {
                    city = cityFilter.get();
                } else {
                    city = null;
                }
                int cityIsEmpty;
                // An empty or null city keeps the clear button GONE; any text, such as "a", makes
                // it VISIBLE.
                if ((city != null ? city.length() : 0) == 0) {
                    cityIsEmpty = 1;
                } else {
                    cityIsEmpty = 0;
                }
                if (searchFlags != 0L) {
                    dirtyFlags |= cityIsEmpty != 0 ? 536870912L : 268435456L;
                }
                if (cityIsEmpty == 0) {
                    clearSearchButtonVisibility = 0;
                }
            } else {
                city = null;
                clearSearchButtonVisibility = 0;
            }
            long scopeFlags = dirtyFlags & 0x320L;
            if (scopeFlags != 0L) {
                ObservableField<String> scope = zipcodeStore != null ? zipcodeStore.countText : null;
                updateRegistration(5, scope);
                if (scope != null) {
                    searchScope = scope.get();
                } else {
                    searchScope = null;
                }
                // Empty count text makes the hint the plain search string; otherwise bit 0x100000
                // is set and the hint is built from the count.
                if ((searchScope != null ? searchScope.length() : 0) == 0) {
                    searchScopeIsEmpty = 1;
                } else {
                    searchScopeIsEmpty = 0;
                }
                if (scopeFlags != 0L) {
                    if (searchScopeIsEmpty != 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                searchScope = null;
                searchScopeIsEmpty = 0;
            }
            // The list itself is registered, so list changes set bit 64 and the items are pushed
            // to the RecyclerView again.
            if ((dirtyFlags & 0x340L) != 0L) {
                if (zipcodeStore != null) {
                    courseEvent = zipcodeStore.courseEvent;
                } else {
                    courseEvent = null;
                }
                updateRegistration(6, courseEvent);
            } else {
                courseEvent = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                // isRefreshing drives the swipe spinner; null counts as not refreshing.
                ObservableBoolean refreshing = zipcodeStore != null ? zipcodeStore.isRefreshing : null;
                updateRegistration(7, refreshing);
                if (refreshing != null) {
                    isRefreshingVal = refreshing.get();
                } else {
                    isRefreshingVal = false;
                }
            } else {
                isRefreshingVal = false;
            }
        } else {
            isRefreshingVal = false;
            clearSearchButtonVisibility = 0;
            city = null;
            textColor = 0;
            orderingVisibility = 0;
            filterPromoVal = null;
            filterIsEmpty = 0;
            background = null;
            emptyStateVisibility = 0;
            recyclerViewVisibility = 0;
            progressBarVisibility = 0;
            loadingIndicatorVisibility = 0;
            searchScopeIsEmpty = 0;
            courseEvent = null;
            searchScope = null;
        }
        // The ordering text shows the resource label "ordering" when the filter is empty, and the
        // filter text itself otherwise.
        long filterDirty = dirtyFlags & 0x301L;
        String oFilter;
        if (filterDirty != 0L) {
            if (filterIsEmpty != 0) {
                oFilter = orderingText.getResources().getString(R.string.ordering);
            } else {
                oFilter = filterPromoVal;
            }
        } else {
            oFilter = null;
        }
        // With count text "12", the hint becomes String.format of the searchBetween resource with
        // "12"; the empty case below replaces it with the search resource.
        if ((dirtyFlags & 0x100000L) != 0L) {
            oSearchCount = String.format(searchInput.getResources().getString(R.string.searchBetween), searchScope);
        } else {
            oSearchCount = null;
        }
        long scopeDirty = dirtyFlags & 0x320L;
        if (scopeDirty != 0L) {
            if (searchScopeIsEmpty != 0) {
                oSearchCount = searchInput.getResources().getString(R.string.search);
            }
        } else {
            oSearchCount = null;
        }
        // Views are written only for the sections whose dirty bits are set, so unchanged views
        // keep their state.
        if ((dirtyFlags & 0x304L) != 0L) {
            progressBar.setVisibility(progressBarVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((0x380L & dirtyFlags) != 0L) {
            refreshLayout.setRefreshing(isRefreshingVal);
        }
        if ((0x310L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(searchInput, city);
            clearSearchButton.setVisibility(clearSearchButtonVisibility);
        }
        if (scopeDirty != 0L) {
            searchInput.setHint(oSearchCount);
        }
        // listeners are attached only on the full rebind requested by invalidateAll()
        if ((0x200L & dirtyFlags) != 0L) {
            // On the first full pass searchInput's text was written above before this watcher was
            // attached, so the initial value does not run the search reset in onTextChanged.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, searchTextWatcher, null, null);
            retryButton.setOnClickListener(onRetryClick);
            this.freeFilter.setOnClickListener(onFreeClick);
            orderingContainer.setOnClickListener(onOrderingClick);
            orderingText.setOnClickListener(onOrderingTextClick);
            filterToggle.setOnClickListener(onFilterClick);
            searchFrame.setOnClickListener(onSearchClick);
            clearSearchButton.setOnClickListener(onClearSearchClick);
            popularButton.setOnClickListener(onPopularClick);
            newestButton.setOnClickListener(onNewestClick);
            // Attaches the id-11 listener that drives paging in onScrolled.
            BindingAdapters.setScrollListener(this.recyclerView, null, loadMoreListener);
        }
        // sortLabel shows the raw filter text, which may be null, while the ordering text falls
        // back to the resource label.
        if (filterDirty != 0L) {
            sortContainer.setBackground(background);
            orderingContainer.setVisibility(orderingVisibility);
            TextViewBindingAdapter.setText(orderingText, oFilter);
            orderingText.setTextColor(textColor);
            TextViewBindingAdapter.setText(sortLabel, filterPromoVal);
        }
        if ((0x308L & dirtyFlags) != 0L) {
            loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            emptyStateContainer.setVisibility(emptyStateVisibility);
        }
        // Passes the presenter's list, or null when there is no presenter, to the list adapter
        // binding.
        if ((dirtyFlags & 0x340L) != 0L) {
            BindingAdapters.setEntryItems(this.recyclerView, courseEvent);
        }
    }

    /**
     * fieldIndex is the index given to updateRegistration; returning true tells the data binding
     * library to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int fieldIndex, Object o, int fieldId) {
        switch (fieldIndex) {
            case 0:
                return onChangeFilterText((ObservableField<String>) o, fieldId);
            case 1:
                return onChangeIsLoadingFirstPage((ObservableBoolean) o, fieldId);
            case 2:
                return onChangeLoadingState((ObservableBoolean) o, fieldId);
            case 3:
                return onChangeLoadingMore((ObservableBoolean) o, fieldId);
            case 4:
                return onChangeCityFilter((ObservableField<String>) o, fieldId);
            case 5:
                return onChangeSearchScope((ObservableField<String>) o, fieldId);
            case 6:
                return onChangeCourseEvent((ObservableList<AssessmentItem>) o, fieldId);
            case 7:
                return onChangeRefreshing((ObservableBoolean) o, fieldId);
            default:
                return false;
        }
    }

    /**
     * Id 1 is the viewModel variable; any other id is rejected with false.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        boolean result = true;
        if (1 == id) {
            setViewModel((CoursePresenter) value);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Bit 256 is in every section mask, so each observable of the new presenter is read and
     * registered again on the next binding.
     */
    @Override
    public void setViewModel(CoursePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }


    /**
     * Each of these handlers sets its field's bit only for fieldId 0, the id sent when the whole
     * observable changes, and ignores other ids; loadingState is index 2, bit 4.
     */
    private boolean onChangeLoadingState(ObservableBoolean value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    /**
     * cityFilter is field index 4 and uses bit 16, which refreshes the search text and the clear
     * button.
     */
    private boolean onChangeCityFilter(ObservableField<String> value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    /**
     * countText is field index 5 and uses bit 32, which rebuilds the search hint.
     */
    private boolean onChangeSearchScope(ObservableField<String> value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    /**
     * courseEvent is field index 6 and uses bit 64; list change events arrive here with fieldId 0.
     */
    private boolean onChangeCourseEvent(ObservableList<AssessmentItem> value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
        }
        return false;
    }

    /**
     * loadingMore is field index 3 and uses bit 8, which shows or hides the bottom indicator.
     */
    private boolean onChangeLoadingMore(ObservableBoolean value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    /**
     * isLoadingFirstPage is field index 1 and uses bit 2, which toggles the container at index 2.
     */
    private boolean onChangeIsLoadingFirstPage(ObservableBoolean value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    /**
     * filterText is field index 0 and uses bit 1, which restyles the ordering and sort views.
     */
    private boolean onChangeFilterText(ObservableField<String> value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * isRefreshing is field index 7 and uses bit 128, which drives the swipe refresh spinner.
     */
    private boolean onChangeRefreshing(ObservableBoolean value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
        }
        return false;
    }
}
