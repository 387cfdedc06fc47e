/*
 * Binds the views of a screen for choosing an exercise program to an ExerciseProgramPresenter held
 * in mViewModel, and turns user input back into changes of presenter state. Presenter observables
 * are registered under local ids 0 to 15. onFieldChange turns each change into one bit of
 * mDirtyFlags, setViewModel sets bit 0x10000 and invalidateAll sets bit 0x20000. executeBindings
 * takes and clears those bits under the object lock, then updates only the views whose mask meets
 * a set bit, and finally runs the included bottom-sheet binding. Clicks, search edits and list
 * scrolls arrive through listener objects that carry a source id. onClick, onTextChanged and
 * onScrolled then edit the presenter's filters, sort flags and page before calling loadWorkOuts.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.setav.R;

import app.util.TextBindingAdapters;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.ui.generated.callback.ScrollListener;
import c.c.f.exerciseprogram.ExerciseProgramPresenter;
import c.c.f.exerciseprogram.ExerciseProgramView;
import app.workout.item.WorkOutItem;

/**
 * Implements all three callback interfaces so that this one object receives every view event; each
 * listener built in the constructor passes its own source id back here.
 */
public class WorkOutBinding extends ActivitySelectExerciseProgramBinding implements ClickListener.ClickCallback,
        ScrollListener.TextListener, RefreshListener.ScrollListener {
    /**
     * Length 28 matches the bindings array: the tagged views of this layout fill indices 0 to 26,
     * and index 27 holds the included bottom-sheet layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers the work_out_bottom_sheet include on the root view (index 0), so mapBindings
        // puts its binding at index 27, which the constructor casts to ListFooterBinding.
        sIncludes.setIncludes(0,
            new String[] {"work_out_bottom_sheet"},
            new int[] {27},
            new int[] {R.layout.work_out_bottom_sheet});
        // Null means no extra views are mapped by id alone; the bindings array holds only the
        // tagged views and the include.
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * After its initial value this class only ever clears it, in executeBindings and
     * invalidateAll; hasPendingBindings reads it together with mDirtyFlags.
     */
    public long mPendingDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView1;
    /**
     * Text of the descending-sort toggle: its color follows sortDescending and its click carries
     * id 6; its container mboundView9 takes the matching background.
     */
    public final TextView mboundView10;
    /**
     * Equipment filter row: mboundView11 takes the background, mboundView12 the text and color,
     * and mboundView13 is the clear view, shown only while the equipment text is non-empty. Muscle
     * uses views 14 to 16, exercise 17 to 19 and category 20 to 22 in the same way.
     */
    public final LinearLayout mboundView11;
    public final TextView mboundView12;
    public final LinearLayout mboundView13;
    public final LinearLayout mboundView14;
    public final TextView mboundView15;
    public final LinearLayout mboundView16;
    public final LinearLayout mboundView17;
    public final TextView mboundView18;
    public final LinearLayout mboundView19;
    /**
     * mboundView2 and mboundView6 are both hidden while the presenter's isEmptyState is true.
     */
    public final FrameLayout mboundView2;
    public final LinearLayout mboundView20;
    public final TextView mboundView21;
    public final LinearLayout mboundView22;
    /**
     * Shown only while the presenter's loading flag is true.
     */
    public final ProgressBar mboundView24;
    /**
     * Visible unless retryCount equals exactly 4.
     */
    public final LinearLayout mboundView26;
    /**
     * Clear-search view: visible only while searchInput is non-empty; its click (id 3) empties
     * searchText.
     */
    public final FrameLayout mboundView4;
    /**
     * A click here (id 4) and a click on mboundView1 (id 1) run the same onLoadComplete call.
     */
    public final LinearLayout mboundView5;
    public final FrameLayout mboundView6;
    /**
     * Ascending-sort toggle: mboundView7 takes the background, and mboundView8 takes the text
     * color and the click (id 5).
     */
    public final LinearLayout mboundView7;
    public final TextView mboundView8;
    public final LinearLayout mboundView9;
    // listeners
    public final View.OnClickListener mCallback33;
    /**
     * Each listener stores this object and a source id that onClick, onTextChanged or onScrolled
     * switches on. Click ids are 1 and 3 to 14, the text watcher uses 2 and the scroll holder uses
     * 15.
     */
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback38;
    public final View.OnClickListener mCallback43;
    /**
     * Attached to searchEditText as its on-text-changed callback, with source id 2.
     */
    public final TextViewBindingAdapter.OnTextChanged mCallback31;
    /**
     * Attached to recyclerView with source id 15; onScrolled is the scroll callback that this
     * class supplies.
     */
    public final BindingAdapters.ScrollListenerHolder mCallback44;
    public final View.OnClickListener mCallback32;
    public final View.OnClickListener mCallback41;
    public final View.OnClickListener mCallback37;
    public final View.OnClickListener mCallback42;
    public final View.OnClickListener mCallback28;
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback39;
    public final View.OnClickListener mCallback40;
    public final View.OnClickListener mCallback36;

    /**
     * Maps the tagged views of root and the included layout into a 28-slot array, then passes that
     * array to the private constructor.
     */
    public WorkOutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private WorkOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable ids (0 to 15) that onFieldChange handles. Indices
        // 25, 0, 3, 27 and 23 become the base class's animationView, rootLayout, searchEditText,
        // selectedList and recyclerView.
        super(bindingComponent, root, 16
                , (ProgressBar) bindings[25]
                , (CoordinatorLayout) bindings[0]
                , (EditText) bindings[3]
                , (ListFooterBinding) bindings[27]
                , (RecyclerView) bindings[23]
                );
        // Tags served to locate the views while mapping; they are cleared once each view is stored
        // in a field.
        this.animationView.setTag(null);
        this.rootLayout.setTag(null);
        this.searchEditText.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (ProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        // Storing this binding on the root under the dataBinding id lets a lookup from that view
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback33 = new ClickListener(this, 4);
        mCallback34 = new ClickListener(this, 5);
        mCallback38 = new ClickListener(this, 9);
        mCallback43 = new ClickListener(this, 14);
        mCallback31 = new ScrollListener(this, 2);
        mCallback44 = new RefreshListener(this, 15);
        mCallback32 = new ClickListener(this, 3);
        mCallback41 = new ClickListener(this, 12);
        mCallback37 = new ClickListener(this, 8);
        mCallback42 = new ClickListener(this, 13);
        mCallback28 = new ClickListener(this, 1);
        mCallback35 = new ClickListener(this, 6);
        mCallback39 = new ClickListener(this, 10);
        mCallback40 = new ClickListener(this, 11);
        mCallback36 = new ClickListener(this, 7);
        // Replaces the initial -1 flags with the full-invalidation bit and requests the first
        // bind; that pass also attaches all listeners, since the wiring depends only on bit
        // 0x20000.
        invalidateAll();
    }

    /**
     * Runs on every edit of searchEditText. It copies the text into searchInput, which controls
     * the clear-search view, resets paging to page 1, stores the keyword and reloads. A null
     * presenter makes the edit a no-op.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence value, int start, int before, int count) {
        ExerciseProgramPresenter viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.searchInput.set(String.valueOf(value));
            viewModel.page = 1;
            // Example: typing "a" gives the keyword "a"; deleting it gives length 0, so the
            // keyword becomes null rather than an empty string.
            viewModel.searchKeyword = value.length() == 0 ? null : String.valueOf(value);
            viewModel.loadWorkOuts();
        }
    }

    /**
     * Dispatches on the source id of the ClickListener that fired. Each branch reads mViewModel at
     * click time, so replacing the presenter needs no re-wiring, and a null presenter turns every
     * click into a no-op. Ids 2 and 15 belong to the text and scroll listeners, so they fall to
     * default here.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Id 1 comes from mboundView1, and id 4 from mboundView5 makes the same call.
            // getView() must return an ExerciseProgramView, or the cast throws.
            case 1: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    ((ExerciseProgramView) viewModel.getView()).onLoadComplete();
                }
                break;
            }
            // Id 3, the clear-search view mboundView4: only the observed searchText field is
            // emptied here, and executeBindings then writes it into searchEditText. This branch
            // does not itself change page, keyword or the list.
            case 3: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.searchText.set("");
                }
                break;
            }
            case 4: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    ((ExerciseProgramView) viewModel.getView()).onLoadComplete();
                }
                break;
            }
            // Id 5, from mboundView8: flips ascending order and always clears descending. Example:
            // with both false, one click gives ascending true and descending false, and a second
            // click gives both false.
            case 5: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableBoolean sortAscending = viewModel.sortAscending;
                    sortAscending.set(!sortAscending.get());
                    viewModel.sortDescending.set(false);
                    // Each filter or sort change in this method sets page back to 1 before
                    // loadWorkOuts.
                    viewModel.page = 1;
                    viewModel.loadWorkOuts();
                }
                break;
            }
            // Id 6, from mboundView10: the mirror of id 5, flipping descending order and clearing
            // ascending.
            case 6: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableBoolean sortDescending = viewModel.sortDescending;
                    sortDescending.set(!sortDescending.get());
                    viewModel.sortAscending.set(false);
                    viewModel.page = 1;
                    viewModel.loadWorkOuts();
                }
                break;
            }
            // Ids 7, 9 and 11 come from the equipment, muscle and exercise texts (mboundView12, 15
            // and 18); each passes a fixed key to showMessage.
            case 7: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    ((ExerciseProgramView) viewModel.getView()).showMessage("equipment");
                }
                break;
            }
            // Id 8, the equipment clear view mboundView13: drops both the stored selection and its
            // display text. The now-empty text makes executeBindings show the placeholder label,
            // the neutral look, and hide this clear view.
            case 8: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectedEquipment = null;
                    viewModel.equipment.set("");
                    viewModel.page = 1;
                    viewModel.loadWorkOuts();
                }
                break;
            }
            case 9: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    ((ExerciseProgramView) viewModel.getView()).showMessage("WorkOutData");
                }
                break;
            }
            // Id 10, the muscle clear view mboundView16; ids 12 and 14 do the same for exercise
            // and category.
            case 10: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectedMuscle = null;
                    viewModel.muscle.set("");
                    viewModel.page = 1;
                    viewModel.loadWorkOuts();
                }
                break;
            }
            case 11: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    ((ExerciseProgramView) viewModel.getView()).showMessage("exercise");
                }
                break;
            }
            case 12: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectedExercise = null;
                    viewModel.exercise.set("");
                    viewModel.page = 1;
                    viewModel.loadWorkOuts();
                }
                break;
            }
            // Id 13 comes from the category text mboundView21 and calls hideLoading rather than
            // showMessage.
            case 13: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    ((ExerciseProgramView) viewModel.getView()).hideLoading();
                }
                break;
            }
            case 14: {
                ExerciseProgramPresenter viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.category.set("");
                    viewModel.selectedCategory = null;
                    viewModel.page = 1;
                    viewModel.loadWorkOuts();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Receives recyclerView scroll events. The list's layout manager must be a
     * LinearLayoutManager, or the cast throws.
     */
    @Override
    public final void onScrolled(int sourceId, RecyclerView list, int dx, int dy) {
        ExerciseProgramPresenter viewModel = mViewModel;
        if (viewModel != null) {
            ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition();
            // load the next page once the last item is reached
            if (((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() >= viewModel.workOutItems.size() - 1
                    & viewModel.canLoadMore) {
                // canLoadMore is cleared before loading, so later scroll events cannot advance the
                // page again until something sets it true. Example: with 20 items and last visible
                // position 19, 19 >= 19 requests page 2. With no items, size - 1 is -1 and
                // RecyclerView.NO_POSITION is -1, so a load starts whenever canLoadMore is true.
                viewModel.canLoadMore = false;
                viewModel.page++;
                viewModel.loadWorkOuts();
            }
        }
    }

    /**
     * Applies dirty state in three phases: compute values for each dirty observable, swap in
     * placeholder strings, then write to the views. Each mask is one field bit plus 0x10000
     * (presenter replaced) and 0x20000 (full invalidation). Example: the equipment mask 0x30001 =
     * 0x20000 | 0x10000 | 0x1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change reported while this pass
        // runs sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mPendingDirtyFlags = 0L;
        }
        // With a null presenter every observable below stays null. Strings count as empty and show
        // placeholders, booleans read false, and retryCount unboxes to 0.
        ExerciseProgramPresenter viewModel = mViewModel;
        String rangeText = null;
        boolean rangeTextEmpty = false;
        boolean exerciseEmpty = false;
        boolean muscleEmpty = false;
        boolean categoryEmpty = false;
        boolean equipmentEmpty = false;
        String searchText = null;
        String categoryText = null;
        String equipmentText = null;
        String muscleText = null;
        String exerciseText = null;
        ObservableList<WorkOutItem> workOutItems = null;
        int sortAscendingColor = 0;
        Drawable sortAscendingBackground = null;
        int sortDescendingColor = 0;
        Drawable sortDescendingBackground = null;
        int categoryColor = 0;
        Drawable categoryBackground = null;
        int categoryClearVisibility = 0;
        int clearSearchVisibility = 0;
        int retryVisibility = 0;
        int exerciseColor = 0;
        Drawable exerciseBackground = null;
        int exerciseClearVisibility = 0;
        int progressVisibility = 0;
        int listVisibility = 0;
        int equipmentColor = 0;
        Drawable equipmentBackground = null;
        int equipmentClearVisibility = 0;
        int muscleColor = 0;
        Drawable muscleBackground = null;
        int muscleClearVisibility = 0;
        int loadingVisibility = 0;
        int bottomSheetVisibility = 0;
        int searchVisibility = 0;

        // 0x3fff7 covers bits 0 to 17 except bit 3. The computation phase therefore runs for any
        // presenter observable, a new presenter or a full invalidation, but not for the include's
        // change bit 0x8 alone.
        if ((dirtyFlags & 0x3fff7L) != 0L) {
            if ((dirtyFlags & 0x30001L) != 0L) {
                ObservableField<String> equipment = null;
                if (viewModel != null) {
                    equipment = viewModel.equipment;
                }
                // Ties local id 0 to this observable so that its changes reach onFieldChange case
                // 0; with a null presenter, null is passed.
                updateRegistration(0, equipment);
                if (equipment != null) {
                    equipmentText = equipment.get();
                }
                // A null or zero-length value counts as empty. Empty gives the darkGreen5 color,
                // the grey background and a hidden clear view; non-empty gives dangerColor, the
                // light red background and a visible clear view.
                equipmentEmpty = (equipmentText != null ? equipmentText.length() : 0) == 0;
                if ((dirtyFlags & 0x30001L) != 0L) {
                    if (equipmentEmpty) {
                        // Records the branch taken in bits above bit 17 of the local copy only, so
                        // these bits never mix with the bits stored in mDirtyFlags.
                        dirtyFlags |= 0x20000000L | 0x80000000L | 0x8000000000L | 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000L | 0x40000000L | 0x4000000000L | 0x40000000000000L;
                    }
                }
                equipmentColor = getColorFromResource(mboundView12,
                        equipmentEmpty ? R.color.darkGreen5 : R.color.dangerColor);
                equipmentClearVisibility = equipmentEmpty ? View.GONE : View.VISIBLE;
                equipmentBackground = AppCompatResources.getDrawable(mboundView11.getContext(),
                        equipmentEmpty ? R.drawable.background_second_light_gery_button
                        : R.drawable.background_light_red_button);
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                ObservableBoolean hideBottomSheet = null;
                if (viewModel != null) {
                    hideBottomSheet = viewModel.hideBottomSheet;
                }
                updateRegistration(1, hideBottomSheet);
                // A null observable reads as false, which leaves the bottom-sheet header visible.
                boolean hideBottomSheetGet = hideBottomSheet != null ? hideBottomSheet.get() : false;
                if ((dirtyFlags & 0x30002L) != 0L) {
                    dirtyFlags |= hideBottomSheetGet ? 0x200000000000L : 0x100000000000L;
                }
                bottomSheetVisibility = hideBottomSheetGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                ObservableBoolean sortAscending = null;
                if (viewModel != null) {
                    sortAscending = viewModel.sortAscending;
                }
                updateRegistration(2, sortAscending);
                // Negated so that the toggle looks neutral while ascending is false and
                // highlighted while it is true; the descending block below follows the same rule.
                boolean notSortAscending = !(sortAscending != null ? sortAscending.get() : false);
                if ((dirtyFlags & 0x30004L) != 0L) {
                    dirtyFlags |= notSortAscending ? 0x20000000000L : 0x10000000000L;
                }
                sortAscendingBackground = AppCompatResources.getDrawable(mboundView7.getContext(),
                        notSortAscending ? R.drawable.background_second_light_gery_button
                        : R.drawable.background_light_red_button);
                sortAscendingColor = getColorFromResource(mboundView8,
                        notSortAscending ? R.color.darkGreen5 : R.color.dangerColor);
            }
            // Only the registration happens here; the list itself is handed to recyclerView in the
            // write phase.
            if ((dirtyFlags & 0x30010L) != 0L) {
                if (viewModel != null) {
                    workOutItems = viewModel.workOutItems;
                }
                updateRegistration(4, workOutItems);
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                ObservableBoolean loading = null;
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                updateRegistration(5, loading);
                // loading controls only mboundView24; the separate loadingState flag swaps
                // animationView and the list.
                boolean loadingGet = loading != null ? loading.get() : false;
                if ((dirtyFlags & 0x30020L) != 0L) {
                    dirtyFlags |= loadingGet ? 0x200000L : 0x100000L;
                }
                loadingVisibility = loadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                ObservableField<String> rangeTextField = null;
                if (viewModel != null) {
                    rangeTextField = viewModel.rangeText;
                }
                updateRegistration(6, rangeTextField);
                if (rangeTextField != null) {
                    rangeText = rangeTextField.get();
                }
                // Non-empty range text sets 0x40000, the one branch bit that is read back later,
                // to choose the formatted searchBetween hint.
                rangeTextEmpty = (rangeText != null ? rangeText.length() : 0) == 0;
                if ((dirtyFlags & 0x30040L) != 0L) {
                    dirtyFlags |= rangeTextEmpty ? 0x80000L : 0x40000L;
                }
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                ObservableBoolean sortDescending = null;
                if (viewModel != null) {
                    sortDescending = viewModel.sortDescending;
                }
                updateRegistration(7, sortDescending);
                boolean notSortDescending = !(sortDescending != null ? sortDescending.get() : false);
                if ((dirtyFlags & 0x30080L) != 0L) {
                    if (notSortDescending) {
                        dirtyFlags |= 0x2000000000L | 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L | 0x1000000000000L;
                    }
                }
                sortDescendingColor = getColorFromResource(mboundView10,
                        notSortDescending ? R.color.darkGreen5 : R.color.dangerColor);
                sortDescendingBackground = AppCompatResources.getDrawable(mboundView9.getContext(),
                        notSortDescending ? R.drawable.background_second_light_gery_button
                        : R.drawable.background_light_red_button);
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                ObservableField<String> exercise = null;
                if (viewModel != null) {
                    exercise = viewModel.exercise;
                }
                updateRegistration(8, exercise);
                if (exercise != null) {
                    exerciseText = exercise.get();
                }
                exerciseEmpty = (exerciseText != null ? exerciseText.length() : 0) == 0;
                if ((dirtyFlags & 0x30100L) != 0L) {
                    if (exerciseEmpty) {
                        dirtyFlags |= 0x800000L | 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x400000L | 0x4000000000000L;
                    }
                }
                exerciseClearVisibility = exerciseEmpty ? View.GONE : View.VISIBLE;
                exerciseColor = getColorFromResource(mboundView18,
                        exerciseEmpty ? R.color.darkGreen5 : R.color.dangerColor);
                exerciseBackground = AppCompatResources.getDrawable(mboundView17.getContext(),
                        exerciseEmpty ? R.drawable.background_second_light_gery_button
                        : R.drawable.background_light_red_button);
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                ObservableField<String> searchTextField = null;
                if (viewModel != null) {
                    searchTextField = viewModel.searchText;
                }
                updateRegistration(9, searchTextField);
                if (searchTextField != null) {
                    searchText = searchTextField.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                ObservableBoolean hideSearch = null;
                if (viewModel != null) {
                    // The presenter's isEmptyState field is what hides the search areas
                    // mboundView2 and mboundView6 when true.
                    hideSearch = viewModel.isEmptyState;
                }
                updateRegistration(10, hideSearch);
                boolean hideSearchGet = hideSearch != null ? hideSearch.get() : false;
                if ((dirtyFlags & 0x30400L) != 0L) {
                    dirtyFlags |= hideSearchGet ? 0x8000000L : 0x4000000L;
                }
                searchVisibility = hideSearchGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableBoolean loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }
                updateRegistration(11, loadingState);
                boolean loadingStateGet = loadingState != null ? loadingState.get() : false;
                if ((dirtyFlags & 0x30800L) != 0L) {
                    if (loadingStateGet) {
                        dirtyFlags |= 0x200000000L | 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x100000000L | 0x400000000000L;
                    }
                }
                // true shows the progress animation and hides the list; false does the reverse.
                listVisibility = loadingStateGet ? View.GONE : View.VISIBLE;
                progressVisibility = loadingStateGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                ObservableField<String> muscle = null;
                if (viewModel != null) {
                    muscle = viewModel.muscle;
                }
                updateRegistration(12, muscle);
                if (muscle != null) {
                    muscleText = muscle.get();
                }
                muscleEmpty = (muscleText != null ? muscleText.length() : 0) == 0;
                if ((dirtyFlags & 0x31000L) != 0L) {
                    if (muscleEmpty) {
                        dirtyFlags |= 0x800000000L | 0x20000000000000L | 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000L | 0x10000000000000L | 0x100000000000000L;
                    }
                }
                muscleClearVisibility = muscleEmpty ? View.GONE : View.VISIBLE;
                muscleColor = getColorFromResource(mboundView15,
                        muscleEmpty ? R.color.darkGreen5 : R.color.dangerColor);
                muscleBackground = AppCompatResources.getDrawable(mboundView14.getContext(),
                        muscleEmpty ? R.drawable.background_second_light_gery_button
                        : R.drawable.background_light_red_button);
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                ObservableField<Integer> retryCount = null;
                if (viewModel != null) {
                    retryCount = viewModel.retryCount;
                }
                updateRegistration(13, retryCount);
                // safeUnbox turns a null Integer into 0. Only a count of exactly 4 hides the retry
                // view: 3 or 5 show it, 4 hides it, and null (read as 0) shows it.
                boolean retryCountNotFour = safeUnbox(retryCount != null ? retryCount.get() : null) != 4;
                if ((dirtyFlags & 0x32000L) != 0L) {
                    dirtyFlags |= retryCountNotFour ? 0x800000000000000L : 0x400000000000000L;
                }
                retryVisibility = retryCountNotFour ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                ObservableField<String> category = null;
                if (viewModel != null) {
                    category = viewModel.category;
                }
                updateRegistration(14, category);
                if (category != null) {
                    categoryText = category.get();
                }
                categoryEmpty = (categoryText != null ? categoryText.length() : 0) == 0;
                if ((dirtyFlags & 0x34000L) != 0L) {
                    if (categoryEmpty) {
                        dirtyFlags |= 0x2000000L | 0x80000000000L | 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000L | 0x40000000000L | 0x1000000000000000L;
                    }
                }
                categoryColor = getColorFromResource(mboundView21,
                        categoryEmpty ? R.color.darkGreen5 : R.color.dangerColor);
                categoryBackground = AppCompatResources.getDrawable(mboundView20.getContext(),
                        categoryEmpty ? R.drawable.background_second_light_gery_button
                        : R.drawable.background_light_red_button);
                categoryClearVisibility = categoryEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                ObservableField<String> searchInput = null;
                if (viewModel != null) {
                    searchInput = viewModel.searchInput;
                }
                updateRegistration(15, searchInput);
                // searchInput, filled by onTextChanged, controls only the clear-search view; the
                // text shown in searchEditText comes from searchText.
                String searchInputText = searchInput != null ? searchInput.get() : null;
                boolean searchInputEmpty = (searchInputText != null ? searchInputText.length() : 0) == 0;
                if ((dirtyFlags & 0x38000L) != 0L) {
                    // Long.MIN_VALUE is bit 63, the highest branch bit in the local copy.
                    dirtyFlags |= searchInputEmpty ? Long.MIN_VALUE : 0x4000000000000000L;
                }
                clearSearchVisibility = searchInputEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // empty filters show their placeholder text
        if ((dirtyFlags & 0x34000L) != 0L) {
            // Empty category text is replaced by the category label, and a real value is shown as
            // it is. When category is not dirty the text is set to null, but it is not written,
            // because its setter below uses the same mask.
            if (categoryEmpty) {
                categoryText = mboundView21.getResources().getString(R.string.category);
            }
        } else {
            categoryText = null;
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            if (equipmentEmpty) {
                equipmentText = mboundView12.getResources().getString(R.string.equipment);
            }
        } else {
            equipmentText = null;
        }
        String searchHint;
        // Example: rangeText "x" sets 0x40000, so the hint is searchBetween formatted with "x". If
        // rangeText is empty the bit is unset, and the check below puts in the plain search label.
        if ((dirtyFlags & 0x40000L) != 0L) {
            searchHint = String.format(searchEditText.getResources().getString(R.string.searchBetween), rangeText);
        } else {
            searchHint = null;
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            if (muscleEmpty) {
                muscleText = mboundView15.getResources().getString(R.string.typeOfMuscle);
            }
        } else {
            muscleText = null;
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            if (exerciseEmpty) {
                exerciseText = mboundView18.getResources().getString(R.string.typeOfExercise);
            }
        } else {
            exerciseText = null;
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            // When rangeText is not dirty the hint becomes null, but setHint is skipped under the
            // same mask.
            if (rangeTextEmpty) {
                searchHint = searchEditText.getResources().getString(R.string.search);
            }
        } else {
            searchHint = null;
        }

        // Each view is written only when its mask is dirty, so an unchanged observable leaves its
        // views untouched.
        if ((dirtyFlags & 0x30800L) != 0L) {
            this.animationView.setVisibility(progressVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            this.searchEditText.setHint(searchHint);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            TextBindingAdapters.setText(this.searchEditText, searchText);
        }
        // Listeners are attached only on full invalidation, not when the presenter is replaced,
        // because they read mViewModel when they fire. searchEditText gets only the
        // on-text-changed slot; the before, after and attribute slots are null.
        if ((dirtyFlags & 0x20000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, mCallback31, null, null);
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView10.setOnClickListener(mCallback35);
            this.mboundView12.setOnClickListener(mCallback36);
            this.mboundView13.setOnClickListener(mCallback37);
            this.mboundView15.setOnClickListener(mCallback38);
            this.mboundView16.setOnClickListener(mCallback39);
            this.mboundView18.setOnClickListener(mCallback40);
            this.mboundView19.setOnClickListener(mCallback41);
            this.mboundView21.setOnClickListener(mCallback42);
            this.mboundView22.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback32);
            this.mboundView5.setOnClickListener(mCallback33);
            this.mboundView8.setOnClickListener(mCallback34);
            // recyclerView scrolls go through mCallback44, with id 15, to onScrolled.
            BindingAdapters.setScrollListener(this.recyclerView, null, mCallback44);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            // The include's header follows hideBottomSheet: true hides it, and false or null shows
            // it.
            this.selectedList.headerLayout.setVisibility(bottomSheetVisibility);
        }
        if ((dirtyFlags & 0x30000L) != 0L) {
            // Mask 0x30000 has no field bit, so the include receives the presenter only when it is
            // replaced or everything is invalidated.
            this.selectedList.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            this.mboundView10.setTextColor(sortDescendingColor);
            this.mboundView9.setBackground(sortDescendingBackground);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            this.mboundView11.setBackground(equipmentBackground);
            TextBindingAdapters.setText(this.mboundView12, equipmentText);
            this.mboundView12.setTextColor(equipmentColor);
            this.mboundView13.setVisibility(equipmentClearVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.mboundView14.setBackground(muscleBackground);
            TextBindingAdapters.setText(this.mboundView15, muscleText);
            this.mboundView15.setTextColor(muscleColor);
            this.mboundView16.setVisibility(muscleClearVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            this.mboundView17.setBackground(exerciseBackground);
            TextBindingAdapters.setText(this.mboundView18, exerciseText);
            this.mboundView18.setTextColor(exerciseColor);
            this.mboundView19.setVisibility(exerciseClearVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            this.mboundView2.setVisibility(searchVisibility);
            this.mboundView6.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            this.mboundView20.setBackground(categoryBackground);
            TextBindingAdapters.setText(this.mboundView21, categoryText);
            this.mboundView21.setTextColor(categoryColor);
            this.mboundView22.setVisibility(categoryClearVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            this.mboundView24.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            this.mboundView26.setVisibility(retryVisibility);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            this.mboundView4.setVisibility(clearSearchVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            this.mboundView7.setBackground(sortAscendingBackground);
            this.mboundView8.setTextColor(sortAscendingColor);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            // Whenever the workOutItems object is re-registered or reports a change, the whole
            // list is passed to setHomeRecordItems again.
            BindingAdapters.setHomeRecordItems(this.recyclerView, workOutItems);
        }
        // Runs the include's pending work in this same pass, so its header visibility and
        // presenter are applied together with this layout.
        this.selectedList.executePendingBindings();
    }

    /**
     * Turns a change from the observable registered under localFieldId into bit 1 << localFieldId
     * of mDirtyFlags; for example, id 12 (muscle) sets 0x1000. Only fieldId 0, the whole-value
     * notification, is accepted; any other fieldId or unknown localFieldId returns false and sets
     * nothing. A true result makes the base class request a rebind, and executeBindings picks up
     * the bit there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                ObservableField<?> equipment = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                ObservableBoolean hideBottomSheet = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                ObservableBoolean sortAscending = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Id 3 is the included bottom-sheet binding. Its bit 0x8 appears in no mask in
            // executeBindings, so it causes a rebind pass but recomputes no view.
            case 3: {
                ListFooterBinding bottomSheet = (ListFooterBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                ObservableList<?> workOutItems = (ObservableList<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                ObservableBoolean loading = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                ObservableField<?> rangeText = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                ObservableBoolean sortDescending = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                ObservableField<?> exercise = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                ObservableField<?> searchText = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                ObservableBoolean hideSearch = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                ObservableBoolean loadingState = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                ObservableField<?> muscle = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                ObservableField<?> retryCount = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14: {
                ObservableField<?> category = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                ObservableField<?> searchInput = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * Variable id 1 is the presenter, the same id that setViewModel passes to
     * notifyPropertyChanged; any other id returns false. Passing a non-presenter for id 1 throws
     * on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ExerciseProgramPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter, marks bit 0x10000 so every value section of executeBindings reruns and
     * re-registers the new presenter's observables, notifies observers of property 1 and schedules
     * a rebind. Null is accepted and binds the default values.
     */
    @Override
    public void setViewModel(ExerciseProgramPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * True when either flag word is non-zero or the included layout still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mPendingDirtyFlags != 0L) {
                return true;
            }
        }
        if (selectedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites rather than ORs the flags with 0x20000, which every mask tested against the flags
     * contains except the derived 0x40000. One pass then recomputes every view and attaches the
     * listeners, and the include is invalidated before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
            mPendingDirtyFlags = 0L;
        }
        selectedList.invalidateAll();
        requestRebind();
    }
}
