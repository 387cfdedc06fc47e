/*
 * Binds a gym member section to a GymDetailViewModel. It fills a count line built from the
 * gymMemberNumber string resource, fills a RecyclerView through setGroupRowItems from staffLive,
 * and shows a progress bar in place of the list while loadingState is true. executeBindings
 * registers the three observables in slots 0 to 2, so their changes mark bits 1, 2 and 4 through
 * onFieldChange; setViewModel marks 8 and invalidateAll sets 16. Each section runs on its own bit
 * plus 8 and 16, giving masks 25, 26 and 28.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import app.gym.detail.GymDetailViewModel;
import app.gym.adapter.GymItem;

import com.belrilia.setav.R;

public class GymMemberBindingImpl extends GymMemberBindingBase {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16; other
     * accesses are under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mainLayout;
    public final TextView memberCountText;
    public final ProgressBar progressBar;

    public GymMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No view is mapped by id here: all four slots are found by binding tag, and slot 2 goes
        // to the base class as its RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , null, null));
    }

    private GymMemberBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 3 reserves one observable slot each for staffCountText, staffLive and loadingState.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[2]);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.memberCountText = (TextView) bindings[1];
        this.memberCountText.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        GymDetailViewModel viewModel = this.viewModel;
        // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
        int viewModelLoadingStateGetViewVISIBLEViewGONE = 0;
        // field viewModel.staffLive
        ObservableList<GymItem> staffLive;
        // read @string/gymMemberNumber
        String memberNumberText;
        // read viewModel.loadingState.get() ? View.GONE : View.VISIBLE
        int viewModelLoadingStateGetViewGONEViewVISIBLE;

        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 25L) != 0) {
                ObservableField viewModelStaffCountText;
                if (viewModel != null) {
                    viewModelStaffCountText = viewModel.staffCountText;
                } else {
                    viewModelStaffCountText = null;
                }
                updateRegistration(0, viewModelStaffCountText);
                String staffCount = viewModelStaffCountText != null ? (String) viewModelStaffCountText.get() : null;
                // The count is passed as the format argument even when the view model or field is
                // missing, in which case it is null.
                memberNumberText = memberCountText.getResources().getString(R.string.gymMemberNumber, staffCount);
            } else {
                memberNumberText = null;
            }
            if ((dirtyFlags & 26L) != 0) {
                if (viewModel != null) {
                    // The same list object the view model holds is what setGroupRowItems receives.
                    staffLive = viewModel.staffLive;
                } else {
                    staffLive = null;
                }
                // Registering the list means any change to its contents marks bit 2, which runs
                // setGroupRowItems again with the same list.
                updateRegistration(1, staffLive);
            } else {
                staffLive = null;
            }
            if ((dirtyFlags & 28L) != 0) {
                ObservableBoolean viewModelLoadingState;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                } else {
                    viewModelLoadingState = null;
                }
                updateRegistration(2, viewModelLoadingState);
                // read viewModel.loadingState.get()
                boolean viewModelLoadingStateGet;
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                } else {
                    viewModelLoadingStateGet = false;
                }
                if ((dirtyFlags & 28L) != 0) {
                    if (viewModelLoadingStateGet) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    }
                }
                // Loading true shows the progress bar and hides the list; false or a missing view
                // model does the opposite.
                viewModelLoadingStateGetViewVISIBLEViewGONE = ((viewModelLoadingStateGet) ? (View.VISIBLE) : (View.GONE));
                viewModelLoadingStateGetViewGONEViewVISIBLE = ((viewModelLoadingStateGet) ? (View.GONE) : (View.VISIBLE));
            } else {
                // Only the list visibility gets a default here. The other keeps its initial 0,
                // which equals View.VISIBLE, and neither is written unless mask 28 matched.
                viewModelLoadingStateGetViewGONEViewVISIBLE = View.VISIBLE;
            }
        } else {
            viewModelLoadingStateGetViewGONEViewVISIBLE = View.VISIBLE;
            staffLive = null;
            memberNumberText = null;
        }
        // Worked case: a staff count change sets dirty to 1, so only this block runs, since 1 & 28
        // and 1 & 26 are both 0.
        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.memberCountText, memberNumberText);
        }
        if ((dirtyFlags & 28L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingStateGetViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelLoadingStateGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 26L) != 0) {
            // Receives null when the view model is missing.
            BindingAdapters.setGroupRowItems(this.recyclerView, staffLive);
        }
    }

    /**
     * localFieldId is the slot from updateRegistration: 0 count text, 1 staff list, 2 loading
     * flag; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStaffCountText((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelStaffLive((ObservableList) object, fieldId);
            case 2:
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStaffCountText(ObservableField viewModelStaffCountText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * List callbacks also report fieldId 0, so every kind of list change passes this check.
     */
    private boolean onChangeViewModelStaffLive(ObservableList viewModelStaffLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(ObservableBoolean viewModelLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted and cast to GymDetailViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel(((GymDetailViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 8 reruns all three sections against the new view model, re-registering each observable
     * or, for null, unregistering it.
     */
    @Override
    public void setViewModel(GymDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * True until executeBindings takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 16 alone passes masks 25, 26 and 28.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
