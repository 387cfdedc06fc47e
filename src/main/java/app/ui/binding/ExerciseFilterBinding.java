/*
 * Binds a filterable, paged list screen to a CoachPresenter. Ten observable presenter fields drive
 * the type, category and ordering chips, the search box and its hint, the loading indicators, the
 * swipe refresh state and the list contents. Clicks, text edits and scrolls call back into the
 * presenter or its view. A change is reported through onFieldChange, which sets one bit in
 * dirtyFlags under the lock and schedules a rebind. executeBindings then takes a snapshot of the
 * flags, recomputes only the dirty groups, re-registers on the presenter's observables and writes
 * the affected views. The constructor ends with invalidateAll, so the first pass rebuilds
 * everything and attaches every listener; a null view model renders every group in its empty
 * state.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.ui.generated.callback.ScrollListener;
import app.assessment.list.adapter.AssessmentItem;
import app.ui.base2.BaseViewModel;
import app.coach.list2.CoachListView;
import app.coach.list2.CoachPresenter;

import app.util.TextBindingAdapters;

/**
 * Implements the three callback interfaces so that each generated listener made in the constructor
 * reports back here with its numeric id. That id, not the listener object, selects the action in
 * onClick, while onScrolled and onTextChanged each serve a single listener.
 */
public class ExerciseFilterBinding extends SearchBarBinding2 implements ClickListener.ClickCallback, RefreshListener.ScrollListener, ScrollListener.TextListener {
    // Dirty bits: 0x1-0x200 observed view-model fields, 0x400 view model, 0x800 full rebind.
    public long dirtyFlags = -1L;
    public final LinearLayout headerLayout;
    public final LinearLayout backLayout;
    public final LinearLayout exerciseTypeClearLayout;
    public final TextView typeLabel;
    public final LinearLayout categoryFrame;
    public final LinearLayout categoryClearLayout;
    public final TextView categoryLabel;
    public final LinearLayout orderingFrame;
    public final LinearLayout orderingClearLayout;
    public final TextView orderingLabel;
    public final LinearLayout popularSortLayout;
    public final LinearLayout newestSortLayout;
    /**
     * chipFrame and chipScroll always receive the same visibility, taken from
     * presenter.filterChanged.
     */
    public final FrameLayout chipFrame;
    public final LinearLayout freeSortLayout;
    /**
     * loadingProgress follows presenter.loadingMore, while the inherited progressBar follows
     * presenter.loadingState; the two are set independently.
     */
    public final ProgressBar loadingProgress;
    public final LinearLayout viewToggleLayout;
    public final FrameLayout refreshFrame;
    /**
     * sortValueText receives the raw presenter.searchText value, null included, whereas
     * orderingLabel falls back to a resource string when that value is empty.
     */
    public final TextView sortValueText;
    public final FrameLayout searchClearFrame;
    public final HorizontalScrollView chipScroll;
    public final LinearLayout typeFrame;
    /**
     * The listener fields are built once in the constructor and attached only when the 0x800
     * full-rebind bit is set. Each one reads viewModel at event time, so swapping the view model
     * needs no re-attachment.
     */
    public final View.OnClickListener viewToggleListener;
    public final View.OnClickListener retryClickListener;
    public final View.OnClickListener orderingClearListener;
    public final View.OnClickListener exerciseTypeClearListener;
    public final View.OnClickListener freeSortListener;
    public final View.OnClickListener popularSortListener;
    public final View.OnClickListener exerciseListener;
    /**
     * Id 15; this holder is handed to BindingAdapters.setScrollListener for the recycler view and
     * leads to onScrolled.
     */
    public final BindingAdapters.ScrollListenerHolder scrollListener;
    public final View.OnClickListener newestSortListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener categoryClearListener;
    public final View.OnClickListener refreshFrameListener;
    /**
     * Id 2; installed as the search box's text watcher and leads to onTextChanged.
     */
    public final TextViewBindingAdapter.OnTextChanged searchTextListener;
    public final View.OnClickListener categoryListener;
    public final View.OnClickListener clearSearchListener;

