/*
 * Binds a layout holding a list, a loading bar and a retry button to a ContactUsViewModel. A
 * change to the view model's loadingState or contacts observable, or a new view model, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes those bits and updates only
 * the views they cover. loadingState decides whether the loading bar or the list is shown,
 * contacts feeds the list through BindingAdapters.setGroupItems, and a tap on the retry button
 * comes back through onClick to the view model's view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import app.contact.dialog.ContactUsViewModel;
import app.contact.dialog.DialogActions;
import app.exercise.adapter.WorkoutItemState;
import app.ui.generated.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

public class ProgressListBinding extends ContactUsDialogBinding implements ClickListener.ClickCallback {

    /**
     * Pending-change bits: 0x1 loadingState changed, 0x2 contacts changed, 0x4 view model
     * replaced, 0x8 full rebind. After construction every read and write happens under this
     * object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout rootLayout;
    public final ProgressBar loadingBar;
    public final LinearLayout retryButton;
    public final View.OnClickListener retryClickListener;

    public ProgressListBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the inflated layout and returns the 4 tagged views in tag order, which
        // the private constructor then casts by index.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null));
    }

    private ProgressListBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots, matching registrations 0 and 1 in
        // executeBindings; bindings[1] is the list handed to the base class.
        super(dataBindingComponent, root, 2, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar = (ProgressBar) bindings[2];
        this.loadingBar.setTag(null);
        this.retryButton = (LinearLayout) bindings[3];
        this.retryButton.setTag(null);
        recyclerView.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the value onClick receives when the retry button is tapped.
        retryClickListener = new ClickListener(this, 1);
        // Replaces the all-ones initial value with only the full-rebind bit, so the first
        // executeBindings takes every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x8 alone is part of both masks used
            // below (0xd and 0xe).
            mDirtyFlags = 0x8L;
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
        // Only variable id 1, the view model, is known here; false for any other id tells the
        // caller nothing was applied.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids are the slots given to updateRegistration: 0 for loadingState, 1 for
        // contacts.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelContacts((ObservableList<WorkoutItemState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(ObservableBoolean ViewModelLoadingState, int fieldId) {
        // Only field id 0 marks the state dirty; true asks the framework for a rebind, while false
        // leaves the binding unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContacts(ObservableList<WorkoutItemState> ViewModelContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final ContactUsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass rereads loadingState and contacts
            // from the new view model and moves both registrations to its observables.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being set marks fresh bits for the following pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateLoadingBarForRecyclerView = 0;
        int viewModelLoadingStateLoadingBarForRecyclerView1 = 0;
        boolean viewModelLoadingStateGet = false;
        ObservableBoolean viewModelLoadingState = null;
        ObservableList<WorkoutItemState> viewModelContacts = null;
        ContactUsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means loadingState, view model or full rebind is dirty. Example: a loadingState
            // change alone gives 0x1, and 0x1 & 0xd is nonzero while 0x1 & 0xe is zero, so only
            // the visibilities are recomputed and the list items are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // updateRegistration replaces whatever slot 0 was listening to, so after a
                // view-model swap the old observable no longer triggers rebinds; a null leaves the
                // slot empty.
                updateRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelLoadingStateGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // With no view model or a null loadingState the value stays false, which gives
                // loading bar GONE and list VISIBLE; the two visibilities are always opposite.
                viewModelLoadingStateLoadingBarForRecyclerView = (viewModelLoadingStateGet) ? View.VISIBLE : View.GONE;
                viewModelLoadingStateLoadingBarForRecyclerView1 = (viewModelLoadingStateGet) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contacts
                    viewModelContacts = viewModel.contacts;
                }
                updateRegistration(1, viewModelContacts);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingBar.setVisibility(viewModelLoadingStateLoadingBarForRecyclerView);
            this.recyclerView.setVisibility(viewModelLoadingStateLoadingBarForRecyclerView1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.retryButton.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives a null list when no view model is set.
            BindingAdapters.setGroupItems(this.recyclerView, viewModelContacts);

        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        ContactUsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only source 1 (the retry button) exists here, so there is no switch. It calls dismiss on
        // the view.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap does nothing until a view model is set, and getView() has to return a
        // DialogActions for the cast to succeed.
        if (viewModelJavaLangObjectNull) {




            ((DialogActions) viewModel.getView()).dismiss();
        }
    }
}
