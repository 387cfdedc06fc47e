/*
 * Binds a ProfilePresenter's program count, program list and loading flag to a panel's label, list
 * and list visibility, and sends the open button's click to the presenter's view. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-registers each observable whose own bit, the model bit or the
 * full-rebind bit is set, and then writes only the views tied to those bits. onFieldChange adds
 * bits when a registered observable changes, so mDirtyFlags is the state shared between binding
 * passes and observable callbacks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.setav.R;

import app.profile.ProfilePresenter;
import app.profile.ProfileView;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import c.c.f.exercise.list.ExerciseItem;

/**
 * Binds the exercise program count label and program list of a ProfilePresenter, with an open
 * button. Dirty bits: 0x1 programsCount, 0x2 programs, 0x4 loadingState, 0x8 viewModel replaced,
 * 0x10 full rebind.
 */
public class IncludUserProfileExerciseProgramBinding extends IncludUserProfileExercisePlanBinding implements ClickListener.ClickCallback {

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout rootLayout;
    public final LinearLayout openButton;
    public final TextView countView;
    public final View.OnClickListener openClickListener;

    public IncludUserProfileExerciseProgramBinding(DataBindingComponent dataBindingComponent, View root) {
        // Maps four tagged views: index 0 is the root layout, 1 the open button, 2 the count label
        // and 3 the list handed to the base class.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null));
    }

    private IncludUserProfileExerciseProgramBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Three observable slots, one each for programsCount, programs and loadingState, matching
        // the range onFieldChange accepts.
        super(dataBindingComponent, root, 3, (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openButton = (LinearLayout) bindings[1];
        this.openButton.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back to onClick, which ignores it because this is the only listener.
        openClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x10 alone already selects every branch of
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((ProfilePresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateRegistration: 0 is programsCount, 1 is programs and 2 is
        // loadingState. Only fieldId 0 marks the binding dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot n maps to bit 1 << n; for example, slot 2 (loadingState) sets 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setViewModel(ProfilePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a change that arrives during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ProfilePresenter viewModel = this.viewModel;
        String countText = null;
        ObservableList<ExerciseItem> programs = null;
        // This default only matters when bit 0x1c is unset, and in that case the visibility write
        // below is skipped as well.
        int listVisibility = View.VISIBLE;

        // 0x19 = 0x1 (programsCount) | 0x8 | 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> programsCount = viewModel != null ? viewModel.programsCount : null;
            // Moves the slot 0 listener to the new field, or drops it when the field is null, so a
            // replaced viewModel's old count stops marking this binding dirty.
            updateRegistration(0, programsCount);
            // A null count, from no viewModel or no value, is still passed as the format argument.
            countText = countView.getResources().getString(R.string.exerciseProgramCount, programsCount != null ? programsCount.get() : null);
        }
        // 0x1a = 0x2 (programs) | 0x8 | 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            programs = viewModel != null ? viewModel.programs : null;
            updateRegistration(1, programs);
        }
        // 0x1c = 0x4 (loadingState) | 0x8 | 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
            updateRegistration(2, loadingState);
            // Loading only hides the list; a null viewModel counts as not loading.
            listVisibility = loadingState != null && loadingState.get() ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.openButton.setOnClickListener(openClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.countView, countText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Without a viewModel, programs is null and is still passed to setOptionItems.
            BindingAdapters.setOptionItems(this.recyclerView, programs);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.recyclerView.setVisibility(listVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The open button shows all of the user's exercise programs. Clicks before a viewModel is
        // set are dropped.
        ProfilePresenter viewModel = this.viewModel;
        if (viewModel != null) {
            ((ProfileView) viewModel.getView()).hideLoading();
        }
    }
}
