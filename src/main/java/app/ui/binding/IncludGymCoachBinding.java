/*
 * Keeps the coach count text, the coach list and that list's visibility in step with a
 * GymDetailViewModel. setViewModel and onFieldChange only set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits and refreshes just the views whose
 * bits are set, re-registering listeners on whatever observables the current view model holds.
 * Bits 0x1, 0x2 and 0x4 follow the three local fields, 0x8 marks a replaced view model and 0x10 a
 * full rebind.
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

import app.contact.adapter.ContactItem;
import app.gym.detail.GymDetailViewModel;
import app.ui.binding2.BindingAdapters;

import com.belrilia.setav.R;

/**
 * Binding of includ_gym_coach, the gym's coach panel: the coach count, and the coach list, hidden
 * while the gym loads. Local fields: 0 coachCountText, 1 coachLive, 2 loadingState.
 */
public class IncludGymCoachBinding extends ListHolderBinding {
    public final LinearLayout rootLayout;
    public final TextView countText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public IncludGymCoachBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the three tagged views of the layout: index 0 the root layout, 1 the
        // count text and 2 the coach RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludGymCoachBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.countText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here: 0x10 is in all three masks of
            // executeBindings, so every view is refreshed anyway.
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
            setViewModel((GymDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GymDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Example: a loadingState change arrives as slot 2 and sets 0x4, so the next pass runs
            // only the 0x1c block; returning true lets the library schedule that pass.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GymDetailViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> coachCountText = viewModel != null ? viewModel.coachCountText : null;
            updateRegistration(0, coachCountText);
            TextViewBindingAdapter.setText(countText, countText.getResources().getString(R.string.a8_coach_count,
                    coachCountText != null ? coachCountText.get() : null));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableList<ContactItem> coachLive = viewModel != null ? viewModel.coachLive : null;
            updateRegistration(1, coachLive);
            BindingAdapters.setSlotMemberItems(recyclerView, coachLive);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean loadingState = viewModel != null ? viewModel.loadingState : null;
            updateRegistration(2, loadingState);
            // The list is hidden only while loadingState is true; with no view model or no state
            // it stays visible.
            recyclerView.setVisibility(loadingState != null && loadingState.get() ? View.GONE : View.VISIBLE);
        }
    }
}
