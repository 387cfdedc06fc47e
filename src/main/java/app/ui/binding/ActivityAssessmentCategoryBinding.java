/*
 * Keeps the assessment category screen in step with a CoachViewModel. setViewModel, onFieldChange
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads
 * and clears those bits under the lock and updates just the views whose inputs changed,
 * re-registering coachItems in slot 0 and loadingState in slot 1 against the current view model.
 * The one click listener is attached on a full rebind and routes the back button through onClick
 * to the view's onComplete.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.coach.CoachView;
import app.coach.CoachViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.workout.item2.FilterItemViewModel;

/**
 * Binds activity_assessment_category to a CoachViewModel: the filter options in a grid, the
 * progress bar while they load, and the back button, which reports onComplete to the view.
 */
public class ActivityAssessmentCategoryBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    public CoachViewModel viewModel;

    // views
    public final LinearLayout rootLayout;
    public final LinearLayout backButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Built once with source id 1 and attached only when the 0x8 bit is set.
     */
    public final View.OnClickListener backClickListener;
    // 0x1 coachItems, 0x2 loadingState, 0x4 a new viewModel, 0x8 a full rebind
    public long mDirtyFlags = -1L;

    public ActivityAssessmentCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the four numbered views 0 to 3; the indices read in the private constructor must
        // match the layout's numbering.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityAssessmentCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots, matching slots 0 and 1 used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (LinearLayout) bindings[1];
        this.backButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.backClickListener = new ClickListener(this, 1);
        // Leaves only 0x8 set, which both masks in executeBindings include, so the first pass
        // binds everything and wires the listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is the view model; other ids return false so the caller knows the variable was
        // not taken.
        if (1 == variableId) {
            setViewModel((CoachViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CoachViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks 0xe and 0xd, so the next pass re-reads both observables from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only a value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 0x1 (coachItems) and slot 1 sets 0x2 (loadingState), so only the
            // matching block runs.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CoachViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x8L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
        }
        // 0xe is loadingState 0x2, new model 0x4 and full 0x8; with no model or no field, loading
        // is false and the list shows.
        if ((dirtyFlags & 0xeL) != 0L) {
            ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
            updateRegistration(1, loadingState);
            boolean loading = loadingState != null && loadingState.get();
            // The progress bar replaces the list while the options load.
            this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            this.recyclerView.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ObservableList<FilterItemViewModel> coachItems = viewModel != null ? viewModel.coachItems : null;
            updateRegistration(0, coachItems);
            // A null list leaves the grid's current items in place.
            if (coachItems != null) {
                BindingAdapters.setBrowseGridItems(this.recyclerView, coachItems);
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CoachViewModel viewModel = this.viewModel;
        if (viewModel != null && viewModel.getView() != null) {
            viewModel.getView().onComplete();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
