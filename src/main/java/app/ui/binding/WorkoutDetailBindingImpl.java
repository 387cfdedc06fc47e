/*
 * Fills three TextViews with a ProgramDetailPresenter's title, sets and description.
 * executeBindings registers description, sets and title in slots 0, 1 and 2, so their changes mark
 * bits 1, 2 and 4. setViewModel marks 8 and invalidateAll sets 16, and each text is rewritten only
 * when its own bit, 8 or 16 is set. The view pager and page indicator are only handed to the base
 * class and get no values here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.program.detail.ProgramDetailPresenter;

import com.belrilia.setav.R;
import com.belrilia.uI.workOutDetail.ViewPagerFixed;
import com.viewpagerindicator.CirclePageIndicator;

public class WorkoutDetailBindingImpl extends WorkoutDetailBindingBase {

    /**
     * Puts the pager and indicator, found by id, at slots 4 and 5 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first, until the constructor's invalidateAll replaces them with 16;
     * later reads and writes happen inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mainLayout;
    public final TextView titleText;
    public final TextView setsText;
    public final TextView descriptionText;

    static {
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }

    public WorkoutDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    private WorkoutDetailBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 3 reserves observable slots 0 to 2; slot 5 of bindings becomes the indicator and
        // slot 4 the pager.
        super(bindingComponent, root, 3
                , (CirclePageIndicator) bindings[5], (ViewPagerFixed) bindings[4]);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.setsText = (TextView) bindings[2];
        this.setsText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock lets changes that arrive during this pass
        // schedule a new one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        ProgramDetailPresenter viewModel = this.viewModel;
        // read viewModel.title.get()
        String title = null;
        // read viewModel.description.get()
        String description;
        // read viewModel.sets.get()
        String sets;

        if ((dirtyFlags & 31L) != 0) {
            // 25 is 16|8|1: description is re-read on its own change, a new presenter or a full
            // invalidation.
            if ((dirtyFlags & 25L) != 0) {
                ObservableField viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.description;
                } else {
                    viewModelDescription = null;
                }
                updateRegistration(0, viewModelDescription);
                if (viewModelDescription != null) {
                    description = (String) viewModelDescription.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // 26 is 16|8|2, the mask for sets.
            if ((dirtyFlags & 26L) != 0) {
                ObservableField viewModelSets;
                if (viewModel != null) {
                    viewModelSets = viewModel.sets;
                } else {
                    viewModelSets = null;
                }
                updateRegistration(1, viewModelSets);
                if (viewModelSets != null) {
                    sets = (String) viewModelSets.get();
                } else {
                    sets = null;
                }
            } else {
                sets = null;
            }
            // 28 is 16|8|4 for title. title is initialized null at its declaration, so this branch
            // and the outer else need no assignment, and a missing presenter or field clears
            // titleText.
            if ((dirtyFlags & 28L) != 0) {
                ObservableField viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    title = (String) viewModelTitle.get();
                }
            }
        } else {
            description = null;
            sets = null;
        }
        // Each text is written only under its own mask, so a title change (dirty 4) leaves sets
        // and description as they are.
        if ((dirtyFlags & 28L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 26L) != 0) {
            TextViewBindingAdapter.setText(this.setsText, sets);
        }
        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

    /**
     * Slots are 0 description, 1 sets, 2 title; true asks for a rebind, and any other slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDescription((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelSets((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change, marks bit 1; any other id returns false.
     */
    private boolean onChangeViewModelDescription(ObservableField viewModelDescription, int fieldId) {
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

    private boolean onChangeViewModelSets(ObservableField viewModelSets, int fieldId) {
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

    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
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
     * Only id 1 is accepted and cast to ProgramDetailPresenter; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel(((ProgramDetailPresenter) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 8 makes the next pass read all three fields of the new presenter and move the listeners
     * to them; a null presenter clears all three texts.
     */
    @Override
    public void setViewModel(ProgramDetailPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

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
     * Overwriting with 16 is enough, because 16 passes all three masks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
