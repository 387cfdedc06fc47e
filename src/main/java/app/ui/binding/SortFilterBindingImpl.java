/*
 * Keeps a list screen's views in step with a GymListViewModel and turns clicks, text edits and
 * scrolls back into view model calls. The bound observables are the sort label, loading flags,
 * filter chips flag, search text, total count, item list and refresh flag. State flows through
 * mDirtyFlags: onFieldChange, setViewModel and invalidateAll set bits, and executeBindings takes
 * and clears them. It then re-reads and re-registers only the affected observables and writes only
 * the affected views. Listeners are created once in the constructor and attached in the pass that
 * follows invalidateAll. Text edits restart paging and scrolling to the end advances it, each by
 * changing page and hasMore before calling loadGyms.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contact.ui.ContactItem;
import app.gym.list.GymListView;
import app.gym.list.GymListViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.ui.generated.callback.ScrollListener;

/**
 * Acts as its own callback target, so every listener it builds reports back here, to onClick,
 * onTextChanged or onScrolled, with the id it was built with.
 */
public class SortFilterBindingImpl extends SwipeListBinding implements RefreshListener.ScrollListener, ClickListener.ClickCallback, ScrollListener.TextListener {

    /**
     * Bits 0x1 to 0x80 mark observables registered as local fields 0 to 7, 0x100 marks a new view
     * model and 0x200 marks a full invalidation. executeBindings ORs higher bits into its local
     * copy to record branches. Guarded by synchronized(this); the -1 start is overwritten by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each view comes from the mapped bindings array at the index in its suffix.
     */
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final HorizontalScrollView mboundView10;
    public final LinearLayout mboundView11;
    public final LinearLayout mboundView12;
    public final TextView mboundView13;
    public final ProgressBar mboundView16;
    public final FrameLayout mboundView2;
    public final LinearLayout mboundView4;
    public final FrameLayout mboundView5;
    public final TextView mboundView6;
    public final FrameLayout mboundView7;
    public final LinearLayout mboundView8;
    public final LinearLayout mboundView9;
    // listeners
    public final BindingAdapters.ScrollListenerHolder mCallback22;
    /**
     * Click listeners, each built with this binding and an id that onClick switches on; they are
     * attached to views only when executeBindings sees the 0x200 bit.
     */
    public final View.OnClickListener mCallback18;
    /**
     * Installed on searchEdit as its text watcher; built with id 2 and this binding, which handles
     * the change in onTextChanged.
     */
    public final TextViewBindingAdapter.OnTextChanged mCallback16;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback10;

