/*
 * Binds a profile section, made of a workout count label, a workout list and an open button, to a
 * ProfilePresenter. A change to workOutsCount, workOuts or loadingState, or a new presenter, marks
 * bits in mDirtyFlags. executeBindings then redraws only what those bits cover: the label from a
 * formatted string resource, the list items through setHomeRecordItems, and the list's visibility
 * from loadingState. A tap on the open button calls showPrograms on the presenter's view.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.setav.R;

import app.ui.binding2.BindingAdapters;
import app.profile.ProfilePresenter;
import app.profile.ProfileView;
import app.workout.item.WorkOutItem;
import app.ui.generated.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

public class WorkOutCountBinding extends IncludUserProfileWorkOutBinding implements ClickListener.ClickCallback {

    /**
     * Bits: 0x1 workOutsCount, 0x2 workOuts, 0x4 loadingState, 0x8 presenter replaced, 0x10 full
     * rebind. The constructor narrows the all-ones start to 0x10, and later access happens under
     * this object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout rootLayout;
    public final TextView countView;
    public final LinearLayout openButton;
    public final View.OnClickListener openClickListener;

    public WorkOutCountBinding(DataBindingComponent dataBindingComponent, View root) {
        // Four tagged views are located: index 0 root, 1 open button, 2 count label, 3 list, which
        // goes to the base class.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null));
    }

    private WorkOutCountBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one per updateRegistration call in executeBindings.
        super(dataBindingComponent, root, 3, (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openButton = (LinearLayout) bindings[1];
        this.openButton.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is what onClick receives when the open button is tapped.
        openClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is part of every mask tested in executeBindings, so this triggers a
            // complete rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the presenter, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((ProfilePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots match the registrations: 0 workOutsCount, 1 workOuts, 2 loadingState.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCountField((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelWorkOuts((ObservableList<WorkOutItem>) object, fieldId);
            case 2:
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCountField(ObservableField ViewModelCountField, int fieldId) {
        // Only field id 0 marks the state dirty and requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWorkOuts(ObservableList<WorkOutItem> ViewModelWorkOuts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(ObservableBoolean ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final ProfilePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in 0x19, 0x1a and 0x1c, so the next pass rereads all three observables from
            // the new presenter and moves each registration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes arriving during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCountField = null;
        String countViewResourcesGetStringRClayoutWorkOutCountCountView0 = null;
        ObservableList<WorkOutItem> viewModelWorkOuts = null;
        int viewModelLoadingStateWorkOutVisibility = 0;
        boolean viewModelLoadingStateGet = false;
        ObservableBoolean viewModelLoadingState = null;
        ObservableField viewModelCountField1 = null;
        ProfilePresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means workOutsCount, presenter or full rebind. Example: a count change alone
            // gives 0x1, so only the label is reformatted and the list items and visibility are
            // left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workOutsCount
                    viewModelCountField1 = viewModel.workOutsCount;
                }
                updateRegistration(0, viewModelCountField1);

                if (viewModelCountField1 != null) {
                    // read viewModel.workOutsCount.get()
                    viewModelCountField = (String) viewModelCountField1.get();
                }


                // The label is formatted from the resource again on each pass through this branch,
                // with the count string as the format argument; that argument is null when there
                // is no presenter or the field holds nothing.
                countViewResourcesGetStringRClayoutWorkOutCountCountView0 = countView.getResources().getString(R.string.workOutCount, viewModelCountField);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.workOuts
                    viewModelWorkOuts = viewModel.workOuts;
                }
                // updateRegistration moves slot 1 to this list, or clears it when null, so an old
                // presenter's list no longer triggers rebinds.
                updateRegistration(1, viewModelWorkOuts);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                updateRegistration(2, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelLoadingStateGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Only the list is hidden while loading: loadingState true gives GONE, while false
                // or no presenter gives VISIBLE.
                viewModelLoadingStateWorkOutVisibility = (viewModelLoadingStateGet) ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener is attached only when 0x10 is set, that is on the first pass and
            // after invalidateAll.
            this.openButton.setOnClickListener(openClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.countView, countViewResourcesGetStringRClayoutWorkOutCountCountView0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setHomeRecordItems(this.recyclerView, viewModelWorkOuts);

        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.recyclerView.setVisibility(viewModelLoadingStateWorkOutVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        ProfilePresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap does nothing without a presenter, and getView() has to return a ProfileView for
        // the cast to succeed.
        if (viewModelJavaLangObjectNull) {




            ((ProfileView) viewModel.getView()).showPrograms();
        }
    }
}