    public ExerciseFilterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's views into an array of 25 slots, indices 0 to 24,
        // which the private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, null));
    }

    @Override
    public void executeBindings() {
        // The field is copied and zeroed under the lock. A change reported while this method runs
        // therefore sets a fresh bit and schedules another pass instead of being lost. From here
        // on dirtyFlags names the local copy.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null presenter is allowed: every group then reads null or false, which renders default
        // labels in grey, the list visible, the progress bars and chips hidden and the search
        // clear button hidden.
        CoachPresenter presenter = this.viewModel;
        boolean refreshing;
        boolean filterCountEmpty;
        int progressVisibility;
        int typeTextColor;
        int orderingTextColor;
        int listVisibility;
        int searchClearVisibility;
        boolean typeEmpty;
        boolean categoryEmpty;
        String searchValue;
        String filterCountValue;
        Drawable typeBackground;
        int orderingClearVisibility;
        ObservableList<AssessmentItem> items;
        String categoryValue;
        Drawable orderingBackground;
        int typeClearVisibility;
        boolean orderingEmpty;
        int loadingMoreVisibility;
        int categoryTextColor;
        int categoryClearVisibility;
        String typeValue;
        Drawable categoryBackground;
        int filtersVisibility;
        String orderingValue;
        // Each group below runs when its own field bit, the view-model bit 0x400 or the
        // full-rebind bit 0x800 is set; for example 0xc01 is 0x800 | 0x400 | 0x1. If only
        // presenter.cityText changed, the flags are 0x80 and only the 0xc80 search block runs.
        if ((dirtyFlags & 0xfffL) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                if (presenter != null) {
                    items = presenter.coachListLiveData;
                } else {
                    items = null;
                }
                // Registration id 0 ties this list to onFieldChange case 0. Calling it with a
                // different presenter's list moves the observation onto that list, which is why
                // every group re-registers when 0x400 is set.
                updateRegistration(0, items);
            } else {
                items = null;
            }
            // The ordering group reads presenter.searchText under field bit 0x2.
            long orderingDirty = dirtyFlags & 0xc02L;
            if (orderingDirty != 0L) {
                ObservableField<String> ordering;
                if (presenter != null) {
                    ordering = presenter.searchText;
                } else {
                    ordering = null;
                }
                updateRegistration(1, ordering);
                if (ordering != null) {
                    orderingValue = ordering.get();
                } else {
                    orderingValue = null;
                }
                // A null value counts as length 0, so null and "" both select the empty style.
                orderingEmpty = (orderingValue != null ? orderingValue.length() : 0) == 0;
                if (orderingDirty != 0L) {
                    if (orderingEmpty) {
                        // The bits ORed here record on the local copy which branch was taken. Of
                        // these branch bits, the hint code later tests only 0x10000000 from the
                        // filter-count group.
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L | 0x2000000000L | 140737488355328L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L | 0x1000000000L | 70368744177664L;
                    }
                }
                // An empty value gives the grey background, darkGreen5 text and a GONE (8) clear
                // button. A non-empty value gives the light red background, dangerColor text and a
                // VISIBLE (0) clear button. The type and category groups follow the same pattern.
                Context context = orderingFrame.getContext();
                orderingBackground = orderingEmpty
                        ? AppCompatResources.getDrawable(context, R.drawable.background_second_light_gery_button)
                        : AppCompatResources.getDrawable(context, R.drawable.background_light_red_button);
                orderingClearVisibility = orderingEmpty ? 8 : 0;
                orderingTextColor = orderingEmpty ? ViewDataBinding.getColorFromResource(orderingLabel, R.color.darkGreen5)
                        : ViewDataBinding.getColorFromResource(orderingLabel, R.color.dangerColor);
            } else {
                // These defaults never reach a view, because the block that writes the ordering
                // views tests the same 0xc02 mask.
                orderingBackground = null;
                orderingTextColor = 0;
                orderingValue = null;
                orderingClearVisibility = 0;
                orderingEmpty = false;
            }
            // The type group reads presenter.sortKey under bit 0x4. After click id 6 sets sortKey
            // to "", this group sees it as empty and shows the default label in grey with the
            // clear button hidden.
            long typeDirty = dirtyFlags & 0xc04L;
            if (typeDirty != 0L) {
                ObservableField<String> sortKey;
                if (presenter != null) {
                    sortKey = presenter.sortKey;
                } else {
                    sortKey = null;
                }
                updateRegistration(2, sortKey);
                if (sortKey != null) {
                    typeValue = sortKey.get();
                } else {
                    typeValue = null;
                }
                typeEmpty = (typeValue != null ? typeValue.length() : 0) == 0;
                if (typeDirty != 0L) {
                    if (typeEmpty) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000L | 0x8000000L | 549755813888L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L | 0x4000000L | 274877906944L;
                    }
                }
                typeClearVisibility = typeEmpty ? 8 : 0;
                Context context = typeFrame.getContext();
                if (typeEmpty) {
                    typeBackground = AppCompatResources.getDrawable(context, R.drawable.background_second_light_gery_button);
                } else {
                    typeBackground = AppCompatResources.getDrawable(context, R.drawable.background_light_red_button);
                }
                if (typeEmpty) {
                    typeTextColor = ViewDataBinding.getColorFromResource(typeLabel, R.color.darkGreen5);
                } else {
                    typeTextColor = ViewDataBinding.getColorFromResource(typeLabel, R.color.dangerColor);
                }
            } else {
                typeBackground = null;
                typeTextColor = 0;
                typeValue = null;
                typeEmpty = false;
                typeClearVisibility = 0;
            }
            // Reads presenter.loadingState under bit 0x8. progressBar and recyclerView get
            // opposite visibilities: true gives 0 and 8, false gives 8 and 0, so the list is
            // hidden while loading.
            long loadingDirty = dirtyFlags & 0xc08L;
            if (loadingDirty != 0L) {
                ObservableBoolean loadingState;
                if (presenter != null) {
                    loadingState = presenter.loadingState;
                } else {
                    loadingState = null;
                }
                updateRegistration(3, loadingState);
                boolean loading;
                if (loadingState != null) {
                    loading = loadingState.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 8589934592L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 4294967296L;
                    }
                }
                progressVisibility = loading ? 0 : 8;
                listVisibility = loading ? 8 : 0;
            } else {
                listVisibility = 0;
                progressVisibility = 0;
            }
            // Reads presenter.filterChanged under bit 0x10, which click id 3 toggles. False hides
            // the chip row (8), true shows it (0).
            long filtersDirty = dirtyFlags & 0xc10L;
            if (filtersDirty != 0L) {
                ObservableBoolean filtersVisible;
                if (presenter != null) {
                    filtersVisible = presenter.filterChanged;
                } else {
                    filtersVisible = null;
                }
                updateRegistration(4, filtersVisible);
                boolean visible;
                if (filtersVisible != null) {
                    visible = filtersVisible.get();
                } else {
                    visible = false;
                }
                if (filtersDirty != 0L) {
                    dirtyFlags |= visible ? 8192L : 4096L;
                }
                if (!visible) {
                    filtersVisibility = 8;
                } else {
                    filtersVisibility = 0;
                }
            } else {
                filtersVisibility = 0;
            }
            // Reads presenter.loadingMore under bit 0x20; loadingProgress is visible only while it
            // is true.
            long loadingMoreDirty = dirtyFlags & 0xc20L;
            if (loadingMoreDirty != 0L) {
                ObservableBoolean loadingMore;
                if (presenter != null) {
                    loadingMore = presenter.loadingMore;
                } else {
                    loadingMore = null;
                }
                updateRegistration(5, loadingMore);
                boolean loadingMoreValue;
                if (loadingMore != null) {
                    loadingMoreValue = loadingMore.get();
                } else {
                    loadingMoreValue = false;
                }
                if (loadingMoreDirty != 0L) {
                    dirtyFlags |= loadingMoreValue ? 131072L : 65536L;
                }
                if (!loadingMoreValue) {
                    loadingMoreVisibility = 8;
                } else {
                    loadingMoreVisibility = 0;
                }
            } else {
                loadingMoreVisibility = 0;
            }
            // The category group reads presenter.countText under bit 0x40. The color resource id
            // is chosen first and then resolved once.
            long categoryDirty = dirtyFlags & 0xc40L;
            if (categoryDirty != 0L) {
                ObservableField<String> categoryName;
                if (presenter != null) {
                    categoryName = presenter.countText;
                } else {
                    categoryName = null;
                }
                updateRegistration(6, categoryName);
                if (categoryName != null) {
                    categoryValue = categoryName.get();
                } else {
                    categoryValue = null;
                }
                categoryEmpty = (categoryValue != null ? categoryValue.length() : 0) == 0;
                if (categoryDirty != 0L) {
                    if (categoryEmpty) {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x800000000L | 0x20000000000L | 35184372088832L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x400000000L | 0x10000000000L | 17592186044416L;
                    }
                }
                categoryTextColor = ViewDataBinding.getColorFromResource(categoryLabel,
                        categoryEmpty ? R.color.darkGreen5 : R.color.dangerColor);
                if (categoryEmpty) {
                    categoryBackground = AppCompatResources.getDrawable(categoryFrame.getContext(),
                            R.drawable.background_second_light_gery_button);
                } else {
                    categoryBackground = AppCompatResources.getDrawable(categoryFrame.getContext(), R.drawable.background_light_red_button);
                }
                categoryClearVisibility = categoryEmpty ? 8 : 0;
            } else {
                categoryClearVisibility = 0;
                categoryEmpty = false;
                categoryValue = null;
                categoryBackground = null;
                categoryTextColor = 0;
            }
            // The search group reads presenter.cityText under bit 0x80. The clear frame is shown
            // only for non-empty text: "ab" gives 0, while "" or null gives 8.
            long searchDirty = dirtyFlags & 0xc80L;
            if (searchDirty != 0L) {
                ObservableField<String> searchText;
                if (presenter != null) {
                    searchText = presenter.cityText;
                } else {
                    searchText = null;
                }
                updateRegistration(7, searchText);
                if (searchText != null) {
                    searchValue = searchText.get();
                } else {
                    searchValue = null;
                }
                boolean searchEmpty = (searchValue != null ? searchValue.length() : 0) == 0;
                if (searchDirty != 0L) {
                    dirtyFlags |= searchEmpty ? 8796093022208L : 4398046511104L;
                }
                if (searchEmpty) {
                    searchClearVisibility = 8;
                } else {
                    searchClearVisibility = 0;
                }
            } else {
                searchValue = null;
                searchClearVisibility = 0;
            }
            // Reads presenter.countEvent under bit 0x100 with mask 0xd00, which leaves out
            // 0x400-only... no, includes 0x400 and 0x800. Only the value and its emptiness are
            // kept here; the hint text itself is built after all groups.
            long filterCountDirty = dirtyFlags & 0xd00L;
            if (filterCountDirty != 0L) {
                ObservableField<String> filterCount;
                if (presenter != null) {
                    filterCount = presenter.countEvent;
                } else {
                    filterCount = null;
                }
                updateRegistration(8, filterCount);
                if (filterCount != null) {
                    filterCountValue = filterCount.get();
                } else {
                    filterCountValue = null;
                }
                filterCountEmpty = (filterCountValue != null ? filterCountValue.length() : 0) == 0;
                if (filterCountDirty != 0L) {
                    if (filterCountEmpty) {
                        // 0x20000000 marks an empty count and 0x10000000 a non-empty one; the hint
                        // code below tests 0x10000000.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                filterCountValue = null;
                filterCountEmpty = false;
            }
            // Reads presenter.isLoadingFirstPage under bit 0x200 with mask 0xe00; the value drives
            // the swipe refresh spinner.
            if ((dirtyFlags & 0xe00L) != 0L) {
                ObservableBoolean refreshingState;
                if (presenter != null) {
                    refreshingState = presenter.isLoadingFirstPage;
                } else {
                    refreshingState = null;
                }
                updateRegistration(9, refreshingState);
                if (refreshingState != null) {
                    refreshing = refreshingState.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
        } else {
            // With no bit in 0xfff there is nothing to update. Every write block below tests a
            // mask inside 0xfff, so none of these defaults reach a view.
            refreshing = false;
            typeBackground = null;
            categoryClearVisibility = 0;
            categoryBackground = null;
            filterCountEmpty = false;
            searchClearVisibility = 0;
            typeTextColor = 0;
            typeClearVisibility = 0;
            searchValue = null;
            listVisibility = 0;
            progressVisibility = 0;
            categoryTextColor = 0;
            categoryEmpty = false;
            items = null;
            loadingMoreVisibility = 0;
            typeEmpty = false;
            typeValue = null;
            filterCountValue = null;
            categoryValue = null;
            filtersVisibility = 0;
            orderingValue = null;
            orderingEmpty = false;
            orderingTextColor = 0;
            orderingClearVisibility = 0;
            orderingBackground = null;
        }
        // Label text is resolved after all groups so that each label can fall back to a resource
        // string when its value is empty. For example, an empty ordering value shows
        // R.string.ordering, while a non-empty one is shown as it is.
        long orderingFlags = dirtyFlags & 0xc02L;
        String orderingText;
        if (orderingFlags != 0L) {
            if (orderingEmpty) {
                orderingText = orderingLabel.getResources().getString(R.string.ordering);
            } else {
                orderingText = orderingValue;
            }
        } else {
            orderingText = null;
        }
        long typeFlags = dirtyFlags & 0xc04L;
        if (typeFlags != 0L) {
            if (typeEmpty) {
                // typeValue is overwritten only when empty; a non-empty sortKey value is shown
                // unchanged.
                typeValue = typeLabel.getResources().getString(R.string.typeOfExercise);
            }
        } else {
            typeValue = null;
        }
        String searchHintText;
        // The hint is built in two steps. When the count is non-empty, bit 0x10000000 formats
        // R.string.searchBetween with the count as its argument. When the count is empty, the
        // check below replaces the hint with R.string.search. If the count group did not run, the
        // hint stays null and is not written.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            searchHintText = String.format(this.searchInput.getResources().getString(R.string.searchBetween), filterCountValue);
        } else {
            searchHintText = null;
        }
        long categoryFlags = dirtyFlags & 0xc40L;
        // Same fallback as the ordering label: R.string.category when countText is empty,
        // otherwise its value. The result is null when the group did not run.
        String categoryText = categoryFlags != 0L ? categoryEmpty ? categoryLabel.getResources().getString(R.string.category) : categoryValue : null;
        long filterCountFlags = dirtyFlags & 0xd00L;
        if (filterCountFlags != 0L) {
            if (filterCountEmpty) {
                searchHintText = this.searchInput.getResources().getString(R.string.search);
            }
        } else {
            searchHintText = null;
        }
        // Each view is written only when its group's mask is set, using the same masks as the
        // groups above, so unchanged views keep their state.
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            // Tracks isLoadingFirstPage only; the spinner stops when that field turns false.
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // The search text and its clear button are updated together from the same cityText
            // value.
            TextBindingAdapters.setText(this.searchInput, searchValue);
            this.searchClearFrame.setVisibility(searchClearVisibility);
        }
        if (filterCountFlags != 0L) {
            // filterCountFlags is the 0xd00 mask, so the hint is rewritten exactly when the count
            // group ran.
            this.searchInput.setHint(searchHintText);
        }
        // Listeners are attached only on a full rebind, which invalidateAll sets. setViewModel
        // sets 0x400 alone and leaves them in place.
        if ((dirtyFlags & 0x800L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, this.searchTextListener, null, null);
            this.backLayout.setOnClickListener(this.backClickListener);
            this.exerciseTypeClearLayout.setOnClickListener(this.exerciseTypeClearListener);
            this.typeLabel.setOnClickListener(this.exerciseListener);
            this.categoryClearLayout.setOnClickListener(this.categoryClearListener);
            this.categoryLabel.setOnClickListener(this.categoryListener);
            this.orderingClearLayout.setOnClickListener(this.orderingClearListener);
            // The ordering label is wired to click id 11, which calls onOrderingClick on the view.
            this.orderingLabel.setOnClickListener(this.retryClickListener);
            this.popularSortLayout.setOnClickListener(this.popularSortListener);
            this.newestSortLayout.setOnClickListener(this.newestSortListener);
            this.freeSortLayout.setOnClickListener(this.freeSortListener);
            this.viewToggleLayout.setOnClickListener(this.viewToggleListener);
            this.refreshFrame.setOnClickListener(this.refreshFrameListener);
            this.searchClearFrame.setOnClickListener(this.clearSearchListener);
            // Hooks the recycler view's scrolling to listener id 15 and so to onScrolled.
            BindingAdapters.setScrollListener(this.recyclerView, null, this.scrollListener);
        }
        if (typeFlags != 0L) {
            // The type chip's clear button, label text, label color and frame background are
            // written together from the type group's results.
            this.exerciseTypeClearLayout.setVisibility(typeClearVisibility);
            TextBindingAdapters.setText(this.typeLabel, typeValue);
            this.typeLabel.setTextColor(typeTextColor);
            this.typeFrame.setBackground(typeBackground);
        }
        if (categoryFlags != 0L) {
            // The category frame's background lives on categoryFrame, while its text and color are
            // written to categoryLabel.
            this.categoryFrame.setBackground(categoryBackground);
            this.categoryClearLayout.setVisibility(categoryClearVisibility);
            TextBindingAdapters.setText(this.categoryLabel, categoryText);
            this.categoryLabel.setTextColor(categoryTextColor);
        }
        if (orderingFlags != 0L) {
            // The ordering chip's four properties come from the ordering group. sortValueText is
            // given orderingValue directly, without the resource fallback.
            this.orderingFrame.setBackground(orderingBackground);
            this.orderingClearLayout.setVisibility(orderingClearVisibility);
            TextBindingAdapters.setText(this.orderingLabel, orderingText);
            this.orderingLabel.setTextColor(orderingTextColor);
            TextBindingAdapters.setText(this.sortValueText, orderingValue);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // Both chip containers share one visibility value.
            this.chipFrame.setVisibility(filtersVisibility);
            this.chipScroll.setVisibility(filtersVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.loadingProgress.setVisibility(loadingMoreVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // Passes the presenter's observable list to the adapter helper; this is null when
            // there is no presenter.
            BindingAdapters.setExploreItems(this.recyclerView, items);
        }
    }

    /**
     * Casts each slot of bindings to a fixed view type, so the layout must place those view types
     * at these indices. Each view's tag from the layout is cleared with setTag(null).
     */
    private ExerciseFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed presenter fields, which are registration ids 0 to 9. Slots
        // 24, 21, 3 and 22 become the inherited progressBar, refreshLayout, searchInput and
        // recyclerView.
        super(bindingComponent, root, 10, (ProgressBar) bindings[24], (SwipeRefreshLayout) bindings[21], (EditText) bindings[3], (RecyclerView) bindings[22]);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchInput.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.backLayout = (LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.exerciseTypeClearLayout = (LinearLayout) bindings[10];
        this.exerciseTypeClearLayout.setTag(null);
        this.typeLabel = (TextView) bindings[11];
        this.typeLabel.setTag(null);
        this.categoryFrame = (LinearLayout) bindings[12];
        this.categoryFrame.setTag(null);
        this.categoryClearLayout = (LinearLayout) bindings[13];
        this.categoryClearLayout.setTag(null);
        this.categoryLabel = (TextView) bindings[14];
        this.categoryLabel.setTag(null);
        this.orderingFrame = (LinearLayout) bindings[15];
        this.orderingFrame.setTag(null);
        this.orderingClearLayout = (LinearLayout) bindings[16];
        this.orderingClearLayout.setTag(null);
        this.orderingLabel = (TextView) bindings[17];
        this.orderingLabel.setTag(null);
        this.popularSortLayout = (LinearLayout) bindings[18];
        this.popularSortLayout.setTag(null);
        this.newestSortLayout = (LinearLayout) bindings[19];
        this.newestSortLayout.setTag(null);
        this.chipFrame = (FrameLayout) bindings[2];
        this.chipFrame.setTag(null);
        this.freeSortLayout = (LinearLayout) bindings[20];
        this.freeSortLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[23];
        this.loadingProgress.setTag(null);
        this.viewToggleLayout = (LinearLayout) bindings[4];
        this.viewToggleLayout.setTag(null);
        this.refreshFrame = (FrameLayout) bindings[5];
        this.refreshFrame.setTag(null);
        this.sortValueText = (TextView) bindings[6];
        this.sortValueText.setTag(null);
        this.searchClearFrame = (FrameLayout) bindings[7];
        this.searchClearFrame.setTag(null);
        this.chipScroll = (HorizontalScrollView) bindings[8];
        this.chipScroll.setTag(null);
        this.typeFrame = (LinearLayout) bindings[9];
        this.typeFrame.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each id passed here is the case that onClick switches on: 1 back, 3 view toggle, 4
        // refresh frame, 5 clear search, 6 and 8 clear type and category, 7 and 9 type and
        // category labels, 10 clear ordering, 11 ordering label, 12 to 14 sort options.
        this.viewToggleListener = new ClickListener(this, 3);
        this.retryClickListener = new ClickListener(this, 11);
        this.orderingClearListener = new ClickListener(this, 10);
        this.exerciseTypeClearListener = new ClickListener(this, 6);
        this.freeSortListener = new ClickListener(this, 14);
        this.popularSortListener = new ClickListener(this, 12);
        this.exerciseListener = new ClickListener(this, 7);
        this.scrollListener = new RefreshListener(this, 15);
        this.newestSortListener = new ClickListener(this, 13);
        this.backClickListener = new ClickListener(this, 1);
        this.categoryClearListener = new ClickListener(this, 8);
        this.refreshFrameListener = new ClickListener(this, 4);
        this.searchTextListener = new ScrollListener(this, 2);
        this.categoryListener = new ClickListener(this, 9);
        this.clearSearchListener = new ClickListener(this, 5);
        // Runs last, after every view and listener field is assigned, so the first executeBindings
        // finds all of them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x800 is part of every group mask, so it alone makes the
            // next pass recompute and write everything, the listeners included.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a lone 0x400 from setViewModel.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the same id passed to notifyPropertyChanged below, is accepted. Any
        // other id returns false to tell the caller that this binding has no such variable.
        if (1 == variableId) {
            setViewModel((CoachPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CoachPresenter viewModel) {
        // Bit 0x400 makes every group re-read the new presenter's fields and re-register on them,
        // replacing the old presenter's registrations.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id used in executeBindings, and the bit set for it is 1
        // << id. For example, id 6 (countText) sets 0x40, which selects the 0xc40 category group.
        // Returning true asks ViewDataBinding to schedule a rebind, while unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCoachListLiveData((ObservableList<AssessmentItem>) (ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelOrdering((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSortKey((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelFiltersVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelLoadingMore((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelCategoryName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelFilterCount((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    // Field id 0 means any property changed.
    private boolean onChangeViewModelCoachListLiveData(ObservableList<AssessmentItem> observableList, int fieldId) {
        // Any other field id returns false without setting a bit, so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelOrdering(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 reaches both the ordering chip and sortValueText, which share the 0xc02
            // mask.
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelSortKey(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 selects only the type group, mask 0xc04.
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingState(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelFiltersVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingMore(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelCategoryName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelSearchText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeViewModelFilterCount(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x100 is inside 0xd00 only, so only the search hint is rebuilt.
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x200 is inside 0xe00 only, so only the swipe refresh state is updated.
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    public final void onScrolled(int flag, RecyclerView recyclerView, int dx, int dy) {
        // The decision rests on the last visible position and the presenter's paging state. The
        // casts require the recycler view to use a LinearLayoutManager.
        CoachPresenter presenter = this.viewModel;
        if (presenter != null) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // This fires when the last visible position reaches the last index while another page
            // is allowed. With 20 items it needs a position of 19 or more; with an empty list any
            // result of -1 or more qualifies.
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= presenter.coachListLiveData.size() - 1 & presenter.hasNextPage) {
                // hasNextPage is cleared before the load, so later scroll events skip this branch
                // until it is set true again. page is incremented before it is passed, so page 2
                // loads page 3.
                presenter.hasNextPage = false;
                presenter.loadCoaches(presenter.page = presenter.page + 1);
            }
        }
    }

    @Override
    public final void onClick(int i, View v) {
        CoachPresenter presenter;
        boolean take = false;
        switch (i) {
            // Back (id 1) asks the presenter's view to hide loading. The cast requires that view
            // to be a CoachListView.
            case 1:
                BaseViewModel baseViewModel = this.viewModel;
                if (baseViewModel == null) {
                    take = true;
                }
                if (!take) {
                    ((CoachListView) baseViewModel.getView()).hideLoading();
                    return;
                }
                return;
            // The view toggle (id 3) flips filterChanged. The change returns through bit 0x10 and
            // shows or hides chipFrame and chipScroll.
            case 3:
                presenter = this.viewModel;
                if (presenter == null) {
                    take = true;
                }
                if (!take) {
                    ObservableBoolean observableBoolean = presenter.filterChanged;
                    boolean take2;
                    if (!observableBoolean.get()) {
                        take2 = true;
                    } else {
                        take2 = false;
                    }
                    observableBoolean.set(take2);
                    return;
                }
                return;
            // The refresh frame (id 4) calls presenter.refresh; id 10 does the same.
            case 4:
                presenter = this.viewModel;
                if (presenter == null) {
                    take = true;
                }
                if (!take) {
                    presenter.refresh();
                    return;
                }
                return;
            // Clearing the search (id 5) sets cityText to null. Bit 0x80 then empties the search
            // box and hides its clear frame. No load is started here.
            case 5:
                presenter = this.viewModel;
                if (presenter == null) {
                    take = true;
                }
                if (!take) {
                    presenter.cityText.set(null);
                    return;
                }
                return;
            // Clears the type filter: priceFilter is reset and sortKey set to "", so the chip
            // returns to its empty style through bit 0x4. Then page is set to 1 and page 1 is
            // loaded, so scroll paging resumes from page 2.
            case 6:
                presenter = this.viewModel;
                if (presenter == null) {
                    take = true;
                }
                if (!take) {
                    presenter.priceFilter = null;
                    presenter.sortKey.set("");
                    presenter.page = 1;
                    presenter.loadCoaches(1);
                    return;
                }
                return;
            // The type label (id 7) asks the view to showMessage with "exercise"; the category
            // label (id 9) passes "category".
            case 7:
                BaseViewModel baseViewModel2 = this.viewModel;
                if (baseViewModel2 == null) {
                    take = true;
                }
                if (!take) {
                    ((CoachListView) baseViewModel2.getView()).showMessage("exercise");
                    return;
                }
                return;
            // Mirrors id 6 for the category chip: countText becomes "", levelFilter is cleared,
            // and page 1 is reloaded.
            case 8:
                presenter = this.viewModel;
                if (presenter == null) {
                    take = true;
                }
                if (!take) {
                    presenter.countText.set("");
                    presenter.levelFilter = null;
                    presenter.page = 1;
                    presenter.loadCoaches(1);
                    return;
                }
                return;
            case 9:
                BaseViewModel baseViewModel3 = this.viewModel;
                if (baseViewModel3 == null) {
                    take = true;
                }
                if (!take) {
                    ((CoachListView) baseViewModel3.getView()).showMessage("category");
                    return;
                }
                return;
            // The ordering clear button (id 10) only calls refresh; it does not reset searchText
            // here.
            case 10:
                presenter = this.viewModel;
                if (presenter == null) {
                    take = true;
                }
                if (!take) {
                    presenter.refresh();
                    return;
                }
                return;
            // Relies on the presenter's view being a CoachListView, as ids 1, 7 and 9 do.
            case 11:
                BaseViewModel baseViewModel4 = this.viewModel;
                if (baseViewModel4 == null) {
                    take = true;
                }
                if (!take) {
                    ((CoachListView) baseViewModel4.getView()).onOrderingClick();
                    return;
                }
                return;
            // The sort label passed to setFilter comes from the current resources, so it is the
            // localized text of R.string.popular; ids 13 and 14 use R.string.newest and
            // R.string.free.
            case 12:
                presenter = this.viewModel;
                if (presenter == null) {
                    take = true;
                }
                if (!take) {
                    presenter.setFilter(this.popularSortLayout.getResources().getString(R.string.popular));
                    return;
                }
                return;
            case 13:
                presenter = this.viewModel;
                if (presenter == null) {
                    take = true;
                }
                if (!take) {
                    presenter.setFilter(this.newestSortLayout.getResources().getString(R.string.newest));
                    return;
                }
                return;
            case 14:
                presenter = this.viewModel;
                if (presenter == null) {
                    take = true;
                }
                if (!take) {
                    presenter.setFilter(this.freeSortLayout.getResources().getString(R.string.free));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(int flag, CharSequence text, int start, int before, int count) {
        // Every edit restarts the query from page 1, and a null viewModel ignores the edit.
        CoachPresenter presenter = this.viewModel;
        if (presenter != null) {
            // Setting cityText first reports bit 0x80, which updates the search clear button for
            // the new text.
            presenter.cityText.set(String.valueOf(text));
            presenter.page = 1;
            presenter.hasNextPage = false;
            // The list is cleared before the load so results for the new text don't append to
            // those from the old text. hasNextPage is cleared too, so the emptied list cannot
            // request a next page left over from the old text before page 1 returns.
            presenter.coachListLiveData.clear();
            // An empty query stores null in ageFilter rather than "". For example, deleting the
            // last character loads page 1 with ageFilter null.
            presenter.ageFilter = text.length() == 0 ? null : String.valueOf(text);
            presenter.loadCoaches(presenter.page);
        }
    }
}