    /**
     * Maps the 18 views of the inflated layout into an array indexed by binding position and hands
     * it to the private constructor.
     */
    public SortFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }

    private SortFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields, matching the ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
                , (ProgressBar) bindings[17]
                , (SwipeRefreshLayout) bindings[14]
                , (EditText) bindings[3]
                , (RecyclerView) bindings[15]
        );
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.searchEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (HorizontalScrollView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback22 = new RefreshListener(this, 10);
        // No two ids are alike: 1 and 3 to 9 are the onClick cases, 2 is the text listener and 10
        // the scroll listener.
        mCallback18 = new ClickListener(this, 6);
        mCallback16 = new ScrollListener(this, 2);
        mCallback19 = new ClickListener(this, 7);
        mCallback12 = new ClickListener(this, 3);
        mCallback20 = new ClickListener(this, 8);
        mCallback13 = new ClickListener(this, 4);
        mCallback21 = new ClickListener(this, 9);
        mCallback14 = new ClickListener(this, 5);
        mCallback10 = new ClickListener(this, 1);
        // Sets only the 0x200 bit, so the first executeBindings reads every observable and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public final void onTextChanged(int callbackId, CharSequence text, int start, int before, int count) {
        // Reads mViewModel once so the null check and the later uses see the same object; with no
        // view model the edit is ignored.
        GymListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Writing searchHint notifies local field 4, so the next pass writes the same text
            // back into searchEdit, and TextViewBindingAdapter.setText skips text that has not
            // changed.
            viewModel.searchHint.set(String.valueOf(text));
            // a new query starts again from the first page
            viewModel.hasMore = false;
            viewModel.page = 1;
            // Clearing the list before loading keeps rows of the old query from mixing with the
            // new first page.
            viewModel.gymsLiveData.clear();
            // An empty query becomes a null cityFilter, not an empty string: typing "a" sets "a",
            // deleting it again sets null.
            viewModel.cityFilter = text.length() == 0 ? null : String.valueOf(text);
            viewModel.loadGyms();
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Views and ids as attached in executeBindings: 1 mboundView1, 3 mboundView4, 4
        // mboundView5, 5 mboundView7, 6 mboundView8, 7 mboundView9, 8 mboundView12, 9
        // mboundView13. Each case does nothing without a view model.
        GymListViewModel viewModel = mViewModel;
        // Ids 4 and 8 both lead to resetList. Unknown ids are ignored.
        switch (callbackId) {
            case 1:
                // The cast requires getView() to return a GymListView; any other type throws
                // ClassCastException.
                if (viewModel != null) {
                    ((GymListView) viewModel.getView()).hideLoading();
                }
                return;
            case 3:
                if (viewModel != null) {
                    // Flips filterLoading, local field 2; the next pass shows both mboundView10
                    // and mboundView2 when it is true and hides them when false.
                    viewModel.filterLoading.set(!viewModel.filterLoading.get());
                }
                return;
            case 4:
                if (viewModel != null) {
                    viewModel.resetList();
                }
                return;
            case 5:
                if (viewModel != null) {
                    // A null searchHint empties searchEdit on the next pass and hides mboundView7,
                    // the clicked view, since clear-search is GONE for empty text. setText on an
                    // EditText notifies its watchers, so onTextChanged then runs with empty text,
                    // resets paging and nulls cityFilter.
                    viewModel.searchHint.set(null);
                }
                return;
            case 6:
                if (viewModel != null) {
                    // The sort key is the localized label text, so what setSortFilter receives depends on
                    // the current locale.
                    viewModel.setSortFilter(mboundView8.getResources().getString(com.belrilia.setav.R.string.popular));
                }
                return;
            case 7:
                if (viewModel != null) {
                    // Same as case 6, with the newest label read through mboundView9's resources.
                    viewModel.setSortFilter(mboundView9.getResources().getString(com.belrilia.setav.R.string.newest));
                }
                return;
            case 8:
                if (viewModel != null) {
                    viewModel.resetList();
                }
                return;
            case 9:
                // Counterpart of case 1, showing loading through the same GymListView cast.
                if (viewModel != null) {
                    ((GymListView) viewModel.getView()).showLoading();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScrolled(int callbackId, RecyclerView recyclerView, int dx, int dy) {
        GymListViewModel viewModel = mViewModel;
        // Pages forward when the last visible row is at or past the last loaded item and hasMore
        // is set. With 20 items and row 19 visible, 19 >= 19 holds and page goes from 1 to 2. An
        // empty list gives -1 on both sides, so it also loads if hasMore is true. The layout
        // manager must be a LinearLayoutManager or the cast throws.
        if (viewModel != null) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // load the next page once the end of the list is reached
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= viewModel.gymsLiveData.size() - 1 & viewModel.hasMore) {
                // Clearing hasMore before loadGyms keeps further scroll events from requesting the
                // next page again while this one loads.
                viewModel.hasMore = false;
                viewModel.page++;
                viewModel.loadGyms();
            }
        }
    }

    @Override
    public void setViewModel(@Nullable GymListViewModel viewModel) {
        // Every section mask contains 0x100, so the next pass re-reads all eight observables from
        // the new model, and updateRegistration drops listeners on the old model's observables.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Uses variable id 1, the same id setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 1 so callers learn the variable is not part of this
        // layout; a non-GymListViewModel object for id 1 throws ClassCastException.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((GymListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 means the whole observable changed
        switch (localFieldId) {
            // Local field n maps to dirty bit 1 << n: 0 searchText, 1 loadingState, 2
            // filterLoading, 3 loadingMore, 4 searchHint, 5 totalCount, 6 gymsLiveData, 7
            // errorVisible. Returning true makes the base class schedule a rebind; other ids
            // return false and change nothing.
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GymListViewModel viewModel = mViewModel;
        boolean sortFilterLabelEmpty;
        int orderTextColor;
        int clearSortVisibility;
        Drawable orderRowBackground;
        int progressVisibility;
        int recyclerVisibility;
        int chipsVisibility;
        boolean priceRangeEmpty;
        String priceRange;
        boolean refreshing;
        String searchText;
        ObservableList<ContactItem> gyms;
        int clearSearchVisibility;
        int loadingVisibility;
        String sortFilterLabel;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200; if none are set nothing is read,
        // and the defaults are never written since every view write below has its own mask.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Each section mask is its field bit plus 0x300, so a new view model or a full
            // invalidation re-reads every observable.
            long labelFlags = dirtyFlags & 0x301L;
            // GONE by default, so the clear-search view hides unless the search section finds
            // non-empty text.
            clearSearchVisibility = View.GONE;
            if (labelFlags != 0L) {
                // read viewModel.searchText, the sort label
                ObservableField<String> viewModelSortFilterLabel = viewModel != null ? viewModel.searchText : null;
                // Points local field 0's listener at this observable, or removes it when the view
                // model is null.
                updateRegistration(0, viewModelSortFilterLabel);
                sortFilterLabel = viewModelSortFilterLabel != null ? viewModelSortFilterLabel.get() : null;
                // Null and empty both count as empty; null gives length 0 and so true.
                sortFilterLabelEmpty = (sortFilterLabel != null ? sortFilterLabel.length() : 0) == 0;
                if (labelFlags != 0L) {
                    if (sortFilterLabelEmpty) {
                        dirtyFlags |= 0x800L | 0x2000L | 0x2000000L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x1000000L | 0x4000000L;
                    }
                }
                // An empty label gives the default look: darkGreen5 text, grey background and a
                // hidden clear-sort view. A non-empty label gives dangerColor text, the light red
                // background and a visible clear-sort view.
                orderTextColor = getColorFromResource(mboundView13,
                        sortFilterLabelEmpty ? com.belrilia.setav.R.color.darkGreen5 : com.belrilia.setav.R.color.dangerColor);
                clearSortVisibility = sortFilterLabelEmpty ? View.GONE : View.VISIBLE;
                orderRowBackground = sortFilterLabelEmpty
                        ? AppCompatResources.getDrawable(mboundView11.getContext(), com.belrilia.setav.R.drawable.background_second_light_gery_button)
                        : AppCompatResources.getDrawable(mboundView11.getContext(), com.belrilia.setav.R.drawable.background_light_red_button);
            } else {
                // Never applied: the sort views are written only under the same 0x301 mask that
                // skips this branch.
                orderTextColor = 0;
                clearSortVisibility = 0;
                sortFilterLabel = null;
                sortFilterLabelEmpty = false;
                orderRowBackground = null;
            }

            long loadingFlags = dirtyFlags & 0x302L;
            if (loadingFlags != 0L) {
                // read viewModel.loadingState
                ObservableBoolean viewModelLoadingState = viewModel != null ? viewModel.loadingState : null;
                updateRegistration(1, viewModelLoadingState);
                // A missing observable counts as not loading, so the list shows and the progress
                // bar hides.
                boolean loading = viewModelLoadingState != null ? viewModelLoadingState.get() : false;
                if (loadingFlags != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x20000L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x400000L;
                    }
                }
                // progressBar and recycler are exclusive: exactly one of them is VISIBLE.
                progressVisibility = loading ? View.VISIBLE : View.GONE;
                recyclerVisibility = loading ? View.GONE : View.VISIBLE;
            } else {
                recyclerVisibility = 0;
                progressVisibility = 0;
            }

            long chipsFlags = dirtyFlags & 0x304L;
            if (chipsFlags != 0L) {
                // read viewModel.filterLoading, the chips' visibility
                ObservableBoolean viewModelChipsVisible = viewModel != null ? viewModel.filterLoading : null;
                updateRegistration(2, viewModelChipsVisible);
                boolean chipsShown = viewModelChipsVisible != null ? viewModelChipsVisible.get() : false;
                if (chipsFlags != 0L) {
                    dirtyFlags |= chipsShown ? 0x200000L : 0x100000L;
                }
                chipsVisibility = chipsShown ? View.VISIBLE : View.GONE;
            } else {
                chipsVisibility = 0;
            }

            long loadingShownFlags = dirtyFlags & 0x308L;
            if (loadingShownFlags != 0L) {
                // read viewModel.loadingMore
                ObservableBoolean viewModelLoadingShown = viewModel != null ? viewModel.loadingMore : null;
                updateRegistration(3, viewModelLoadingShown);
                // loadingMore drives only mboundView16, apart from the loadingState progress bar.
                boolean loadingShown = viewModelLoadingShown != null ? viewModelLoadingShown.get() : false;
                if (loadingShownFlags != 0L) {
                    dirtyFlags |= loadingShown ? 0x8000L : 0x4000L;
                }
                loadingVisibility = loadingShown ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }

            long searchFlags = dirtyFlags & 0x310L;
            if (searchFlags != 0L) {
                // read viewModel.searchHint, the search field's text
                ObservableField<String> viewModelSearchText = viewModel != null ? viewModel.searchHint : null;
                updateRegistration(4, viewModelSearchText);
                searchText = viewModelSearchText != null ? viewModelSearchText.get() : null;
                // searchText holds the value of searchHint, the field's text; the clear-search
                // view mboundView7 shows only when it is non-empty.
                boolean searchTextEmpty = (searchText != null ? searchText.length() : 0) == 0;
                if (searchFlags != 0L) {
                    dirtyFlags |= searchTextEmpty ? 0x20000000L : 0x10000000L;
                }
                if (!searchTextEmpty) {
                    clearSearchVisibility = View.VISIBLE;
                }
            } else {
                searchText = null;
                clearSearchVisibility = 0;
            }

            long priceRangeFlags = dirtyFlags & 0x320L;
            if (priceRangeFlags != 0L) {
                // read viewModel.totalCount
                ObservableField<String> viewModelPriceRange = viewModel != null ? viewModel.totalCount : null;
                updateRegistration(5, viewModelPriceRange);
                // Null or empty totalCount picks the plain search hint later; any other value is
                // formatted into the searchBetween hint.
                priceRange = viewModelPriceRange != null ? viewModelPriceRange.get() : null;
                priceRangeEmpty = (priceRange != null ? priceRange.length() : 0) == 0;
                if (priceRangeFlags != 0L) {
                    if (priceRangeEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        // This bit is what the hint step after the sections tests before
                        // formatting priceRange.
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                priceRange = null;
                priceRangeEmpty = false;
            }

            if ((dirtyFlags & 0x340L) != 0L) {
                // read viewModel.gymsLiveData
                gyms = viewModel != null ? viewModel.gymsLiveData : null;
                updateRegistration(6, gyms);
            } else {
                gyms = null;
            }

            if ((dirtyFlags & 0x380L) != 0L) {
                // read viewModel.errorVisible, the refresh state
                ObservableBoolean viewModelRefreshingState = viewModel != null ? viewModel.errorVisible : null;
                updateRegistration(7, viewModelRefreshingState);
                // errorVisible feeds swipeRefresh's refreshing state; a null observable counts as
                // not refreshing.
                refreshing = viewModelRefreshingState != null ? viewModelRefreshingState.get() : false;
            } else {
                refreshing = false;
            }
        } else {
            refreshing = false;
            clearSearchVisibility = 0;
            searchText = null;
            orderTextColor = 0;
            clearSortVisibility = 0;
            sortFilterLabel = null;
            sortFilterLabelEmpty = false;
            orderRowBackground = null;
            recyclerVisibility = 0;
            chipsVisibility = 0;
            progressVisibility = 0;
            loadingVisibility = 0;
            priceRangeEmpty = false;
            gyms = null;
            priceRange = null;
        }

        // Same mask as the sort section, so orderText is only derived when sortFilterLabel and
        // sortFilterLabelEmpty were just computed.
        long sortFilterLabelFlags = dirtyFlags & 0x301L;
        String orderText;
        if (sortFilterLabelFlags != 0L) {
            if (sortFilterLabelEmpty) {
                // An empty label falls back to the ordering string on mboundView13, while
                // mboundView6 still gets the raw, possibly null, label.
                orderText = mboundView13.getResources().getString(com.belrilia.setav.R.string.ordering);
            } else {
                orderText = sortFilterLabel;
            }
        } else {
            orderText = null;
        }
        String searchHint;
        // Example: totalCount holding any non-empty value takes this branch and becomes the format
        // argument of the searchBetween string.
        if ((dirtyFlags & 0x40000L) != 0L) {
            searchHint = String.format(searchEdit.getResources().getString(com.belrilia.setav.R.string.searchBetween), priceRange);
        } else {
            searchHint = null;
        }
        long searchHintFlags = dirtyFlags & 0x320L;
        // When the totalCount section did not run the hint stays null and unwritten, since setHint
        // uses this same mask; when it ran with empty text the plain search string is used.
        if (searchHintFlags != 0L) {
            if (priceRangeEmpty) {
                searchHint = searchEdit.getResources().getString(com.belrilia.setav.R.string.search);
            }
        } else {
            searchHint = null;
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.recycler.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // On the first pass this text is set before the watcher is attached below, so the
            // initial value does not reach onTextChanged.
            TextViewBindingAdapter.setText(this.searchEdit, searchText);
            this.mboundView7.setVisibility(clearSearchVisibility);
        }
        if (searchHintFlags != 0L) {
            this.searchEdit.setHint(searchHint);
        }
        // Only a full invalidation, as the constructor triggers, attaches listeners; ordinary
        // changes leave them as they are.
        if ((dirtyFlags & 0x200L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, mCallback16, null, null);
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView12.setOnClickListener(mCallback20);
            this.mboundView13.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback14);
            this.mboundView8.setOnClickListener(mCallback18);
            this.mboundView9.setOnClickListener(mCallback19);
            // mCallback22 was built with this binding, whose onScrolled does the paging.
            BindingAdapters.setScrollListener(this.recycler, null, mCallback22);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // Both chip containers share the one visibility from filterLoading, which the
            // mboundView4 click toggles.
            this.mboundView10.setVisibility(chipsVisibility);
            this.mboundView2.setVisibility(chipsVisibility);
        }
        if (sortFilterLabelFlags != 0L) {
            this.mboundView11.setBackground(orderRowBackground);
            this.mboundView12.setVisibility(clearSortVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, orderText);
            this.mboundView13.setTextColor(orderTextColor);
            TextViewBindingAdapter.setText(this.mboundView6, sortFilterLabel);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.mboundView16.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // Runs on a new model, a full invalidation or any change to the registered list.
            BindingAdapters.setMemberItems(this.recycler, gyms);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, since the 0x200 bit stays set until the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites instead of ORing: 0x200 alone enables every section and the listener
                // step, so other pending bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // Schedules the pass rather than running executeBindings immediately.
        requestRebind();
    }
}
