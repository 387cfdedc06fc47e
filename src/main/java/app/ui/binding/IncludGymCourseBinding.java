/*
 * Drives four course sections of a GymDetailViewModel from twelve observables, registered three
 * per section. Each section is a container, a count label and a RecyclerView. Setters and field
 * callbacks only set bits in mDirtyFlags. executeBindings clears those bits and, for each section,
 * refreshes the container visibility, count text or list whose bit is set; 0x1000 (new view model)
 * and 0x2000 (full rebind) force all of them. Count labels carry click listeners with source ids 1
 * to 4, which onClick maps back to a section.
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

import app.assessment.adapter.AssessmentItem;
import app.gym.detail.GymDetailViewModel;
import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;

import com.belrilia.setav.R;

/**
 * Binding of includ_gym_course, the gym's course panel: four sections (fixed, current, soon and
 * past courses), each with its visibility, its count, whose click opens the gym's course list of
 * that kind, and its list. Local fields, three a section in that order: visible, count text, list.
 */
public class IncludGymCourseBinding extends CategoryListBinding implements ClickListener.ClickCallback {
    public final LinearLayout rootLayout;
    /**
     * Indexed by section: 0 fixed, 1 current, 2 soon and 3 past, matching the view model fields
     * chosen in executeBindings.
     */
    public final LinearLayout[] sections = new LinearLayout[4];
    public final TextView[] countTexts = new TextView[4];
    public final View.OnClickListener[] countClicks = new View.OnClickListener[4];
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The course type each section's count opens: fixed courses have no dates, the others are
     * timed.
     */
    public static final String[] COURSE_TYPES = {"fixed", "timed", "timed", "timed"};

    public IncludGymCourseBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen tagged views: index 0 is the root, then section i has its container at 1 + 3i,
        // its count at 2 + 3i and its list at 3 + 3i, so the lists sit at 3, 6, 9 and 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private IncludGymCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12, (RecyclerView) bindings[3], (RecyclerView) bindings[6],
                (RecyclerView) bindings[9], (RecyclerView) bindings[12]);
        this.rootLayout = (LinearLayout) bindings[0];
        for (int i = 0; i < 4; i++) {
            sections[i] = (LinearLayout) bindings[1 + 3 * i];
            countTexts[i] = (TextView) bindings[2 + 3 * i];
            // The source id is the section index plus one, so onClick subtracts one to index
            // COURSE_TYPES.
            countClicks[i] = new ClickListener(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        GymDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Passes the section's type string to the view model's showError; with no view model
            // the click does nothing.
            viewModel.showError(COURSE_TYPES[sourceId - 1]);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 lies in every section's mask, so this redoes all twelve fields, and it is the
            // only bit that attaches the click listeners.
            mDirtyFlags = 0x2000L;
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
            // Bit 12 refreshes every section but, unlike 0x2000, leaves the click listeners as
            // they were attached.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 11) {
            return false;
        }
        synchronized (this) {
            // Example: the soon section's list changes as slot 8 and sets 0x100, which only the i
            // = 2 list check matches.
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
        if ((dirtyFlags & 0x2000L) != 0) {
            for (int i = 0; i < 4; i++) {
                countTexts[i].setOnClickListener(countClicks[i]);
            }
        }
        // Section i binds its list into recyclers[i], so this order must match the section order.
        RecyclerView[] recyclers = {categoryRecycler, courseRecycler, coachRecycler, trainerRecycler};
        for (int i = 0; i < 4; i++) {
            // bits 3i, 3i + 1 and 3i + 2 are this section's fields; 0x3000 a new view model or all
            if ((dirtyFlags & (0x3000L | 1L << 3 * i)) != 0) {
                ObservableBoolean visible = viewModel == null ? null
                        : i == 0 ? viewModel.fixedVisible : i == 1 ? viewModel.currentVisible
                        : i == 2 ? viewModel.soonVisible : viewModel.pastVisible;
                updateRegistration(3 * i, visible);
                // A section shows only when its flag is true; no view model or no flag hides it.
                sections[i].setVisibility(visible != null && visible.get() ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & (0x3000L | 1L << (3 * i + 1))) != 0) {
                ObservableField<String> count = viewModel == null ? null
                        : i == 0 ? viewModel.fixedCountText : i == 1 ? viewModel.currentCountText
                        : i == 2 ? viewModel.soonCountText : viewModel.pastCountText;
                updateRegistration(3 * i + 1, count);
                TextViewBindingAdapter.setText(countTexts[i], countTexts[i].getResources().getString(R.string.courseCount,
                        count != null ? count.get() : null));
            }
            if ((dirtyFlags & (0x3000L | 1L << (3 * i + 2))) != 0) {
                ObservableList<AssessmentItem> courses = viewModel == null ? null
                        : i == 0 ? viewModel.fixedCourseSelection : i == 1 ? viewModel.currentCourseSelection
                        : i == 2 ? viewModel.soonCourseSelection : viewModel.pastCourseSelection;
                updateRegistration(3 * i + 2, courses);
                BindingAdapters.setEntryItems(recyclers[i], courses);
            }
        }
    }
}
