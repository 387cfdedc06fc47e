/*
 * Drives the home tab from a ValroTiaHomePresenter. Sixteen observed slots hold a loading flag,
 * seven section visibility flags and eight item lists, each tied to one bit of mDirtyFlags. A
 * field change or a new presenter sets bits and asks for a rebind. executeBindings takes and
 * clears the bits under the lock and redoes only the selected blocks; a new presenter or a full
 * rebind selects all of the data blocks. Taps on the six "see all" links come back through
 * onClick, which forwards them to the presenter's navigator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.valrotia.ValroTiaHomePresenter;
import app.valrotia.ValroTiaNavigator;

/**
 * Binds fragment_my_fit, the home tab, to a ValroTiaHomePresenter: the pull-to-refresh state, each
 * section's visibility and list, and the "see all" link of each section.
 */
public class FragmentValroTiaBinding extends MultiListBinding implements ClickListener.ClickCallback {

    // views
    public final LinearLayout recommendedSection;
    public final LinearLayout coachSection;
    public final LinearLayout courseSection;
    public final LinearLayout workOutSection;
    public final LinearLayout assessmentSection;
    public final LinearLayout gymSection;
    public final LinearLayout exerciseProgramSection;
    // the "see all" links, in the order of the click source ids 1 to 6
    public final TextView[] seeAllTexts;
    /**
     * Filled in the constructor with one ClickListener per link, using source ids 1 to 6, with
     * index i matching seeAllTexts[i].
     */
    public final View.OnClickListener[] seeAllListeners = new View.OnClickListener[6];
    /**
     * Bits 0x1 to 0x8000 are the sixteen observed fields in the order of their registration slots
     * (loading, seven visibility flags, eight lists), 0x10000 is a new view model and 0x20000 a full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentValroTiaBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 22 slots: the refresh layout is at 0, and the sections, links and lists are at
        // 1 to 21, read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, null));
    }

    private FragmentValroTiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sixteen observed fields, matching the registration slots 0 to 15 used in
        // executeBindings.
        super(bindingComponent, root, 16
                , (SwipeRefreshLayout) bindings[0]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[12]);
        this.recommendedSection = (LinearLayout) bindings[2];
        this.coachSection = (LinearLayout) bindings[4];
        this.courseSection = (LinearLayout) bindings[7];
        this.workOutSection = (LinearLayout) bindings[10];
        this.assessmentSection = (LinearLayout) bindings[13];
        this.gymSection = (LinearLayout) bindings[16];
        this.exerciseProgramSection = (LinearLayout) bindings[19];
        this.seeAllTexts = new TextView[]{(TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[20]};
        // Clears the tag on every mapped view, slot 0 included. Each of the 22 slots is expected
        // to hold a view, since a null entry would throw here.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        for (int i = 0; i < seeAllListeners.length; i++) {
            seeAllListeners[i] = new ClickListener(this, i + 1);
        }
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds every block and attaches the link
        // listeners.
        invalidateAll();
    }

    /**
     * Source ids 1 to 6 are the "see all" links of the coach, course, workout, assessment, gym and
     * exercise-program sections. With no view model or no view attached, a tap does nothing.
     */
    @Override
    public void onClick(int sourceId, View view) {
        ValroTiaHomePresenter viewModel = this.viewModel;
        // The navigator is fetched at tap time, so a tap always goes to the presenter that is
        // current at that moment.
        ValroTiaNavigator navigator = viewModel != null ? viewModel.getView() : null;
        if (navigator == null) {
            return;
        }
        // Ids outside 1 to 6 match no case and do nothing.
        switch (sourceId) {
            case 1:
                navigator.openCoaches();
                break;
            case 2:
                navigator.openCourses();
                break;
            case 3:
                navigator.openWorkouts();
                break;
            case 4:
                navigator.openAssessment();
                break;
            case 5:
                navigator.openGyms();
                break;
            case 6:
                navigator.openExercises();
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // Any other type for variable 1 fails with a ClassCastException.
            setViewModel((ValroTiaHomePresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ValroTiaHomePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10000 is in every data block's mask but not in the listener block's mask. A
            // new presenter therefore rebinds all data without reattaching the links.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A list reports every change as fieldId 0; a flag reports a new value as fieldId 0.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 16) {
            return false;
        }
        synchronized (this) {
            // Example: coursesVisible sits in slot 3, so its change sets 1 << 3 = 0x8, which the
            // section loop checks for index 2.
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
        ValroTiaHomePresenter viewModel = this.viewModel;
        // Covers a new presenter (0x10000) and a full rebind (0x20000). OR-ing it into each
        // block's own bit makes either one redo every data block.
        long rebind = 0x30000L;
        if ((dirtyFlags & (0x1L | rebind)) != 0L) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(0, loading);
            // With no presenter, or no loading field, the refresh indicator is turned off.
            refreshLayout.setRefreshing(loading != null && loading.get());
        }
        LinearLayout[] sections = {recommendedSection, coachSection, courseSection, workOutSection,
                assessmentSection, gymSection, exerciseProgramSection};
        // With no presenter the seven flags are null, so each registration slot is cleared and
        // each section is hidden. The order here must match the sections array and the slot
        // numbering.
        ObservableBoolean[] flags = viewModel == null ? new ObservableBoolean[7] : new ObservableBoolean[]{
                viewModel.recommendedsVisible, viewModel.coachesVisible, viewModel.coursesVisible,
                viewModel.workOutsVisible, viewModel.assessmentsVisible, viewModel.gymsVisible,
                viewModel.exerciseProgramsVisible};
        for (int i = 0; i < sections.length; i++) {
            // Section i uses slot and bit i + 1; for example, the gym section, index 5, watches
            // slot 6 and bit 0x40.
            if ((dirtyFlags & ((1L << (i + 1)) | rebind)) != 0L) {
                updateRegistration(i + 1, flags[i]);
                sections[i].setVisibility(flags[i] != null && flags[i].get() ? View.VISIBLE : View.GONE);
            }
        }
        // The eight lists use slots 8 to 15, each with bit 1 << slot, running from 0x100 to
        // 0x8000.
        if ((dirtyFlags & (0x100L | rebind)) != 0L) {
            ObservableList list = viewModel != null ? viewModel.coachClicks : null;
            updateRegistration(8, list);
            // The adapter call is skipped for a null list, so a recycler keeps its current
            // contents when there is no presenter.
            if (list != null) BindingAdapters.setHomeMemberItems(sessionRecycler, viewModel.coachClicks);
        }
        if ((dirtyFlags & (0x200L | rebind)) != 0L) {
            ObservableList list = viewModel != null ? viewModel.courseClicks : null;
            updateRegistration(9, list);
            if (list != null) BindingAdapters.setHomeItems(monthRecycler, viewModel.courseClicks);
        }
        if ((dirtyFlags & (0x400L | rebind)) != 0L) {
            ObservableList list = viewModel != null ? viewModel.workOutClicks : null;
            updateRegistration(10, list);
            if (list != null) BindingAdapters.setRecordItems(historyRecycler, viewModel.workOutClicks);
        }
        if ((dirtyFlags & (0x800L | rebind)) != 0L) {
            ObservableList list = viewModel != null ? viewModel.assessmentClicks : null;
            updateRegistration(11, list);
            if (list != null) BindingAdapters.setGroupEntryItems(weekRecycler, viewModel.assessmentClicks);
        }
        if ((dirtyFlags & (0x1000L | rebind)) != 0L) {
            ObservableList list = viewModel != null ? viewModel.gymClicks : null;
            updateRegistration(12, list);
            if (list != null) BindingAdapters.setMemberItems(exerciseRecycler, viewModel.gymClicks);
        }
        if ((dirtyFlags & (0x2000L | rebind)) != 0L) {
            ObservableList list = viewModel != null ? viewModel.exerciseProgramClicks : null;
            updateRegistration(13, list);
            if (list != null) BindingAdapters.setBrowseItems(planRecycler, viewModel.exerciseProgramClicks);
        }
        if ((dirtyFlags & (0x4000L | rebind)) != 0L) {
            ObservableList list = viewModel != null ? viewModel.recommendedClicks : null;
            updateRegistration(14, list);
            if (list != null) BindingAdapters.setBlockItems(noteRecycler, viewModel.recommendedClicks);
        }
        if ((dirtyFlags & (0x8000L | rebind)) != 0L) {
            ObservableList list = viewModel != null ? viewModel.categoryClicks : null;
            updateRegistration(15, list);
            if (list != null) BindingAdapters.setPaneCardItems(dayRecycler, viewModel.categoryClicks);
        }
        // The listeners never change, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Index i pairs link i with source id i + 1, which onClick maps to a navigator
            // destination.
            for (int i = 0; i < seeAllTexts.length; i++) {
                seeAllTexts[i].setOnClickListener(seeAllListeners[i]);
            }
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
            // Assigns instead of ORs. The full-rebind bit selects every block, so pending bits add
            // nothing.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }
}
