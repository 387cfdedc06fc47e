/*
 * Keeps a profile summary row in step with a ProfilePresenter. The assessment list feeds the
 * recycler, the count fills a formatted string in countText, and the loading flag hides the
 * recycler. Observable callbacks and setViewModel only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-registers the
 * observables they name, and pushes only the affected values to the views. A tap on the action
 * layout goes through a ClickListener with id 1 back into onClick, which asks the presenter's view
 * to show courses.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.setav.R;

import app.assessment.list.adapter.AssessmentItem;
import app.profile.ProfilePresenter;
import app.ui.generated.callback.ClickListener;

/**
 * Bit layout of mDirtyFlags: 0x1 is the assessments list, 0x2 the count field, 0x4 the loading
 * state, 0x8 a new view model and 0x10 a full invalidation. Each view update checks a mask made of
 * its own bit plus 0x8 and 0x10, so a new presenter or an invalidation refreshes everything.
 */
public class AssessmentSummaryBinding extends RecyclerBinding2 implements ClickListener.ClickCallback {

    // fields
    public final android.view.View.OnClickListener actionClickListener;

    // items container
    public final LinearLayout summaryLayout;
    public final LinearLayout actionLayout;
    public final TextView countText;
    // end items container

    public long mDirtyFlags = -1L;


    public AssessmentSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and collects 4 tagged views into an array that the
        // private constructor reads by index: 0 is the summary layout, 1 the action layout, 2 the
        // count text and 3 the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AssessmentSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] resources) {
        // The 3 passed up is the number of observable slots, matching local field ids 0 to 2 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3,
                (RecyclerView) resources[3]);

        this.summaryLayout = (LinearLayout) resources[0];
        this.summaryLayout.setTag(null);
        this.actionLayout = (LinearLayout) resources[1];
        this.actionLayout.setTag(null);
        this.countText = (TextView) resources[2];
        this.countText.setTag(null);
        this.recycler.setTag(null);
        // The binding is stored on the root under the dataBinding id so it can be found again from
        // the view. The child tags cleared above were only needed by mapBindings to locate each
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners

        this.actionClickListener = new ClickListener(this, 1);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false, so the caller knows
        // the value was not applied.
        if (1 == variableId) {
            setViewModel((ProfilePresenter) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(ProfilePresenter viewModel) {
        // The field is assigned before the dirty bit is set, so the rebind requested below reads
        // the new presenter.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // assessments, 1 the count and 2 the loading state. An unknown slot reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelAssessments1((androidx.databinding.ObservableList<AssessmentItem>) object, fieldId);
        case 1 :
            return onChangeViewModelAssessmentCount1((androidx.databinding.ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelLoadingState1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState1(androidx.databinding.ObservableBoolean ViewModelLoadingState1, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the bit. Returning true tells the base class
        // a rebind is needed; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssessmentCount1(androidx.databinding.ObservableField ViewModelAssessmentCount1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssessments1(androidx.databinding.ObservableList<AssessmentItem> ViewModelAssessments1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfilePresenter viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelLoadingState1 = null;
        androidx.databinding.ObservableList<AssessmentItem> viewModelAssessments1 = null;
        androidx.databinding.ObservableField viewModelAssessmentCount1 = null;
        java.lang.String viewModelAssessmentCountValue = null;
        java.lang.String countTextAndroidResInStringAssessmentCountViewModelAssessmentCount = null;
        boolean viewModelLoadingStateVisible = false;
        int recyclerVisibility = 0;

        // 0x1f covers all five bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                                viewModelAssessments1 = viewModel.assessments;
                        }
                        // updateRegistration runs even when viewModel is null, so the null list
                        // replaces the previous registration instead of leaving a listener on the
                        // old list.
                        updateRegistration(0, viewModelAssessments1);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                                viewModelAssessmentCount1 = viewModel.assessmentsCount;
                        }
                        updateRegistration(1, viewModelAssessmentCount1);


                        if (viewModelAssessmentCount1 != null) {
                                viewModelAssessmentCountValue = (java.lang.String) viewModelAssessmentCount1.get();
                        }


                        // The string is built even when the count or the presenter is missing; in
                        // that case null is passed as the format argument.
                        countTextAndroidResInStringAssessmentCountViewModelAssessmentCount = countText.getResources().getString(R.string.assessmentCount, viewModelAssessmentCountValue);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                                viewModelLoadingState1 = viewModel.loadingState;
                        }
                        updateRegistration(2, viewModelLoadingState1);


                        if (viewModelLoadingState1 != null) {
                                viewModelLoadingStateVisible = viewModelLoadingState1.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelLoadingStateVisible) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // 8 is View.GONE. The recycler is hidden while loading and stays at 0,
                        // VISIBLE, otherwise, including when there is no loading observable at
                        // all.
                        if (viewModelLoadingStateVisible) {
                                recyclerVisibility = 8;
                        }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation attaches the listener. It is the same instance every time,
            // so later passes do not need to touch it.
            this.actionLayout.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextAndroidResInStringAssessmentCountViewModelAssessmentCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list reference, possibly null, is handed to the adapter helper, which is
            // responsible for filling the recycler.
            app.ui.binding2.BindingAdapters.setExploreItems(this.recycler, viewModelAssessments1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.recycler.setVisibility(recyclerVisibility);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.ui.base2.BaseViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no presenter the tap is ignored. Otherwise the presenter's view is cast to
        // ProfileView, which it must be for showCourses to be reached.
        if (viewModelJavaLangObjectNull) {
            ((app.profile.ProfileView) viewModel.getView()).showCourses();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 rather than OR-ing is enough, because every mask in executeBindings
            // includes 0x10.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
