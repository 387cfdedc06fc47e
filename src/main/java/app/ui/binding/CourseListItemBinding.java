/*
 * Shows a ProfilePresenter's course section: a count label, a progress bar and a course list that
 * trade visibility while loading, plus a clickable course row. Presenter observables report
 * through onFieldChange into mDirtyFlags, and setViewModel and invalidateAll add their own bits
 * and request a rebind. executeBindings then reads only the sections whose bits are set and writes
 * the matching views. The single click listener sends every tap to onClick, which calls
 * showFollowers on the presenter's view.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.BindingAdapters;
import app.assessment.adapter.AssessmentItem;
import app.profile.ProfileView;
import app.profile.ProfilePresenter;
import app.ui.generated.callback.ClickListener;

import com.belrilia.setav.R;

/**
 * Binds a ProfilePresenter to the course section. Dirty bits: 0x1 courses, 0x2 coursesCount, 0x4
 * coursesLoading, 0x8 presenter replaced, 0x10 full rebind.
 */
public class CourseListItemBinding extends IncludUserProfileCourseBinding implements ClickListener.ClickCallback {

    // views
    public final LinearLayout headerLayout;
    public final LinearLayout courseLayout;
    public final TextView courseCountText;
    public final ProgressBar progressBar;
    // listeners
    public final View.OnClickListener courseClickListener;

    /**
     * Maps five tagged views; the RecyclerView at index 3 goes to the superclass, and the rest are
     * kept in this class's fields.
     */
    public CourseListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CourseListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable slot count: 0 courses, 1 coursesCount, 2 coursesLoading.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
        );
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.courseLayout = (LinearLayout) bindings[1];
        this.courseLayout.setTag(null);
        this.courseCountText = (TextView) bindings[2];
        this.courseCountText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.courseList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        courseClickListener = new ClickListener(this, 1);
        // Bit 0x10 alone is enough for the first pass: it is in every mask of executeBindings, so
        // all three observables are read and the click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; others return false and change nothing.
        if (1 == variableId) {
            setViewModel((ProfilePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ProfilePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new presenter refreshes the list,
            // the count and the loading state, but the listener is not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 courses, 1 coursesCount, 2
        // coursesLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourses((ObservableList<AssessmentItem>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseCount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelCourses(ObservableList<AssessmentItem> ViewModelCourses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseCount(ObservableField<String> ViewModelCourseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(ObservableBoolean ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a change arriving mid-pass is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfilePresenter viewModel = this.viewModel;
        ObservableList<AssessmentItem> viewModelCourses = null;
        String viewModelCourseCountGet = null;
        boolean viewModelLoadingStateGet = false;
        ObservableField<String> viewModelCourseCount = null;
        int progressBarVisibility = 0;
        String courseCountTextValue = null;
        ObservableBoolean viewModelLoadingState = null;
        int courseListVisibility = 0;

        // 0x1f spans every bit that callers set; with nothing pending, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. With no presenter, null is registered in slot 0, which
            // drops the old list listener, and null is later handed to setEntryItems.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.courses
                viewModelCourses = (viewModel != null) ? viewModel.courses : null;
                updateRegistration(0, viewModelCourses);
            }
            // 0x1a: the count is passed as a format argument to R.string.courseCount, and the
            // string is looked up on each pass through this section even when the count is null.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.coursesCount
                        viewModelCourseCount = viewModel.coursesCount;
                    }
                    updateRegistration(1, viewModelCourseCount);


                    if (viewModelCourseCount != null) {
                        // read viewModel.courseCount.get()
                        viewModelCourseCountGet = viewModelCourseCount.get();
                    }


                    courseCountTextValue = courseCountText.getResources().getString(R.string.courseCount, viewModelCourseCountGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.coursesLoading
                        viewModelLoadingState = viewModel.coursesLoading;
                    }
                    // Slot 2 follows coursesLoading, so toggling it sets bit 0x4 through
                    // onChangeViewModelLoadingState.
                    updateRegistration(2, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.get()
                        viewModelLoadingStateGet = viewModelLoadingState.get();
                    }

                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelLoadingStateGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // the progress bar shows while loading, the list otherwise
                    progressBarVisibility = ((viewModelLoadingStateGet) ? (View.VISIBLE) : (View.GONE));
                    // A null presenter or observable leaves the flag false, so an unbound item
                    // shows the list and hides the progress bar.
                    courseListVisibility = ((viewModelLoadingStateGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Attached only on a full rebind, since the listener never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.courseLayout.setOnClickListener(courseClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                TextViewBindingAdapter.setText(this.courseCountText, courseCountTextValue);
        }
        // Both visibilities are written from the same flag, so exactly one of the two views shows.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
            this.courseList.setVisibility(courseListVisibility);
        }
        // Same mask as the read above, so setEntryItems only receives a freshly read list.
        if ((dirtyFlags & 0x19L) != 0) {

                BindingAdapters.setEntryItems(this.courseList, viewModelCourses);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Every click reaches showFollowers whatever its source id. The view must be a
        // ProfileView or the cast throws.
        ProfilePresenter viewModel = this.viewModel;
        if (viewModel != null) {
            ((ProfileView) viewModel.getView()).showFollowers();
        }
    }
    // bits of the parts that still need binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
