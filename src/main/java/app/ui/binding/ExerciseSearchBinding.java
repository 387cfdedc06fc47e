/*
 * Binds a WorkOutViewModel to an exercise search screen. The screen has a search box, four filter
 * chips (type of exercise, muscle, equipment and category), a refreshable and paged result list,
 * and loading and empty-state indicators. Changes in the view model's observables set bits in
 * mDirtyFlags through onFieldChange. executeBindings then takes and clears those bits and updates
 * only the views whose section bit, the view-model bit 0x800 or the full-refresh bit 0x1000 is
 * set. User input flows the other way: onTextChanged, onClick and onScrolled write filter values
 * and page numbers into the view model and call loadWorkOuts. Every callback does nothing until
 * setViewModel has given it a non-null view model.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrilia.setav.R;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.RefreshListener;
import app.ui.generated.callback.ScrollListener;
import app.workout.WorkOutView;
import app.workout.WorkOutViewModel;
import app.workout.item.WorkOutItem;

public class ExerciseSearchBinding extends SearchPanelBinding implements ScrollListener.TextListener, ClickListener.ClickCallback, RefreshListener.ScrollListener {

    /**
     * One bit per pending update. Bits 0x1 to 0x400 follow the observables registered with local
     * ids 0 to 10, 0x800 marks a new view model, and 0x1000 marks a full refresh. Starting at -1
     * keeps hasPendingBindings true before the first pass, and the constructor's invalidateAll
     * then replaces it with 0x1000. Every read and write of it in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout categoryRow;
    public final LinearLayout clearSearchRow;
    public final LinearLayout typeOfExerciseRow;
    public final TextView typeOfExerciseText;
    public final LinearLayout muscleRow;
    public final LinearLayout muscleLabelRow;
    public final TextView muscleText;
    public final LinearLayout equipmentRow;
    public final LinearLayout equipmentLabelRow;
    public final TextView equipmentText;
    public final FrameLayout searchCardFrame;
    /**
     * Shown only while viewModel.isLoadingMore is true. It is hidden otherwise, including when no
     * view model is set, because a missing observable reads as false.
     */
    public final ProgressBar mboundView20;
    public final FrameLayout searchBarFrame;
    public final FrameLayout resultsFrame;
    public final LinearLayout categoryLayout;
    public final LinearLayout categoryChipRow;
    public final TextView categoryText;
    public final LinearLayout exerciseTypeLayout;
    /**
     * Built once in the constructor and attached in executeBindings only when the 0x1000 bit is
     * set. Each listener gets this binding and an id, and the click ids are the case labels that
     * onClick switches on.
     */
    public final TextViewBindingAdapter.OnTextChanged mCallback7;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback9;
    public final BindingAdapters.ScrollListenerHolder mCallback15;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback6;

    public ExerciseSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 22 bound views into an array by binding index. The private
        // constructor casts each slot to a fixed view type, so the layout must keep those indices
        // and types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, null));
    }

    private ExerciseSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observables this binding tracks, matching local ids 0 to 10 in
        // updateRegistration and onFieldChange. Slots 21, 18, 3 and 19 become the base class's
        // progressBar, refreshLayout, searchInput and recyclerView.
        super(bindingComponent, root, 11
            , (ProgressBar) bindings[21]
            , (SwipeRefreshLayout) bindings[18]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[19]
            );
        // Each found view has its tag cleared, so no view keeps the tag that was used to locate
        // it.
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchInput.setTag(null);
        this.categoryRow = (LinearLayout) bindings[0];
        this.categoryRow.setTag(null);
        this.clearSearchRow = (LinearLayout) bindings[1];
        this.clearSearchRow.setTag(null);
        this.typeOfExerciseRow = (LinearLayout) bindings[10];
        this.typeOfExerciseRow.setTag(null);
        this.typeOfExerciseText = (TextView) bindings[11];
        this.typeOfExerciseText.setTag(null);
        this.muscleRow = (LinearLayout) bindings[12];
        this.muscleRow.setTag(null);
        this.muscleLabelRow = (LinearLayout) bindings[13];
        this.muscleLabelRow.setTag(null);
        this.muscleText = (TextView) bindings[14];
        this.muscleText.setTag(null);
        this.equipmentRow = (LinearLayout) bindings[15];
        this.equipmentRow.setTag(null);
        this.equipmentLabelRow = (LinearLayout) bindings[16];
        this.equipmentLabelRow.setTag(null);
        this.equipmentText = (TextView) bindings[17];
        this.equipmentText.setTag(null);
        this.searchCardFrame = (FrameLayout) bindings[2];
        this.searchCardFrame.setTag(null);
        this.mboundView20 = (ProgressBar) bindings[20];
        this.mboundView20.setTag(null);
        this.searchBarFrame = (FrameLayout) bindings[4];
        this.searchBarFrame.setTag(null);
        this.resultsFrame = (FrameLayout) bindings[5];
        this.resultsFrame.setTag(null);
        this.categoryLayout = (LinearLayout) bindings[6];
        this.categoryLayout.setTag(null);
        this.categoryChipRow = (LinearLayout) bindings[7];
        this.categoryChipRow.setTag(null);
        this.categoryText = (TextView) bindings[8];
        this.categoryText.setTag(null);
        this.exerciseTypeLayout = (LinearLayout) bindings[9];
        this.exerciseTypeLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view under the data binding id, so the binding can later
        // be looked up from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback7 = new ScrollListener(this, 2);
        mCallback4 = new ClickListener(this, 3);
        mCallback9 = new ClickListener(this, 7);
        mCallback15 = new RefreshListener(this, 12);
        mCallback3 = new ClickListener(this, 1);
        mCallback12 = new ClickListener(this, 10);
        mCallback8 = new ClickListener(this, 6);
        mCallback13 = new ClickListener(this, 11);
        mCallback10 = new ClickListener(this, 8);
        mCallback5 = new ClickListener(this, 4);
        mCallback11 = new ClickListener(this, 9);
        mCallback6 = new ClickListener(this, 5);
        // invalidateAll sets only 0x1000 and requests a rebind. Every section mask in
        // executeBindings contains that bit, so the first pass fills all views and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Runs on every edit of searchInput. It copies the text into imageUrl and priceText, then sets
     * sortOrder to the text, or to null when the box is empty, before reloading. For example,
     * typing "pu" reloads page 1 with sortOrder "pu", and deleting the last character reloads with
     * sortOrder null.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        WorkOutViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.imageUrl.set(String.valueOf(callbackArg_0));
            viewModel.priceText.set(String.valueOf(callbackArg_0));
            // The page is reset before loadWorkOuts, so a changed query starts from the first page
            // rather than the page reached by scrolling.
            viewModel.page = 1;
            viewModel.sortOrder = callbackArg_0.length() == 0 ? null : String.valueOf(callbackArg_0);
            viewModel.loadWorkOuts();
        }
    }

    /**
     * Dispatches clicks by the id each ClickListener got in the constructor. Cases 4, 6, 8 and 10
     * each null one filter value, empty the matching chip text, reset page to 1 and reload. Cases
     * 1, 5, 7, 9 and 11 hand navigation to the view, and case 3 only empties the search text. A
     * null viewModel makes every case a no-op, and unknown ids fall to default.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        WorkOutViewModel viewModel = this.viewModel;
        // Listeners reach views through executeBindings: 1 clearSearchRow, 3 searchBarFrame, 4
        // categoryChipRow, 5 categoryText, 6 typeOfExerciseRow, 7 typeOfExerciseText, 8
        // muscleLabelRow, 9 muscleText, 10 equipmentLabelRow, 11 equipmentText.
        switch (sourceId) {
            // getView() is cast to WorkOutView, so the view model's view must be a WorkOutView or
            // the cast throws ClassCastException. The same holds for cases 5, 7, 9 and 11.
            case 1:
                if (viewModel != null) {
                    ((WorkOutView) viewModel.getView()).onBackClick();
                }
                break;
            // Only priceText is cleared here. The next rebind sets searchInput's text to empty,
            // and that edit reaches onTextChanged through the text watcher, which resets the page
            // and reloads with sortOrder null. If the box was already empty, nothing further
            // happens.
            case 3:
                if (viewModel != null) {
                    Log.d(viewModel.TAG, "onClearEditTextBtnClick: hear");
                    viewModel.priceText.set("");
                }
                break;
            // dateText is the category chip's text. Emptying it, together with level, hides
            // categoryChipRow and brings back the default category label on the next rebind.
            case 4:
                if (viewModel != null) {
                    viewModel.dateText.set("");
                    viewModel.level = null;
                    viewModel.page = 1;
                    viewModel.loadWorkOuts();
                }
                break;
            case 5:
                if (viewModel != null) {
                    ((WorkOutView) viewModel.getView()).showCategoryDialog();
                }
                break;
            // ownerText is the type-of-exercise chip's text, so clearing it with location hides
            // typeOfExerciseRow after the rebind.
            case 6:
                if (viewModel != null) {
                    viewModel.location = null;
                    viewModel.ownerText.set("");
                    viewModel.page = 1;
                    viewModel.loadWorkOuts();
                }
                break;
            // Cases 7, 9 and 11 open the view's selection list for the tapped chip, passing
            // "exercise", "WorkOutData" or "equipment".
            case 7:
                if (viewModel != null) {
                    ((WorkOutView) viewModel.getView()).openSelectList("exercise");
                }
                break;
            // subtitleText drives the muscle chip, so clearing it with category hides
            // muscleLabelRow and restores the default muscle label.
            case 8:
                if (viewModel != null) {
                    viewModel.category = null;
                    viewModel.subtitleText.set("");
                    viewModel.page = 1;
                    viewModel.loadWorkOuts();
                }
                break;
            case 9:
                if (viewModel != null) {
                    ((WorkOutView) viewModel.getView()).openSelectList("WorkOutData");
                }
                break;
            // titleText drives the equipment chip, so clearing it with keyword hides
            // equipmentLabelRow and restores the default equipment label.
            case 10:
                if (viewModel != null) {
                    viewModel.keyword = null;
                    viewModel.titleText.set("");
                    viewModel.page = 1;
                    viewModel.loadWorkOuts();
                }
                break;
            case 11:
                if (viewModel != null) {
                    ((WorkOutView) viewModel.getView()).openSelectList("equipment");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pages through results as the list scrolls. A new page is requested once the last visible
     * adapter position reaches the last loaded item and hasNextPage is true. Example: with 20
     * items loaded, position 19 passes 19 >= 19 and page goes from 1 to 2. With an empty list,
     * size() - 1 is -1, and findLastVisibleItemPosition returns -1 when nothing is shown, so the
     * test also passes. The layout manager must be a LinearLayoutManager for the casts.
     */
    @Override
    public final void onScrolled(int sourceId, RecyclerView callbackArg_0, int callbackArg_1, int callbackArg_2) {
        WorkOutViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ((LinearLayoutManager) callbackArg_0.getLayoutManager()).findLastVisibleItemPosition();
            // load the next page once the last item is reached
            if (((LinearLayoutManager) callbackArg_0.getLayoutManager()).findLastVisibleItemPosition() >= viewModel.workOutsLiveData.size() - 1 & viewModel.hasNextPage) {
                // hasNextPage is cleared before loading, so further scroll events during the same
                // request do not ask for the page again.
                viewModel.hasNextPage = false;
                viewModel.page++;
                viewModel.loadWorkOuts();
            }
        }
    }

    /**
     * Recomputes each section whose mask matches the snapshot, then pushes values to views behind
     * the same masks, so untouched views keep their state. Each mask is a section's own bit plus
     * 0x800 and 0x1000. For example, 0x1801 covers titleText (0x1), a new view model (0x800) and a
     * full refresh (0x1000).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means bits that onFieldChange sets while this pass
        // runs are kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WorkOutViewModel viewModel = this.viewModel;
        int ownerTextEmpty;
        String subtitleText;
        String dateText;
        Drawable categoryLayoutBackground;
        String countText;
        int mboundView20Visibility;
        ObservableList<WorkOutItem> workOutsLiveData;
        Drawable exerciseTypeLayoutBackground;
        int recyclerViewVisibility;
        int categoryChipRowVisibility;
        String priceText;
        int subtitleTextEmpty;
        Drawable equipmentRowBackground;
        int equipmentLabelRowVisibility;
        boolean isLoading;
        int equipmentTextColor;
        int typeOfExerciseTextColor;
        int progressBarVisibility;
        int dateTextEmpty;
        int typeOfExerciseRowVisibility;
        int countTextEmpty;
        int titleTextEmpty;
        int searchBarFrameVisibility;
        int categoryTextColor;
        int muscleTextColor;
        int muscleLabelRowVisibility;
        String ownerText;
        Drawable muscleRowBackground;
        String titleText;
        int emptyStateVisibility;
        // 0x1fff is the union of all section bits. When none of them is set, every local gets a
        // neutral default and none of the setters below runs.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                ObservableField<String> viewModelTitleText = viewModel != null ? viewModel.titleText : null;
                // Ties viewModel.titleText to local id 0, so its changes come back through
                // onFieldChange. Registering a different object under the same id replaces the
                // earlier subscription, which matters after setViewModel.
                updateRegistration(0, viewModelTitleText);
                titleText = viewModelTitleText != null ? viewModelTitleText.get() : null;
                // Null and zero-length text both count as empty.
                titleTextEmpty = (titleText != null ? titleText.length() : 0) == 0 ? 1 : 0;
                if (titleTextEmpty != 0) {
                    dirtyFlags |= 0x400000L | 0x10000000L | 0x4000000000L | 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x8000000L | 0x2000000000L | 0x800000000000L;
                }
                // An empty equipment filter uses the grey background, hides equipmentLabelRow and
                // uses darkGreen5 text. A chosen value switches to the light red background, a
                // visible row and dangerColor. The owner, subtitle and date sections repeat this
                // pattern on their own views.
                Context context = equipmentRow.getContext();
                equipmentRowBackground = AppCompatResources.getDrawable(context,
                        titleTextEmpty != 0 ? R.drawable.background_second_light_gery_button
                        : R.drawable.background_light_red_button);
                equipmentLabelRowVisibility = titleTextEmpty != 0 ? View.GONE : View.VISIBLE;
                equipmentTextColor = getColorFromResource(equipmentText,
                        titleTextEmpty != 0 ? R.color.darkGreen5 : R.color.dangerColor);
            } else {
                // Defaults left here are never applied, because the setters below check the same
                // mask.
                equipmentRowBackground = null;
                equipmentLabelRowVisibility = 0;
                equipmentTextColor = 0;
                titleText = null;
                titleTextEmpty = 0;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                workOutsLiveData = viewModel != null ? viewModel.workOutsLiveData : null;
                updateRegistration(1, workOutsLiveData);
            } else {
                workOutsLiveData = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableBoolean viewModelIsLoadingMore = viewModel != null ? viewModel.isLoadingMore : null;
                updateRegistration(2, viewModelIsLoadingMore);
                // A missing view model or observable reads as false, so the footer spinner stays
                // hidden.
                boolean isLoadingMore = viewModelIsLoadingMore != null ? viewModelIsLoadingMore.get() : false;
                dirtyFlags |= isLoadingMore ? 0x10000L : 0x8000L;
                mboundView20Visibility = !isLoadingMore ? View.GONE : View.VISIBLE;
            } else {
                mboundView20Visibility = 0;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                ObservableField<String> viewModelCountText = viewModel != null ? viewModel.countText : null;
                updateRegistration(3, viewModelCountText);
                countText = viewModelCountText != null ? viewModelCountText.get() : null;
                countTextEmpty = (countText != null ? countText.length() : 0) == 0 ? 1 : 0;
                // 0x80000000000L selects the formatted "search between" hint
                if (countTextEmpty != 0) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            } else {
                countText = null;
                countTextEmpty = 0;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableBoolean viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
                updateRegistration(4, viewModelIsLoading);
                // isLoading feeds only refreshLayout.setRefreshing below.
                isLoading = viewModelIsLoading != null ? viewModelIsLoading.get() : false;
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                ObservableField<String> viewModelOwnerText = viewModel != null ? viewModel.ownerText : null;
                updateRegistration(5, viewModelOwnerText);
                ownerText = viewModelOwnerText != null ? viewModelOwnerText.get() : null;
                ownerTextEmpty = (ownerText != null ? ownerText.length() : 0) == 0 ? 1 : 0;
                if (ownerTextEmpty != 0) {
                    dirtyFlags |= 0x40000L | 0x100000L | 0x1000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x80000L | 0x800000L | 0x800000000L;
                }
                // typeOfExerciseRow, whose click clears this filter, appears only while ownerText
                // has content.
                typeOfExerciseRowVisibility = ownerTextEmpty != 0 ? View.GONE : View.VISIBLE;
                exerciseTypeLayoutBackground = AppCompatResources.getDrawable(exerciseTypeLayout.getContext(),
                        ownerTextEmpty != 0 ? R.drawable.background_second_light_gery_button
                        : R.drawable.background_light_red_button);
                typeOfExerciseTextColor = getColorFromResource(typeOfExerciseText,
                        ownerTextEmpty != 0 ? R.color.darkGreen5 : R.color.dangerColor);
            } else {
                typeOfExerciseTextColor = 0;
                ownerTextEmpty = 0;
                typeOfExerciseRowVisibility = 0;
                ownerText = null;
                exerciseTypeLayoutBackground = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableField<String> viewModelPriceText = viewModel != null ? viewModel.priceText : null;
                updateRegistration(6, viewModelPriceText);
                priceText = viewModelPriceText != null ? viewModelPriceText.get() : null;
                boolean priceTextEmpty = (priceText != null ? priceText.length() : 0) == 0;
                dirtyFlags |= priceTextEmpty ? 0x4000L : 0x2000L;
                // searchBarFrame, whose click clears the search text, is visible only while
                // priceText is non-empty.
                searchBarFrameVisibility = priceTextEmpty ? View.GONE : View.VISIBLE;
            } else {
                priceText = null;
                searchBarFrameVisibility = 0;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                ObservableBoolean viewModelIsEmptyState = viewModel != null ? viewModel.isEmptyState : null;
                updateRegistration(7, viewModelIsEmptyState);
                boolean isEmptyState = viewModelIsEmptyState != null ? viewModelIsEmptyState.get() : false;
                dirtyFlags |= isEmptyState ? 0x4000000L : 0x2000000L;
                // When isEmptyState is true, both searchCardFrame and resultsFrame are hidden.
                // When it is false, including when there is no view model, both are shown.
                emptyStateVisibility = isEmptyState ? View.GONE : View.VISIBLE;
            } else {
                emptyStateVisibility = 0;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                ObservableBoolean viewModelLoadingState = viewModel != null ? viewModel.loadingState : null;
                updateRegistration(8, viewModelLoadingState);
                boolean loadingState = viewModelLoadingState != null ? viewModelLoadingState.get() : false;
                if (loadingState) {
                    dirtyFlags |= 0x40000000L | 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000L | 0x20000000000L;
                }
                // loadingState swaps progressBar and recyclerView, so exactly one of the two is
                // VISIBLE.
                recyclerViewVisibility = loadingState ? View.GONE : View.VISIBLE;
                progressBarVisibility = loadingState ? View.VISIBLE : View.GONE;
            } else {
                progressBarVisibility = 0;
                recyclerViewVisibility = 0;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                ObservableField<String> viewModelSubtitleText = viewModel != null ? viewModel.subtitleText : null;
                updateRegistration(9, viewModelSubtitleText);
                subtitleText = viewModelSubtitleText != null ? viewModelSubtitleText.get() : null;
                subtitleTextEmpty = (subtitleText != null ? subtitleText.length() : 0) == 0 ? 1 : 0;
                if (subtitleTextEmpty != 0) {
                    dirtyFlags |= 0x100000000L | 0x400000000000L | 0x4000000000000L | 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000L | 0x200000000000L | 0x2000000000000L | 0x80000000000000L;
                }
                // muscleLabelRow, whose click clears the muscle filter, is shown only while
                // subtitleText has content.
                muscleLabelRowVisibility = subtitleTextEmpty != 0 ? View.GONE : View.VISIBLE;
                muscleRowBackground = AppCompatResources.getDrawable(muscleRow.getContext(),
                        subtitleTextEmpty != 0 ? R.drawable.background_second_light_gery_button
                        : R.drawable.background_light_red_button);
                muscleTextColor = getColorFromResource(muscleText,
                        subtitleTextEmpty != 0 ? R.color.darkGreen5 : R.color.dangerColor);
            } else {
                muscleTextColor = 0;
                subtitleTextEmpty = 0;
                subtitleText = null;
                muscleRowBackground = null;
                muscleLabelRowVisibility = 0;
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                ObservableField<String> viewModelDateText = viewModel != null ? viewModel.dateText : null;
                updateRegistration(10, viewModelDateText);
                dateText = viewModelDateText != null ? viewModelDateText.get() : null;
                dateTextEmpty = (dateText != null ? dateText.length() : 0) == 0 ? 1 : 0;
                if (dateTextEmpty != 0) {
                    dirtyFlags |= 0x400000000L | 0x10000000000L | 0x10000000000000L | 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x200000000L | 0x8000000000L | 0x8000000000000L | 0x20000000000000L;
                }
                categoryLayoutBackground = AppCompatResources.getDrawable(categoryLayout.getContext(),
                        dateTextEmpty != 0 ? R.drawable.background_second_light_gery_button
                        : R.drawable.background_light_red_button);
                categoryTextColor = getColorFromResource(categoryText,
                        dateTextEmpty != 0 ? R.color.darkGreen5 : R.color.dangerColor);
                // categoryChipRow, whose click clears the category filter, is shown only while
                // dateText has content.
                categoryChipRowVisibility = dateTextEmpty != 0 ? View.GONE : View.VISIBLE;
            } else {
                categoryLayoutBackground = null;
                dateText = null;
                categoryChipRowVisibility = 0;
                dateTextEmpty = 0;
                categoryTextColor = 0;
            }
        } else {
            // No section bit is set, so these values only satisfy definite assignment and none is
            // written to a view.
            recyclerViewVisibility = 0;
            typeOfExerciseRowVisibility = 0;
            dateTextEmpty = 0;
            typeOfExerciseTextColor = 0;
            muscleTextColor = 0;
            exerciseTypeLayoutBackground = null;
            subtitleTextEmpty = 0;
            progressBarVisibility = 0;
            searchBarFrameVisibility = 0;
            muscleLabelRowVisibility = 0;
            muscleRowBackground = null;
            priceText = null;
            isLoading = false;
            categoryTextColor = 0;
            countTextEmpty = 0;
            categoryLayoutBackground = null;
            countText = null;
            titleText = null;
            mboundView20Visibility = 0;
            ownerText = null;
            titleTextEmpty = 0;
            emptyStateVisibility = 0;
            equipmentTextColor = 0;
            equipmentLabelRowVisibility = 0;
            ownerTextEmpty = 0;
            equipmentRowBackground = null;
            subtitleText = null;
            dateText = null;
            workOutsLiveData = null;
            categoryChipRowVisibility = 0;
        }
        // For the type-of-exercise and equipment chips, an empty text is replaced with the chip's
        // default label string, and a non-empty text is shown as it is. Example: an ownerText of
        // "" shows R.string.typeOfExercise, while "Cardio" shows "Cardio".
        long ownerTextDirty = dirtyFlags & 0x1820L;
        if (ownerTextDirty != 0L) {
            if (ownerTextEmpty != 0) {
                ownerText = typeOfExerciseText.getResources().getString(R.string.typeOfExercise);
            }
        } else {
            // Nulled when the section is clean; the setters check ownerTextDirty, so this value is
            // not applied then.
            ownerText = null;
        }
        String searchHint;
        // Example: a countText of "120" fills the searchBetween format with "120". An empty
        // countText leaves this null, and the block below substitutes R.string.search.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            searchHint = String.format(searchInput.getResources().getString(R.string.searchBetween), countText);
        } else {
            searchHint = null;
        }
        long dateTextDirty = dirtyFlags & 0x1c00L;
        String categoryLabel;
        if (dateTextDirty != 0L) {
            // The category chip shows the R.string.category label while dateText is empty, and
            // dateText itself otherwise.
            categoryLabel = dateTextEmpty != 0 ? categoryText.getResources().getString(R.string.category) : dateText;
        } else {
            categoryLabel = null;
        }
        long titleTextDirty = dirtyFlags & 0x1801L;
        if (titleTextDirty != 0L) {
            if (titleTextEmpty != 0) {
                titleText = equipmentText.getResources().getString(R.string.equipment);
            }
        } else {
            titleText = null;
        }
        long subtitleTextDirty = dirtyFlags & 0x1a00L;
        // Same rule for the muscle chip: the R.string.typeOfMuscle label while subtitleText is
        // empty, and subtitleText otherwise.
        String muscleLabel = subtitleTextDirty != 0L
                ? subtitleTextEmpty != 0 ? muscleText.getResources().getString(R.string.typeOfMuscle) : subtitleText
                : null;
        long countTextDirty = dirtyFlags & 0x1808L;
        // This must come after the format step, because it supplies the hint for the empty-count
        // case.
        if (countTextDirty != 0L) {
            if (countTextEmpty != 0) {
                searchHint = searchInput.getResources().getString(R.string.search);
            }
        } else {
            searchHint = null;
        }
        // Each setter block uses the mask of the section that computed its values, so a view is
        // written only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x1900L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.refreshLayout.setRefreshing(isLoading);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the content is unchanged. Writing
            // back the text that onTextChanged just stored in priceText therefore does not reset
            // the cursor or re-fire the watcher.
            TextViewBindingAdapter.setText(this.searchInput, priceText);
            this.searchBarFrame.setVisibility(searchBarFrameVisibility);
        }
        if (countTextDirty != 0L) {
            this.searchInput.setHint(searchHint);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // triggers once. setViewModel does not re-attach them, and it need not, since each
        // callback reads this.viewModel when the event arrives.
        if ((dirtyFlags & 0x1000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, mCallback7, null, null);
            this.clearSearchRow.setOnClickListener(mCallback3);
            this.typeOfExerciseRow.setOnClickListener(mCallback8);
            this.typeOfExerciseText.setOnClickListener(mCallback9);
            this.muscleLabelRow.setOnClickListener(mCallback10);
            this.muscleText.setOnClickListener(mCallback11);
            this.equipmentLabelRow.setOnClickListener(mCallback12);
            this.equipmentText.setOnClickListener(mCallback13);
            this.searchBarFrame.setOnClickListener(mCallback4);
            this.categoryChipRow.setOnClickListener(mCallback5);
            this.categoryText.setOnClickListener(mCallback6);
            BindingAdapters.setScrollListener(this.recyclerView, null, mCallback15);
        }
        if (ownerTextDirty != 0L) {
            this.typeOfExerciseRow.setVisibility(typeOfExerciseRowVisibility);
            TextViewBindingAdapter.setText(this.typeOfExerciseText, ownerText);
            this.typeOfExerciseText.setTextColor(typeOfExerciseTextColor);
            this.exerciseTypeLayout.setBackground(exerciseTypeLayoutBackground);
        }
        if (subtitleTextDirty != 0L) {
            this.muscleRow.setBackground(muscleRowBackground);
            this.muscleLabelRow.setVisibility(muscleLabelRowVisibility);
            TextViewBindingAdapter.setText(this.muscleText, muscleLabel);
            this.muscleText.setTextColor(muscleTextColor);
        }
        if (titleTextDirty != 0L) {
            this.equipmentRow.setBackground(equipmentRowBackground);
            this.equipmentLabelRow.setVisibility(equipmentLabelRowVisibility);
            TextViewBindingAdapter.setText(this.equipmentText, titleText);
            this.equipmentText.setTextColor(equipmentTextColor);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            // Both frames share one visibility value, so they always appear and disappear
            // together.
            this.searchCardFrame.setVisibility(emptyStateVisibility);
            this.resultsFrame.setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.mboundView20.setVisibility(mboundView20Visibility);
        }
        if (dateTextDirty != 0L) {
            this.categoryLayout.setBackground(categoryLayoutBackground);
            this.categoryChipRow.setVisibility(categoryChipRowVisibility);
            TextViewBindingAdapter.setText(this.categoryText, categoryLabel);
            this.categoryText.setTextColor(categoryTextColor);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            // Passes the observable list itself. Because the 0x1802 section registers it under id
            // 2, later list changes set bit 0x2 and repeat this call.
            BindingAdapters.setHomeRecordItems(this.recyclerView, workOutsLiveData);
        }
    }

    /**
     * Routes a change from a registered observable, identified by the local id it got from
     * updateRegistration, to the handler that sets its dirty bit. An unknown id returns false. A
     * true return makes the base binding schedule a rebind, in which executeBindings reads the new
     * bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkOutsLiveData((ObservableList<WorkOutItem>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingMore((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCountText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOwnerText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEmptyState((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelSubtitleText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id that a whole-value change or a list change
     * reports, and sets bit 1 << local id, from 0x1 for titleText to 0x400 for dateText. Any other
     * field id leaves the flags unchanged and returns false.
     */
    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the result list reported here marks the list section, so the recycler's items
     * are passed again on the next pass.
     */
    private boolean onChangeViewModelWorkOutsLiveData(ObservableList<WorkOutItem> ViewModelWorkOutsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingMore(ObservableBoolean ViewModelIsLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountText(ObservableField<String> ViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerText(ObservableField<String> ViewModelOwnerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(ObservableField<String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyState(ObservableBoolean ViewModelIsEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(ObservableBoolean ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(ObservableField<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(ObservableField<String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the viewModel slot. Any other id is refused with false and changes nothing,
     * and a value that is not a WorkOutViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((WorkOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is in every section mask, so the next pass reads and re-registers all observables
     * of the new view model. A null view model is accepted: chips then show their default labels,
     * and every boolean indicator reads false.
     */
    @Override
    public void setViewModel(WorkOutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs 0x1000. No bit is lost by this, because 0x1000 alone selects every
     * section and the listener block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
}
