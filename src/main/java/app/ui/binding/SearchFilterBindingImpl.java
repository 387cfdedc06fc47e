/*
 * Binds a search screen's filter chips, sort buttons, search box, progress views and result list
 * to an ExercisePresenter, in both directions. User input arrives through listener objects built
 * in the constructor, each tagged with a source id, and lands in onTextChanged, onClick or
 * onScrolled, which edit presenter fields and call loadPrograms. Presenter observables registered
 * in executeBindings report changes to onFieldChange, which sets one bit per observable in
 * mDirtyFlags. The next executeBindings takes and clears that mask and pushes only the affected
 * values into views. Every event handler does nothing until a presenter is set through
 * setViewModel or setVariable.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.Log;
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

import com.belrilia.setav.R;

import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.ui.generated.callback.ScrollListener;
import c.c.f.exercise.ExercisePresenter;
import c.c.f.exercise.ExerciseView;
import c.c.f.exercise.list.ExerciseItem;
import app.ui.binding2.BindingAdapters;
import app.util.TextBindingAdapters;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchFilterBindingImpl extends SearchResultsBinding
        implements ClickListener.ClickCallback, ScrollListener.TextListener,
        RefreshListener.ScrollListener {

    /**
     * Pending-update bitmask. The onChangeViewModel handlers set bits 0x1 to 0x800, setViewModel
     * sets 0x1000 and invalidateAll sets 0x2000. The initial -1 is replaced by 0x2000 when the
     * constructor calls invalidateAll, and every write to it inside this class happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Second mask read by hasPendingBindings; this class only resets it to zero and never sets a
     * bit in it.
     */
    public long mDirtyFlagsExtra = -1L;
    // views
    public final LinearLayout filterSortLayout;
    /**
     * Each view field is taken once from the bindings array in the private constructor. Its click
     * listener, if it has one, is attached only during a full rebind (bit 0x2000) in
     * executeBindings; clicking this layout runs onClick case 1.
     */
    public final LinearLayout filterSortNewestLayout;
    /**
     * Hidden together with filterChipFrame while isLoadingMore is true, and shown otherwise.
     */
    public final HorizontalScrollView filterChipScroll;
    public final LinearLayout filterTypeLayout;
    /**
     * Visible only when sortLabel is non-empty; clicking it runs onClick case 8, which resets all
     * filters.
     */
    public final LinearLayout filterTypeClearButton;
    /**
     * Shows sortLabel, or the ordering string when sortLabel is null or empty; clicking it runs
     * onClick case 9.
     */
    public final TextView filterTypeLabel;
    public final LinearLayout filterCategoryLayout;
    /**
     * Visible only when avatarText is non-empty; clicking it runs onClick case 10, which clears
     * avatarText and reloads.
     */
    public final LinearLayout filterCategoryClearButton;
    /**
     * Shows avatarText, or the category string when it is empty; clicking it runs onClick case 11.
     */
    public final TextView filterCategoryLabel;
    public final LinearLayout filterEquipmentLayout;
    /**
     * Visible only when imageText is non-empty; clicking it runs onClick case 12, which clears
     * imageText and exerciseId and reloads.
     */
    public final LinearLayout filterEquipmentClearButton;
    /**
     * Shows imageText, or the typeOfExercise string when it is empty; clicking it runs onClick
     * case 13.
     */
    public final TextView filterEquipmentLabel;
    public final FrameLayout filterChipFrame;
    public final LinearLayout filterMuscleLayout;
    /**
     * Visible only when descriptionText is non-empty; clicking it runs onClick case 14, which
     * clears descriptionText and reloads.
     */
    public final LinearLayout filterMuscleClearButton;
    /**
     * Shows descriptionText, or the typeOfMuscle string when it is empty; clicking it runs onClick
     * case 15.
     */
    public final TextView filterMuscleLabel;
    public final LinearLayout filterPopularLayout;
    /**
     * Visible only when authorText is non-empty; clicking it runs onClick case 16, which clears
     * authorText and reloads.
     */
    public final LinearLayout filterPopularClearButton;
    /**
     * Shows authorText, or the equipment string when it is empty; clicking it runs onClick case
     * 17.
     */
    public final TextView filterPopularLabel;
    /**
     * Visible only while isProgressVisible is true.
     */
    public final ProgressBar loadingProgress;
    /**
     * Visible only while errorText is non-empty; clicking it runs onClick case 3, which clears
     * errorText.
     */
    public final FrameLayout clearTextFrame;
    /**
     * Clicking it runs onClick case 4, which resets all filters.
     */
    public final FrameLayout searchClearButtonFrame;
    /**
     * Receives the raw sortLabel value, with no fallback text when it is empty.
     */
    public final TextView searchSummaryLabel;
    /**
     * Clicking these three buttons runs onClick cases 5, 6 and 7, which request the popular,
     * newest and free sorts.
     */
    public final LinearLayout sortPopularButton;
    public final LinearLayout sortNewestButton;
    public final LinearLayout sortFreeButton;
    // listeners
    public final View.OnClickListener onSortLayoutClick;
    /**
     * Bound as searchInput's on-text-changed callback; onTextChanged ignores its id 2.
     */
    public final TextViewBindingAdapter.OnTextChanged onScrollListener;
    /**
     * These click listeners call back into onClick with the id given in the constructor. The view
     * each one serves is fixed only in executeBindings.
     */
    public final View.OnClickListener onClearTextClick;
    public final View.OnClickListener onPopularClick;
    public final View.OnClickListener onTypeClick;
    public final View.OnClickListener onEquipmentClick;
    public final View.OnClickListener onCategoryClick;
    public final View.OnClickListener onMuscleClick;
    public final View.OnClickListener onSortPopularClick;
    /**
     * Handed to recyclerView through BindingAdapters; its callbacks arrive in onScrolled, which
     * ignores its id 18.
     */
    public final BindingAdapters.ScrollListenerHolder onRefreshListener;
    public final View.OnClickListener onNewestClick;
    public final View.OnClickListener onEquipmentClear;
    public final View.OnClickListener onFreeClick;
    public final View.OnClickListener onMuscleClear;
    public final View.OnClickListener onCategoryClear;
    public final View.OnClickListener onClearSearchClick;
    public final View.OnClickListener onPopularClear;
    public final View.OnClickListener onFreeClear;

    /**
     * Collects the 30 bound views of the inflated layout into an array indexed the way the private
     * constructor expects.
     */
    public SearchFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, null));
    }

    private SearchFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 matches the local observable ids 0 to 11 used by updateRegistration and
        // onFieldChange. The four views passed up become progressBar, refreshLayout, searchInput
        // and recyclerView.
        super(bindingComponent, root, 12
            , (ProgressBar) bindings[29]
            , (SwipeRefreshLayout) bindings[26]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[27]
            );
        // mapBindings locates bound views by their tags, so each tag is cleared once the view is
        // held in a field.
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchInput.setTag(null);
        this.filterSortLayout = (LinearLayout) bindings[0];
        this.filterSortLayout.setTag(null);
        this.filterSortNewestLayout = (LinearLayout) bindings[1];
        this.filterSortNewestLayout.setTag(null);
        this.filterChipScroll = (HorizontalScrollView) bindings[10];
        this.filterChipScroll.setTag(null);
        this.filterTypeLayout = (LinearLayout) bindings[11];
        this.filterTypeLayout.setTag(null);
        this.filterTypeClearButton = (LinearLayout) bindings[12];
        this.filterTypeClearButton.setTag(null);
        this.filterTypeLabel = (TextView) bindings[13];
        this.filterTypeLabel.setTag(null);
        this.filterCategoryLayout = (LinearLayout) bindings[14];
        this.filterCategoryLayout.setTag(null);
        this.filterCategoryClearButton = (LinearLayout) bindings[15];
        this.filterCategoryClearButton.setTag(null);
        this.filterCategoryLabel = (TextView) bindings[16];
        this.filterCategoryLabel.setTag(null);
        this.filterEquipmentLayout = (LinearLayout) bindings[17];
        this.filterEquipmentLayout.setTag(null);
        this.filterEquipmentClearButton = (LinearLayout) bindings[18];
        this.filterEquipmentClearButton.setTag(null);
        this.filterEquipmentLabel = (TextView) bindings[19];
        this.filterEquipmentLabel.setTag(null);
        this.filterChipFrame = (FrameLayout) bindings[2];
        this.filterChipFrame.setTag(null);
        this.filterMuscleLayout = (LinearLayout) bindings[20];
        this.filterMuscleLayout.setTag(null);
        this.filterMuscleClearButton = (LinearLayout) bindings[21];
        this.filterMuscleClearButton.setTag(null);
        this.filterMuscleLabel = (TextView) bindings[22];
        this.filterMuscleLabel.setTag(null);
        this.filterPopularLayout = (LinearLayout) bindings[23];
        this.filterPopularLayout.setTag(null);
        this.filterPopularClearButton = (LinearLayout) bindings[24];
        this.filterPopularClearButton.setTag(null);
        this.filterPopularLabel = (TextView) bindings[25];
        this.filterPopularLabel.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[28];
        this.loadingProgress.setTag(null);
        this.clearTextFrame = (FrameLayout) bindings[4];
        this.clearTextFrame.setTag(null);
        this.searchClearButtonFrame = (FrameLayout) bindings[5];
        this.searchClearButtonFrame.setTag(null);
        this.searchSummaryLabel = (TextView) bindings[6];
        this.searchSummaryLabel.setTag(null);
        this.sortPopularButton = (LinearLayout) bindings[7];
        this.sortPopularButton.setTag(null);
        this.sortNewestButton = (LinearLayout) bindings[8];
        this.sortNewestButton.setTag(null);
        this.sortFreeButton = (LinearLayout) bindings[9];
        this.sortFreeButton.setTag(null);
        this.recyclerView.setTag(null);
        // Tagging the root with this instance lets the data binding library return this binding
        // for the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listeners are created after all views exist and before invalidateAll, so the first full
        // rebind can attach them.
        this.onSortLayoutClick = new ClickListener(this, 14);
        this.onScrollListener = new ScrollListener(this, 2);
        this.onClearTextClick = new ClickListener(this, 3);
        this.onPopularClick = new ClickListener(this, 15);
        this.onTypeClick = new ClickListener(this, 8);
        this.onEquipmentClick = new ClickListener(this, 12);
        this.onCategoryClick = new ClickListener(this, 9);
        this.onMuscleClick = new ClickListener(this, 13);
        this.onSortPopularClick = new ClickListener(this, 1);
        this.onRefreshListener = new RefreshListener(this, 18);
        this.onNewestClick = new ClickListener(this, 6);
        this.onEquipmentClear = new ClickListener(this, 10);
        this.onFreeClick = new ClickListener(this, 7);
        this.onMuscleClear = new ClickListener(this, 11);
        this.onCategoryClear = new ClickListener(this, 16);
        this.onClearSearchClick = new ClickListener(this, 4);
        this.onPopularClear = new ClickListener(this, 17);
        this.onFreeClear = new ClickListener(this, 5);
        // Overwrites the initial -1 mask with 0x2000, a bit every executeBindings block accepts.
        // The first pass therefore computes every value and wires every listener.
        invalidateAll();
    }

    /**
     * Called on each edit of searchInput. Any edit restarts paging at page 1 and reloads. An empty
     * box sets lastQuery and errorText to null; any other text is stored in both, so typing "push"
     * leaves lastQuery "push" and errorText "push" and calls loadPrograms once. executeBindings
     * writes errorText back into searchInput and uses it to show clearTextFrame, so the box and
     * its clear button follow the presenter. s must not be null, since its length is read first.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        ExercisePresenter viewModel = this.viewModel;
        if (viewModel != null) {
            // Page is reset before loadPrograms, so a new query starts from the first page instead
            // of the page reached by scrolling.
            viewModel.page = 1;
            if (s.length() == 0) {
                viewModel.lastQuery = null;
                viewModel.errorText.set(null);
            } else {
                String query = String.valueOf(s);
                viewModel.lastQuery = query;
                ObservableField<String> errorText = viewModel.errorText;
                // errorText is set only when the stored reference differs, so an unchanged object
                // raises no further change notification.
                if (query != errorText.get()) {
                    errorText.set(query);
                }
            }
            // The reload runs for empty and non-empty text alike, so clearing the box also
            // triggers a load with lastQuery null.
            viewModel.loadPrograms();
        }
    }

    /**
     * Dispatches every click listener created in the constructor by its source id; each case reads
     * the presenter once and does nothing when it is null. Cases 1, 9, 11, 13, 15 and 17 call the
     * presenter's view and throw ClassCastException if getView does not return an ExerciseView.
     * Cases 4 to 8 request a sort or a reset. Case 3 only clears the search text, while 10, 12, 14
     * and 16 clear one filter field and reload from page 1.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            // From filterSortNewestLayout.
            case 1: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ExerciseView) viewModel.getView()).hideLoading();
                }
                return;
            }
            // From clearTextFrame. This case does not reset page or reload.
            case 3: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.errorText.set(null);
                    Log.d(viewModel.tag, "onClearEditTextBtnClick: test");
                }
                return;
            }
            // From searchClearButtonFrame (4) and filterTypeClearButton (8).
            case 4:
            case 8: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetFilters();
                }
                return;
            }
            // From sortPopularButton. The sort name is read from the view's resources, so it is
            // the localized string for the current configuration, as in cases 6 and 7.
            case 5: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSortFilter(sortPopularButton.getResources().getString(R.string.popular));
                }
                return;
            }
            // From sortNewestButton.
            case 6: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSortFilter(sortNewestButton.getResources().getString(R.string.newest));
                }
                return;
            }
            // From sortFreeButton.
            case 7: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSortFilter(sortFreeButton.getResources().getString(R.string.free));
                }
                return;
            }
            // From filterTypeLabel.
            case 9: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ExerciseView) viewModel.getView()).showEmpty();
                }
                return;
            }
            // From filterCategoryClearButton. Writing "" keeps the field non-null; executeBindings
            // treats "" and null alike and shows the category fallback text with the grey style.
            case 10: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> avatarText = viewModel.avatarText;
                    if ("" != avatarText.get()) {
                        avatarText.set("");
                    }
                    // Paging restarts before the reload, so the changed filter's results begin at
                    // page 1.
                    viewModel.page = 1;
                    viewModel.loadPrograms();
                }
                return;
            }
            // From filterCategoryLabel.
            case 11: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ExerciseView) viewModel.getView()).showList();
                }
                return;
            }
            // From filterEquipmentClearButton. Unlike the other clears, it also drops exerciseId
            // before reloading.
            case 12: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.exerciseId = null;
                    ObservableField<String> imageText = viewModel.imageText;
                    if ("" != imageText.get()) {
                        imageText.set("");
                    }
                    viewModel.page = 1;
                    viewModel.loadPrograms();
                }
                return;
            }
            // From filterEquipmentLabel.
            case 13: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ExerciseView) viewModel.getView()).showMessage("exercise");
                }
                return;
            }
            // From filterMuscleClearButton; same clear, page reset and reload as case 10, on
            // descriptionText.
            case 14: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> descriptionText = viewModel.descriptionText;
                    if ("" != descriptionText.get()) {
                        descriptionText.set("");
                    }
                    viewModel.page = 1;
                    viewModel.loadPrograms();
                }
                return;
            }
            // From filterMuscleLabel.
            case 15: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ExerciseView) viewModel.getView()).showMessage("WorkOutData");
                }
                return;
            }
            // From filterPopularClearButton; same clear, page reset and reload as case 10, on
            // authorText.
            case 16: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> authorText = viewModel.authorText;
                    if ("" != authorText.get()) {
                        authorText.set("");
                    }
                    viewModel.page = 1;
                    viewModel.loadPrograms();
                }
                return;
            }
            // From filterPopularLabel.
            case 17: {
                ExercisePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    ((ExerciseView) viewModel.getView()).showMessage("equipment");
                }
                return;
            }
            // Reached only by ids not created in the constructor.
            default:
                return;
        }
    }

    /**
     * Endless-scroll trigger fed by onRefreshListener on recyclerView. It compares the last
     * visible adapter position with the last index of programsSource. With 20 items, position 19
     * meets 20 - 1, so when hasNextPage is true the page goes from n to n + 1 and loadPrograms
     * runs. With an empty list both sides are -1, because findLastVisibleItemPosition returns
     * RecyclerView.NO_POSITION, so a next page is requested if hasNextPage is true. The layout
     * manager must be a LinearLayoutManager, or the cast throws.
     */
    @Override
    public final void onScrolled(int sourceId, RecyclerView rv, int dx, int dy) {
        ExercisePresenter viewModel = this.viewModel;
        if (viewModel != null) {
            ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
            // load the next page once the last item is reached
            if (((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition() >= viewModel.programsSource.size() - 1
                    & viewModel.hasNextPage) {
                // Cleared before loading so that scroll events during the request do not fire
                // again; this class never sets it back to true.
                viewModel.hasNextPage = false;
                viewModel.page++;
                viewModel.loadPrograms();
            }
        }
    }

    /**
     * Two-phase pass. For each observable whose bit, or 0x1000, or 0x2000 is in the snapshot, it
     * re-registers the observable under its local id, reads the value and derives text, colour,
     * drawable and visibility. A second series of blocks then writes only those results to views.
     * Locals that a pass does not recompute keep defaults, but they are never written, because
     * each write block uses the same mask as the block that computes its values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared under the lock. A change reported while this pass runs
        // therefore sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlagsExtra = 0L;
        }
        // bits 0x1..0x800 mark changed observables, 0x1000 a new view model, 0x2000 a full rebind
        ExercisePresenter viewModel = this.viewModel;
        boolean imageTextEmpty = false;
        boolean descriptionTextEmpty = false;
        int loadingMoreVisibility = 0;
        int imageTextColor = 0;
        int imageClearVisibility = 0;
        Drawable imageBackground = null;
        Drawable descriptionBackground = null;
        int descriptionTextColor = 0;
        int descriptionClearVisibility = 0;
        int authorClearVisibility = 0;
        String errorTextValue = null;
        boolean refreshing = false;
        int sortClearVisibility = 0;
        int clearTextVisibility = 0;
        boolean authorTextEmpty = false;
        boolean sortLabelEmpty = false;
        String avatarTextValue = null;
        boolean countTextEmpty = false;
        int progressVisibility = 0;
        Drawable sortBackground = null;
        int sortTextColor = 0;
        int authorTextColor = 0;
        int recyclerVisibility = 0;
        int avatarTextColor = 0;
        ObservableList<ExerciseItem> programs = null;
        Drawable authorBackground = null;
        int progressBarVisibility = 0;
        boolean avatarTextEmpty = false;
        String countTextValue = null;
        int avatarClearVisibility = 0;
        Drawable avatarBackground = null;
        String sortLabelValue = null;
        String authorTextValue = null;
        String descriptionTextValue = null;
        String imageTextValue = null;

        // 0x3fff covers bits 0x1 through 0x2000, so all derivation is skipped when no tracked bit
        // is set.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Each block's mask is its own bit plus 0x1000 and 0x2000, so a new presenter or a
            // full rebind recomputes every block. updateRegistration ties the observable to local
            // id 0 so that its later changes reach onFieldChange. With no presenter it registers
            // null and the value keeps its default.
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableField<String> authorText = viewModel != null ? viewModel.authorText : null;
                updateRegistration(0, authorText);
                if (authorText != null) {
                    authorTextValue = authorText.get();
                }
                // Null and the empty string are both treated as empty.
                authorTextEmpty = (authorTextValue != null ? authorTextValue.length() : 0) == 0;
                if ((dirtyFlags & 0x3001L) != 0L) {
                    if (authorTextEmpty) {
                        // The branch taken is recorded only in the local copy of the flags; these
                        // bits never reach mDirtyFlags.
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L | 0x8000000L | 9007199254740992L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L | 0x4000000L | 4503599627370496L;
                    }
                }
                // authorText "x" gives dangerColor text, the light red background and a visible
                // clear button. Null or "" gives darkGreen5 text, the grey background and a hidden
                // clear button. The sort, image, description and avatar chips below are styled the
                // same way.
                authorTextColor = authorTextEmpty
                        ? ViewDataBinding.getColorFromResource(filterPopularLabel, R.color.darkGreen5)
                        : ViewDataBinding.getColorFromResource(filterPopularLabel, R.color.dangerColor);
                authorClearVisibility = authorTextEmpty ? View.GONE : View.VISIBLE;
                authorBackground = authorTextEmpty
                        ? AppCompatResources.getDrawable(filterPopularLayout.getContext(), R.drawable.background_second_light_gery_button)
                        : AppCompatResources.getDrawable(filterPopularLayout.getContext(), R.drawable.background_light_red_button);
            }

            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableBoolean isProgressVisible = viewModel != null ? viewModel.isProgressVisible : null;
                updateRegistration(1, isProgressVisible);
                // A missing presenter or observable counts as false, which hides loadingProgress.
                boolean progressShown = isProgressVisible != null && isProgressVisible.get();
                if ((dirtyFlags & 0x3002L) != 0L) {
                    dirtyFlags |= progressShown ? 524288L : 262144L;
                }
                progressVisibility = progressShown ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<String> countText = viewModel != null ? viewModel.countText : null;
                updateRegistration(2, countText);
                if (countText != null) {
                    countTextValue = countText.get();
                }
                countTextEmpty = (countTextValue != null ? countTextValue.length() : 0) == 0;
                if ((dirtyFlags & 0x3004L) != 0L) {
                    if (countTextEmpty) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        // This non-empty bit is the one tested further down to choose the
                        // formatted hint.
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            }

            // refreshLayout's spinner follows isErrorVisible; with no presenter it is set to
            // false.
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableBoolean isErrorVisible = viewModel != null ? viewModel.isErrorVisible : null;
                updateRegistration(3, isErrorVisible);
                if (isErrorVisible != null) {
                    refreshing = isErrorVisible.get();
                }
            }

            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField<String> sortLabel = viewModel != null ? viewModel.sortLabel : null;
                updateRegistration(4, sortLabel);
                if (sortLabel != null) {
                    sortLabelValue = sortLabel.get();
                }
                // Besides styling filterTypeLayout, this value also goes unchanged into
                // searchSummaryLabel.
                sortLabelEmpty = (sortLabelValue != null ? sortLabelValue.length() : 0) == 0;
                if ((dirtyFlags & 0x3010L) != 0L) {
                    if (sortLabelEmpty) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L | 0x200000000L | 562949953421312L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L | 0x100000000L | 281474976710656L;
                    }
                }
                sortTextColor = ViewDataBinding.getColorFromResource(filterTypeLabel,
                        sortLabelEmpty ? R.color.darkGreen5 : R.color.dangerColor);
                sortBackground = sortLabelEmpty
                        ? AppCompatResources.getDrawable(filterTypeLayout.getContext(), R.drawable.background_second_light_gery_button)
                        : AppCompatResources.getDrawable(filterTypeLayout.getContext(), R.drawable.background_light_red_button);
                sortClearVisibility = sortLabelEmpty ? View.GONE : View.VISIBLE;
            }

            // Registering the list makes its mutations set bit 0x20, and the list is then handed
            // to recyclerView again.
            if ((dirtyFlags & 0x3020L) != 0L) {
                programs = viewModel != null ? viewModel.programsSource : null;
                updateRegistration(5, programs);
            }

            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField<String> imageText = viewModel != null ? viewModel.imageText : null;
                updateRegistration(6, imageText);
                if (imageText != null) {
                    imageTextValue = imageText.get();
                }
                imageTextEmpty = (imageTextValue != null ? imageTextValue.length() : 0) == 0;
                if ((dirtyFlags & 0x3040L) != 0L) {
                    if (imageTextEmpty) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000000L | 0x200000000000L | 576460752303423488L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000000L | 0x100000000000L | 288230376151711744L;
                    }
                }
                imageClearVisibility = imageTextEmpty ? View.GONE : View.VISIBLE;
                imageTextColor = ViewDataBinding.getColorFromResource(filterEquipmentLabel,
                        imageTextEmpty ? R.color.darkGreen5 : R.color.dangerColor);
                imageBackground = imageTextEmpty
                        ? AppCompatResources.getDrawable(filterEquipmentLayout.getContext(), R.drawable.background_second_light_gery_button)
                        : AppCompatResources.getDrawable(filterEquipmentLayout.getContext(), R.drawable.background_light_red_button);
            }

            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableBoolean isLoadingMore = viewModel != null ? viewModel.isLoadingMore : null;
                updateRegistration(7, isLoadingMore);
                boolean loadingMore = isLoadingMore != null && isLoadingMore.get();
                if ((dirtyFlags & 0x3080L) != 0L) {
                    dirtyFlags |= loadingMore ? Long.MIN_VALUE : 4611686018427387904L;
                }
                // The sense is inverted here: while loading more is true the filter chip row is
                // hidden, and when it is false the row is shown.
                loadingMoreVisibility = loadingMore ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
                updateRegistration(8, loadingState);
                // One flag drives both views in opposite ways: true shows progressBar and hides
                // recyclerView, and false does the reverse.
                boolean loading = loadingState != null && loadingState.get();
                if ((dirtyFlags & 0x3100L) != 0L) {
                    if (loading) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 2199023255552L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 1099511627776L;
                    }
                }
                recyclerVisibility = loading ? View.GONE : View.VISIBLE;
                progressBarVisibility = loading ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField<String> descriptionText = viewModel != null ? viewModel.descriptionText : null;
                updateRegistration(9, descriptionText);
                if (descriptionText != null) {
                    descriptionTextValue = descriptionText.get();
                }
                descriptionTextEmpty = (descriptionTextValue != null ? descriptionTextValue.length() : 0) == 0;
                if ((dirtyFlags & 0x3200L) != 0L) {
                    if (descriptionTextEmpty) {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x800000000L | 0x2000000000L | 2251799813685248L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x400000000L | 0x1000000000L | 1125899906842624L;
                    }
                }
                descriptionClearVisibility = descriptionTextEmpty ? View.GONE : View.VISIBLE;
                descriptionTextColor = ViewDataBinding.getColorFromResource(filterMuscleLabel,
                        descriptionTextEmpty ? R.color.darkGreen5 : R.color.dangerColor);
                descriptionBackground = descriptionTextEmpty
                        ? AppCompatResources.getDrawable(filterMuscleLayout.getContext(), R.drawable.background_second_light_gery_button)
                        : AppCompatResources.getDrawable(filterMuscleLayout.getContext(), R.drawable.background_light_red_button);
            }

            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField<String> avatarText = viewModel != null ? viewModel.avatarText : null;
                updateRegistration(10, avatarText);
                if (avatarText != null) {
                    avatarTextValue = avatarText.get();
                }
                avatarTextEmpty = (avatarTextValue != null ? avatarTextValue.length() : 0) == 0;
                if ((dirtyFlags & 0x3400L) != 0L) {
                    if (avatarTextEmpty) {
                        dirtyFlags = dirtyFlags | 0x800000000000L | 0x200000000000000L | 2305843009213693952L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000000000L | 0x100000000000000L | 1152921504606846976L;
                    }
                }
                avatarTextColor = ViewDataBinding.getColorFromResource(filterCategoryLabel,
                        avatarTextEmpty ? R.color.darkGreen5 : R.color.dangerColor);
                avatarClearVisibility = avatarTextEmpty ? View.GONE : View.VISIBLE;
                avatarBackground = AppCompatResources.getDrawable(filterCategoryLayout.getContext(),
                        avatarTextEmpty ? R.drawable.background_second_light_gery_button : R.drawable.background_light_red_button);
            }

            if ((dirtyFlags & 0x3800L) != 0L) {
                // errorText holds the search text. It is written into searchInput and decides
                // whether clearTextFrame is shown.
                ObservableField<String> errorText = viewModel != null ? viewModel.errorText : null;
                updateRegistration(11, errorText);
                if (errorText != null) {
                    errorTextValue = errorText.get();
                }
                boolean errorTextEmpty = (errorTextValue != null ? errorTextValue.length() : 0) == 0;
                if ((dirtyFlags & 0x3800L) != 0L) {
                    dirtyFlags |= errorTextEmpty ? 36028797018963968L : 18014398509481984L;
                }
                clearTextVisibility = errorTextEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // From here, fallback texts replace empty values under the same masks, so each one is
        // built only when its views will be updated.
        long sortDirty = dirtyFlags & 0x3010L;
        String sortText = null;
        if (sortDirty != 0L) {
            // A null sortLabel puts the ordering string on filterTypeLabel, while
            // searchSummaryLabel still receives null.
            sortText = sortLabelEmpty ? filterTypeLabel.getResources().getString(R.string.ordering) : sortLabelValue;
        }
        long authorDirty = dirtyFlags & 0x3001L;
        if (authorDirty != 0L && authorTextEmpty) {
            authorTextValue = filterPopularLabel.getResources().getString(R.string.equipment);
        }
        // The hint is chosen in two steps, both under the count bit. The formatted form is built
        // when the count is non-empty, and the plain search string replaces it below when the
        // count is empty.
        String hint = null;
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            // countText "120" passes "120" as the argument of the searchBetween format.
            hint = String.format(searchInput.getResources().getString(R.string.searchBetween), countTextValue);
        }
        long descriptionDirty = dirtyFlags & 0x3200L;
        if (descriptionDirty != 0L && descriptionTextEmpty) {
            descriptionTextValue = filterMuscleLabel.getResources().getString(R.string.typeOfMuscle);
        }
        long imageDirty = dirtyFlags & 0x3040L;
        if (imageDirty != 0L && imageTextEmpty) {
            imageTextValue = filterEquipmentLabel.getResources().getString(R.string.typeOfExercise);
        }
        long avatarDirty = dirtyFlags & 0x3400L;
        // Left null when the avatar block did not run; it is only written under the same mask.
        String categoryText = avatarDirty != 0L
                ? avatarTextEmpty ? filterCategoryLabel.getResources().getString(R.string.category) : avatarTextValue
                : null;
        long countDirty = dirtyFlags & 0x3004L;
        if (countDirty != 0L && countTextEmpty) {
            hint = searchInput.getResources().getString(R.string.search);
        }

        // Both views are set from the same flag, so exactly one of them is visible after this
        // block.
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // Under this mask one of the two hint branches above has always set hint.
        if (countDirty != 0L) {
            this.searchInput.setHint(hint);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            TextBindingAdapters.setText(this.searchInput, errorTextValue);
            this.clearTextFrame.setVisibility(clearTextVisibility);
        }
        // 0x2000 is set only by invalidateAll, so listeners are attached on the first pass and
        // after each invalidateAll, not when the presenter changes. They read this.viewModel at
        // event time, so a later setViewModel needs no rewiring.
        if ((dirtyFlags & 0x2000L) != 0L) {
            // Only the on-text-changed slot is filled, which routes edits to onTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, onScrollListener, null, null);
            this.filterSortNewestLayout.setOnClickListener(onSortPopularClick);
            this.filterTypeClearButton.setOnClickListener(onTypeClick);
            this.filterTypeLabel.setOnClickListener(onCategoryClick);
            this.filterCategoryClearButton.setOnClickListener(onEquipmentClear);
            this.filterCategoryLabel.setOnClickListener(onMuscleClear);
            this.filterEquipmentClearButton.setOnClickListener(onEquipmentClick);
            this.filterEquipmentLabel.setOnClickListener(onMuscleClick);
            this.filterMuscleClearButton.setOnClickListener(onSortLayoutClick);
            this.filterMuscleLabel.setOnClickListener(onPopularClick);
            this.filterPopularClearButton.setOnClickListener(onCategoryClear);
            this.filterPopularLabel.setOnClickListener(onPopularClear);
            this.clearTextFrame.setOnClickListener(onClearTextClick);
            this.searchClearButtonFrame.setOnClickListener(onClearSearchClick);
            this.sortPopularButton.setOnClickListener(onFreeClear);
            this.sortNewestButton.setOnClickListener(onNewestClick);
            this.sortFreeButton.setOnClickListener(onFreeClick);
            // Routes the list's scroll callbacks through onRefreshListener to onScrolled.
            BindingAdapters.setScrollListener(this.recyclerView, null, onRefreshListener);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            this.filterChipScroll.setVisibility(loadingMoreVisibility);
            this.filterChipFrame.setVisibility(loadingMoreVisibility);
        }
        if (sortDirty != 0L) {
            this.filterTypeLayout.setBackground(sortBackground);
            this.filterTypeClearButton.setVisibility(sortClearVisibility);
            TextBindingAdapters.setText(this.filterTypeLabel, sortText);
            this.filterTypeLabel.setTextColor(sortTextColor);
            TextBindingAdapters.setText(this.searchSummaryLabel, sortLabelValue);
        }
        if (avatarDirty != 0L) {
            this.filterCategoryLayout.setBackground(avatarBackground);
            this.filterCategoryClearButton.setVisibility(avatarClearVisibility);
            TextBindingAdapters.setText(this.filterCategoryLabel, categoryText);
            this.filterCategoryLabel.setTextColor(avatarTextColor);
        }
        if (imageDirty != 0L) {
            this.filterEquipmentLayout.setBackground(imageBackground);
            this.filterEquipmentClearButton.setVisibility(imageClearVisibility);
            TextBindingAdapters.setText(this.filterEquipmentLabel, imageTextValue);
            this.filterEquipmentLabel.setTextColor(imageTextColor);
        }
        if (descriptionDirty != 0L) {
            this.filterMuscleLayout.setBackground(descriptionBackground);
            this.filterMuscleClearButton.setVisibility(descriptionClearVisibility);
            TextBindingAdapters.setText(this.filterMuscleLabel, descriptionTextValue);
            this.filterMuscleLabel.setTextColor(descriptionTextColor);
        }
        if (authorDirty != 0L) {
            this.filterPopularLayout.setBackground(authorBackground);
            this.filterPopularClearButton.setVisibility(authorClearVisibility);
            TextBindingAdapters.setText(this.filterPopularLabel, authorTextValue);
            this.filterPopularLabel.setTextColor(authorTextColor);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.loadingProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // programs is null when there is no presenter, and it is passed to
            // BindingAdapters.setOptionItems as is.
            BindingAdapters.setOptionItems(this.recyclerView, programs);
        }
    }

    /**
     * Called by the binding framework when a registered observable changes; localFieldId is the id
     * that was given to updateRegistration in executeBindings. Returning true marks the binding
     * for a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAuthorText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsProgressVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCountText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsErrorVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelSortLabel((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelProgramsSource((ObservableList<ExerciseItem>) object, fieldId);
            case 6:
                return onChangeViewModelImageText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelIsLoadingMore((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelDescriptionText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelAvatarText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelAuthorText(ObservableField<String> viewModelAuthorText, int fieldId) {
        // ObservableField and ObservableBoolean report value changes with id 0, so every set on
        // authorText lands here. Other ids are ignored and return false.
        if (fieldId == 0) {
            // Locks on this, as executeBindings does, so the bit cannot be lost between that
            // method's read and its reset of the mask.
            synchronized (this) {
                // Each handler sets 1 shifted left by its local id: id 0 sets 0x1, and id 11
                // (errorText) sets 0x800.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProgressVisible(ObservableBoolean viewModelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by the 0x3002 block, which toggles loadingProgress.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountText(ObservableField<String> viewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by the 0x3004 block, which rebuilds the search hint.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsErrorVisible(ObservableBoolean viewModelIsErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by the 0x3008 block, which drives the refreshLayout spinner.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSortLabel(ObservableField<String> viewModelSortLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by the 0x3010 block, which restyles filterTypeLayout and updates
                // searchSummaryLabel.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgramsSource(ObservableList<ExerciseItem> viewModelProgramsSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by the 0x3020 block, which passes the list to recyclerView again.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageText(ObservableField<String> viewModelImageText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by the 0x3040 block, which restyles the filterEquipment chip.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingMore(ObservableBoolean viewModelIsLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by the 0x3080 block, which shows or hides the chip row.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(ObservableBoolean viewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by the 0x3100 block, which swaps progressBar and recyclerView.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionText(ObservableField<String> viewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by the 0x3200 block, which restyles the filterMuscle chip.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarText(ObservableField<String> viewModelAvatarText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by the 0x3400 block, which restyles the filterCategory chip.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorText(ObservableField<String> viewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Picked up by the 0x3800 block, which rewrites searchInput and clearTextFrame.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and passed to setViewModel. Any other id returns false and
     * leaves the binding unchanged, and for id 1 a value that is not an ExercisePresenter throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ExercisePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter first, then sets 0x1000, which every derivation block accepts. The next
     * pass therefore re-registers all twelve observables against the new presenter; with null it
     * unregisters them and views take their fallback and hidden states.
     */
    @Override
    public void setViewModel(ExercisePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding are told about property 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * True right after construction, because invalidateAll leaves 0x2000 set. It is false only
     * after executeBindings has cleared both masks and no change has been reported since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L && mDirtyFlagsExtra == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Assigns rather than ORs, replacing any pending observable bits with 0x2000. Nothing is lost
     * by dropping them, because 0x2000 alone makes every block recompute and every view write run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
            mDirtyFlagsExtra = 0L;
        }
        requestRebind();
    }
}
