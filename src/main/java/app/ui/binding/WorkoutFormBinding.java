/*
 * Binds a workout editing form to a WorkOutPresenter and sends taps on fourteen views back to that
 * presenter. The presenter's observable fields, booleans and lists are registered under local ids
 * 0 to 29. A change to one of them ORs bit 1<<id into dirtyFlags and asks for a rebind.
 * executeBindings takes a snapshot of the flags, recomputes only the values whose bits are set,
 * and then writes those values into the views. Bit 30 marks a new presenter and bit 31 marks a
 * full refresh; every value mask includes both bits, while the click listeners are attached under
 * bit 31 alone.
 */
package app.ui.binding;



import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilia.setav.R;
import com.rey.material.widget.ProgressView;

import app.ui.binding2.BindingAdapters;
import app.workout.item2.FilterItemViewModel;
import app.transaction.list.WorkOutPresenter;
import app.ui.generated.callback.ClickListener;

public class WorkoutFormBinding extends WorkoutFormBindingBase implements ClickListener.ClickCallback {

    /**
     * Bitmask of pending updates, guarded by synchronized(this). Bits 0 to 29 are the observable
     * ids used by onFieldChange and updateRegistration. Bit 30 (0x40000000) is set by setViewModel
     * and bit 31 (0x80000000) by invalidateAll. The starting value -1 sets all 64 bits, but the
     * constructor's invalidateAll replaces it with bit 31 alone before any binding pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Second flag word, guarded by the same lock. The methods here only set it to zero, in
     * executeBindings and invalidateAll, and test it in hasPendingBindings.
     */
    public long dirtyFlagsExtra = -1L;
    // views
    public final LinearLayout headerLayout;
    /**
     * Binding slot 1. A tap reaches onClick as id 1, which calls showEmpty on the presenter's
     * view.
     */
    public final LinearLayout contentLayout;
    /**
     * Binding slot 10. It shows image3, is visible only while image2 is non-empty, and a tap
     * selects item 3.
     */
    public final ImageView checkIconA;
    /**
     * Binding slot 11. It is shown together with progress3Text while uploading3 is true, and its
     * value comes from progress3.
     */
    public final ProgressView progress3View;
    public final TextView progress3Text;
    /**
     * Binding slot 13. It shows image4, is visible only while image3 is non-empty, and a tap
     * selects item 4.
     */
    public final ImageView iconA;
    public final ProgressView progress4View;
    public final TextView progress4Text;
    /**
     * Binding slot 16. It shows image5, is visible only while image4 is non-empty, and a tap
     * selects item 5.
     */
    public final ImageView iconB;
    public final ProgressView progress5View;
    public final TextView progress5Text;
    /**
     * Binding slot 2. It shows createWorkOut or editWorkOut, depending on whether the presenter's
     * category is empty.
     */
    public final TextView titleText;
    /**
     * Binding slot 20. Its tap arrives at onClick as id 7.
     */
    public final FrameLayout frameA;
    /**
     * Binding slots 21 to 26 hold the three level options and their labels. Taps set the level,
     * and the level field picks which option is highlighted.
     */
    public final LinearLayout beginnerOption;
    public final TextView beginnerLabel;
    public final LinearLayout intermediateOption;
    public final TextView intermediateLabel;
    public final LinearLayout professionalOption;
    public final TextView professionalLabel;
    /**
     * Binding slot 28. Its tap arrives at onClick as id 11.
     */
    public final FrameLayout frameD;
    /**
     * Binding slot 3. It is hidden while the presenter's loading flag is true, and loadingBarB is
     * shown in its place.
     */
    public final FrameLayout frameC;
    /**
     * Binding slots 32 to 35 hold the two publish toggles. Tapping toggleOptionA sets published to
     * false, and tapping toggleOptionB sets it to true.
     */
    public final LinearLayout toggleOptionA;
    public final TextView toggleLabelA;
    public final LinearLayout toggleOptionB;
    public final TextView toggleLabelB;
    /**
     * Binding slot 36. Its tap arrives at onClick as id 14, which calls showProgress on the
     * presenter's view.
     */
    public final LinearLayout optionRow;
    public final TextView actionText;
    /**
     * Binding slot 38. It is visible only while the flag from getLoadingState is true.
     */
    public final ProgressBar loadingBarA;
    /**
     * Binding slot 39. It is visible only while the presenter's loading flag is true.
     */
    public final ProgressBar loadingBarB;
    /**
     * Binding slot 4, the first image slot. It shows image1, and a tap selects item 1. Nothing in
     * this class binds its visibility.
     */
    public final ImageView iconC;
    public final ProgressView progress1View;
    public final TextView progress1Text;
    /**
     * Binding slot 7. It shows image2, is visible only while image1 is non-empty, and a tap
     * selects item 2.
     */
    public final ImageView iconD;
    public final ProgressView progress2View;
    public final TextView progress2Text;
    /**
     * The listener fields are built once in the constructor, and executeBindings attaches them to
     * views only when bit 31 is set. Each listener calls onClick with the fixed id it was built
     * with. The presenter is read when the tap happens, not when the listener is attached.
     */
    public final View.OnClickListener tapOptionA;
    public final View.OnClickListener tapIconA;
    public final View.OnClickListener tapOptionB;
    public final View.OnClickListener tapRowLayout;
    public final View.OnClickListener tapIconB;
    public final View.OnClickListener tapProfessional;
    public final View.OnClickListener tapRowX;
    public final View.OnClickListener tapFrameB;
    public final View.OnClickListener tapBeginner;
    public final View.OnClickListener tapIntermediate;
    public final View.OnClickListener tapIconLast;
    public final View.OnClickListener tapIconC;
    public final View.OnClickListener tapIconD;
    public final View.OnClickListener tapFrameA;

    /**
     * mapBindings walks the inflated tree and fills a 40-slot array, indexed 0 to 39, from the
     * views' binding tags. The casts in the private constructor assume each index holds that exact
     * view type. If a layout change moves a tag to a view of another type, the cast fails with
     * ClassCastException.
     */
    public WorkoutFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, null));
    }

    private WorkoutFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 30 is the count of local observable ids, matching cases 0 to 29 in
        // onFieldChange and registration ids 0 to 29 in executeBindings. The two EditTexts and
        // three RecyclerViews are handed to the base class, which exposes them as firstInput,
        // secondInput and the three lists cleared below.
        super(bindingComponent, root, 30
                , (EditText) bindings[27], (EditText) bindings[19]
                , (RecyclerView) bindings[30], (RecyclerView) bindings[29]
                , (RecyclerView) bindings[31]
        );
        // Each tag is cleared after lookup, which removes the marker that mapBindings read from
        // the view.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.checkIconA = (ImageView) bindings[10];
        this.checkIconA.setTag(null);
        this.progress3View = (ProgressView) bindings[11];
        this.progress3View.setTag(null);
        this.progress3Text = (TextView) bindings[12];
        this.progress3Text.setTag(null);
        this.iconA = (ImageView) bindings[13];
        this.iconA.setTag(null);
        this.progress4View = (ProgressView) bindings[14];
        this.progress4View.setTag(null);
        this.progress4Text = (TextView) bindings[15];
        this.progress4Text.setTag(null);
        this.iconB = (ImageView) bindings[16];
        this.iconB.setTag(null);
        this.progress5View = (ProgressView) bindings[17];
        this.progress5View.setTag(null);
        this.progress5Text = (TextView) bindings[18];
        this.progress5Text.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.frameA = (FrameLayout) bindings[20];
        this.frameA.setTag(null);
        this.beginnerOption = (LinearLayout) bindings[21];
        this.beginnerOption.setTag(null);
        this.beginnerLabel = (TextView) bindings[22];
        this.beginnerLabel.setTag(null);
        this.intermediateOption = (LinearLayout) bindings[23];
        this.intermediateOption.setTag(null);
        this.intermediateLabel = (TextView) bindings[24];
        this.intermediateLabel.setTag(null);
        this.professionalOption = (LinearLayout) bindings[25];
        this.professionalOption.setTag(null);
        this.professionalLabel = (TextView) bindings[26];
        this.professionalLabel.setTag(null);
        this.frameD = (FrameLayout) bindings[28];
        this.frameD.setTag(null);
        this.frameC = (FrameLayout) bindings[3];
        this.frameC.setTag(null);
        this.toggleOptionA = (LinearLayout) bindings[32];
        this.toggleOptionA.setTag(null);
        this.toggleLabelA = (TextView) bindings[33];
        this.toggleLabelA.setTag(null);
        this.toggleOptionB = (LinearLayout) bindings[34];
        this.toggleOptionB.setTag(null);
        this.toggleLabelB = (TextView) bindings[35];
        this.toggleLabelB.setTag(null);
        this.optionRow = (LinearLayout) bindings[36];
        this.optionRow.setTag(null);
        this.actionText = (TextView) bindings[37];
        this.actionText.setTag(null);
        this.loadingBarA = (ProgressBar) bindings[38];
        this.loadingBarA.setTag(null);
        this.loadingBarB = (ProgressBar) bindings[39];
        this.loadingBarB.setTag(null);
        this.iconC = (ImageView) bindings[4];
        this.iconC.setTag(null);
        this.progress1View = (ProgressView) bindings[5];
        this.progress1View.setTag(null);
        this.progress1Text = (TextView) bindings[6];
        this.progress1Text.setTag(null);
        this.iconD = (ImageView) bindings[7];
        this.iconD.setTag(null);
        this.progress2View = (ProgressView) bindings[8];
        this.progress2View.setTag(null);
        this.progress2Text = (TextView) bindings[9];
        this.progress2Text.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the library find the
        // instance from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 to 14 must match the case labels in onClick. Two listeners
        // sharing an id would run the same action.
        this.tapOptionA = new ClickListener(this, 12);
        // Each listener passes this binding as its callback, so a tap reaches onClick with the id
        // given here. For example, tapIconA carries 4; it is attached to checkIconA and ends in
        // selectItem(3).
        this.tapIconA = new ClickListener(this, 4);
        this.tapOptionB = new ClickListener(this, 13);
        this.tapRowLayout = new ClickListener(this, 1);
        this.tapIconB = new ClickListener(this, 5);
        this.tapProfessional = new ClickListener(this, 10);
        this.tapRowX = new ClickListener(this, 14);
        this.tapFrameB = new ClickListener(this, 11);
        this.tapBeginner = new ClickListener(this, 8);
        this.tapIntermediate = new ClickListener(this, 9);
        this.tapIconLast = new ClickListener(this, 2);
        this.tapIconC = new ClickListener(this, 6);
        this.tapIconD = new ClickListener(this, 3);
        this.tapFrameA = new ClickListener(this, 7);
        // This call comes after every listener field is assigned, because the pass it schedules is
        // the one that attaches those fields to views. invalidateAll sets dirtyFlags to bit 31
        // alone, replacing the initial -1.
        invalidateAll();
    }

    /**
     * Every branch reads the presenter field once into a local and does nothing when that local is
     * null. Taps that arrive before setViewModel, or after the presenter is set to null, are
     * therefore dropped. Each case ends in return, so none falls through into the next, and ids
     * outside 1 to 14 reach default and return without effect.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        WorkOutPresenter viewModel;
        switch (sourceId) {
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getView().showEmpty();
                }
                return;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Image slots are numbered from 1 in the order they fill: iconC (image1)
                    // selects 1, iconD selects 2, checkIconA selects 3, iconA selects 4 and iconB
                    // selects 5. The wiring in executeBindings ties each of these ids to its view.
                    viewModel.selectItem(1);
                }
                return;
            }
            case 3: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectItem(2);
                }
                return;
            }
            case 4: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectItem(3);
                }
                return;
            }
            case 5: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectItem(4);
                }
                return;
            }
            case 6: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectItem(5);
                }
                return;
            }
            case 7: {
                viewModel = this.viewModel;
                // the click has no effect
                if (viewModel != null && viewModel == null) {
                    throw null;
                }
                return;
            }
            // The level options pass these exact lowercase strings. The highlight in
            // executeBindings compares level against the same three strings, so both sides must
            // change together.
            case 8: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setLevel("beginner");
                }
                return;
            }
            case 9: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setLevel("intermediate");
                }
                return;
            }
            case 10: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setLevel("professional");
                }
                return;
            }
            case 11: {
                viewModel = this.viewModel;
                // the click has no effect
                if (viewModel != null && viewModel == null) {
                    throw null;
                }
                return;
            }
            case 12: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // published is an ObservableBoolean registered under id 4, so this set raises
                    // bit 0x10 through onFieldChange, and the next pass swaps the two toggle
                    // styles. ObservableBoolean notifies only when the value actually changes, so
                    // tapping the option that is already selected requests no rebind.
                    viewModel.published.set(false);
                }
                return;
            }
            case 13: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Sets published to true, which the next pass shows by drawing toggleOptionB
                    // with background_button and a white label.
                    viewModel.published.set(true);
                }
                return;
            }
            case 14: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getView().showProgress();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * The library calls this when a registered observable reports a change. indexBase is the local
     * id that was given to updateRegistration, and each id from 0 to 29 maps to bit 1<<id; for
     * example, id 9 (the category field) sets 0x200. fieldId 0 means the whole value changed. Any
     * other field id, or an id outside 0 to 29, returns false and requests no rebind. Returning
     * true makes the library schedule executeBindings.
     */
    @Override
    public boolean onFieldChange(int indexBase, Object field, int fieldId) {
        int index = indexBase;

        switch (index) {
            case 0: {
                // The cast must match the type registered under this id in executeBindings. A
                // mismatch throws ClassCastException before the flag is set. The local is only
                // cast and is not read afterwards.
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    // The flag is ORed under the same lock that executeBindings uses to take and
                    // clear the flags. A change that lands during a pass is therefore kept for the
                    // next pass.
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // Lists report every add, remove or replace with field id 0, so any edit to the
                // equipments list sets 0x2 and makes the next pass call setLinkItems again.
                androidx.databinding.ObservableList observable = (androidx.databinding.ObservableList) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                androidx.databinding.ObservableList observable = (androidx.databinding.ObservableList) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                androidx.databinding.ObservableList observable = (androidx.databinding.ObservableList) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
            case 21: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            }
            case 22: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            }
            case 23: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            }
            case 24: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            }
            case 25: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                return false;
            }
            case 26: {
                androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            }
            case 27: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000000L;
                    }
                    return true;
                }
                return false;
            }
            case 28: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000000L;
                    }
                    return true;
                }
                return false;
            }
            case 29: {
                androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) field;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Reached only for ids above 29 or below 0, and this class registers neither.
        return false;
    }

    /**
     * Only variable id 1 is recognised, the same id that setViewModel announces through
     * notifyPropertyChanged. A non-presenter object makes the cast throw ClassCastException, while
     * null passes the cast and clears the presenter. Any other id returns false, which tells the
     * caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((WorkOutPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 30 (0x40000000) is in every value mask of executeBindings. The next pass therefore
     * re-reads all 30 observables from the new presenter and re-registers them, or unregisters
     * them all when the presenter is null. Listeners are not reattached, because they read the
     * presenter when a tap happens. requestRebind only schedules the pass; it does not run it
     * here.
     */
    @Override
    public void setViewModel(WorkOutPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Runs in two phases. First, every value whose group bit is set is read from the presenter and
     * turned into text, a drawable, a colour or a visibility. Then each view is written under the
     * same mask that guarded its value. Values of groups that are not dirty stay at null or 0 and
     * are never applied, because their write is skipped by the same test.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. Changes that arrive while this pass
        // runs set fresh bits and schedule another pass, instead of being wiped at the end of this
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.dirtyFlagsExtra = 0L;
        }
        // The presenter is read once, so every group in this pass uses the same presenter even if
        // setViewModel runs meanwhile.
        WorkOutPresenter viewModel = this.viewModel;
        String progressText4;
        androidx.databinding.ObservableList<FilterItemViewModel> equipments;
        String title;
        String image3;
        int iconAVisibility;
        Drawable toggleOptionBBackground;
        int toggleLabelAColor;
        Drawable toggleOptionABackground;
        int toggleLabelBColor;
        int progress2Visibility;
        androidx.databinding.ObservableList<FilterItemViewModel> muscles;
        String image4;
        int iconBVisibility;
        int progress3Visibility;
        String actionTextValue;
        String titleTextValue;
        int progress1Visibility;
        androidx.databinding.ObservableList<FilterItemViewModel> exerciseTypes;
        Float progress3;
        String image5;
        String progressText1;
        String progressText5;
        String image1;
        int iconDVisibility;
        Float progress5;
        Float progress4;
        int contentVisibility;
        int loadingVisibility;
        int progress4Visibility;
        int frameCVisibility;
        int loadingBarBVisibility;
        Float progress1;
        String image2;
        int checkIconAVisibility;
        String description;
        String progressText2;
        int progress5Visibility;
        Float progress2;
        String progressText3;
        int professionalColor;
        Drawable professionalBackground;
        int intermediateColor;
        Drawable intermediateBackground;
        Drawable beginnerBackground;
        int beginnerColor;

        // The outer test covers only the low 32 bits. When none of them is set, the else branch
        // defaults every value, and every write below finds its mask clear.
        if ((dirtyFlags & 0xffffffffL) != 0L) {

            // Each group test combines the observable's own bit with bits 30 and 31; here,
            // 0xc0000001 is bit 0 (progressText4) plus 0x40000000 and 0x80000000. For example,
            // right after setViewModel only bit 30 is set, yet this test passes, as does every
            // other group test.
            if ((dirtyFlags & 0xc0000001L) != 0L) {
                androidx.databinding.ObservableField<String> progressText4Field = (viewModel != null) ? viewModel.progressText4 : null;
                // updateRegistration ties local id 0 to this observable. It drops any listener
                // left on a previous object under id 0, and a null argument only removes that
                // listener. The id must match case 0 in onFieldChange and the 0x1 bit.
                updateRegistration(0, progressText4Field);
                progressText4 = (progressText4Field != null) ? progressText4Field.get() : null;
            } else {
                // Default for a group that is not dirty. The write for progress4Text tests the
                // same mask, so this null never reaches the view.
                progressText4 = null;
            }
            if ((dirtyFlags & 0xc0000002L) != 0L) {
                equipments = (viewModel != null) ? viewModel.equipments : null;
                // A list is registered but not unwrapped; the list object itself is handed to
                // setLinkItems.
                updateRegistration(1, equipments);
            } else {
                equipments = null;
            }
            if ((dirtyFlags & 0xc0000004L) != 0L) {
                androidx.databinding.ObservableField<String> titleField = (viewModel != null) ? viewModel.title : null;
                updateRegistration(2, titleField);
                title = (titleField != null) ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xc0000008L) != 0L) {
                androidx.databinding.ObservableField<String> image3Field = (viewModel != null) ? viewModel.image3 : null;
                updateRegistration(3, image3Field);
                image3 = (image3Field != null) ? image3Field.get() : null;
                // A null or empty string counts as no image. Null gives length 0, so iconA becomes
                // GONE, while "x" gives length 1 and VISIBLE. Through this chain, each later slot
                // appears only once the slot before it holds an image.
                boolean hasImage3 = (image3 != null ? image3.length() : 0) != 0;
                if ((dirtyFlags & 0xc0000008L) != 0L) {
                    dirtyFlags |= hasImage3 ? 35184372088832L : 17592186044416L;
                }
                iconAVisibility = hasImage3 ? View.VISIBLE : View.GONE;
            } else {
                image3 = null;
                iconAVisibility = 0;
            }
            if ((dirtyFlags & 0xc0000010L) != 0L) {
                androidx.databinding.ObservableBoolean publishedField = (viewModel != null) ? viewModel.published : null;
                updateRegistration(4, publishedField);
                // A null presenter or a null field reads as false, which selects the unpublished
                // styles.
                boolean published = (publishedField != null) ? publishedField.get() : false;
                if ((dirtyFlags & 0xc0000010L) != 0L) {
                    if (published) {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 576460752303423488L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 288230376151711744L;
                    }
                }
                // When published is true, toggleOptionB gets background_button with a white label,
                // and toggleOptionA gets background_toggle with editTextTitleColor; false swaps
                // the two. Since tapping toggleOptionB sets published to true, the option tapped
                // is the one drawn with background_button.
                toggleOptionBBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toggleOptionB.getContext(),
                        published ? R.drawable.background_button : R.drawable.background_toggle);
                if (published) {
                    toggleLabelAColor = ViewDataBinding.getColorFromResource(this.toggleLabelA, R.color.editTextTitleColor);
                } else {
                    toggleLabelAColor = ViewDataBinding.getColorFromResource(this.toggleLabelA, R.color.white);
                }
                toggleOptionABackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toggleOptionA.getContext(),
                        published ? R.drawable.background_toggle : R.drawable.background_button);
                if (published) {
                    toggleLabelBColor = ViewDataBinding.getColorFromResource(this.toggleLabelB, R.color.white);
                } else {
                    toggleLabelBColor = ViewDataBinding.getColorFromResource(this.toggleLabelB, R.color.editTextTitleColor);
                }
            } else {
                toggleOptionABackground = null;
                toggleLabelBColor = 0;
                toggleOptionBBackground = null;
                toggleLabelAColor = 0;
            }
            if ((dirtyFlags & 0xc0000020L) != 0L) {
                androidx.databinding.ObservableBoolean uploading2Field = (viewModel != null) ? viewModel.uploading2 : null;
                updateRegistration(5, uploading2Field);
                // uploading2 controls progress2View and progress2Text together. False, including a
                // missing presenter or field, hides both with GONE.
                boolean uploading2 = (uploading2Field != null) ? uploading2Field.get() : false;
                if ((dirtyFlags & 0xc0000020L) != 0L) {
                    dirtyFlags |= uploading2 ? 8589934592L : 4294967296L;
                }
                progress2Visibility = uploading2 ? View.VISIBLE : View.GONE;
            } else {
                progress2Visibility = 0;
            }
            if ((dirtyFlags & 0xc0000040L) != 0L) {
                muscles = (viewModel != null) ? viewModel.muscles : null;
                updateRegistration(6, muscles);
            } else {
                muscles = null;
            }
            if ((dirtyFlags & 0xc0000080L) != 0L) {
                androidx.databinding.ObservableField<String> image4Field = (viewModel != null) ? viewModel.image4 : null;
                updateRegistration(7, image4Field);
                image4 = (image4Field != null) ? image4Field.get() : null;
                boolean hasImage4 = (image4 != null ? image4.length() : 0) != 0;
                if ((dirtyFlags & 0xc0000080L) != 0L) {
                    dirtyFlags |= hasImage4 ? 9007199254740992L : 4503599627370496L;
                }
                iconBVisibility = hasImage4 ? View.VISIBLE : View.GONE;
            } else {
                image4 = null;
                iconBVisibility = 0;
            }
            if ((dirtyFlags & 0xc0000100L) != 0L) {
                androidx.databinding.ObservableBoolean uploading3Field = (viewModel != null) ? viewModel.uploading3 : null;
                updateRegistration(8, uploading3Field);
                // uploading3 shows or hides progress3View and progress3Text as one pair. The
                // spinner's value and text are bound separately under ids 12 and 28.
                boolean uploading3 = (uploading3Field != null) ? uploading3Field.get() : false;
                if ((dirtyFlags & 0xc0000100L) != 0L) {
                    dirtyFlags |= uploading3 ? Long.MIN_VALUE : 4611686018427387904L;
                }
                progress3Visibility = uploading3 ? View.VISIBLE : View.GONE;
            } else {
                progress3Visibility = 0;
            }
            if ((dirtyFlags & 0xc0000200L) != 0L) {
                // This group reads viewModel.category, even though its locals are named level. The
                // level highlight further down reads viewModel.level under locals named category.
                androidx.databinding.ObservableField<String> levelField = (viewModel != null) ? viewModel.category : null;
                updateRegistration(9, levelField);
                String level = (levelField != null) ? levelField.get() : null;
                // category holds the edited workout's id: a null or empty one selects createWorkOut
                // for both titleText and actionText; any other value selects editWorkOut.
                boolean levelIsEmpty = (level != null ? level.length() : 0) == 0;
                if ((dirtyFlags & 0xc0000200L) != 0L) {
                    dirtyFlags |= levelIsEmpty ? 2305843009213693952L : 1152921504606846976L;
                }
                if (levelIsEmpty) {
                    // titleText and actionText receive the same string resource, each fetched
                    // through its own view's resources. For example, "" or null gives
                    // createWorkOut on both.
                    actionTextValue = this.actionText.getResources().getString(R.string.createWorkOut);
                } else {
                    actionTextValue = this.actionText.getResources().getString(R.string.editWorkOut);
                }
                titleTextValue = this.titleText.getResources()
                        .getString(levelIsEmpty ? R.string.createWorkOut : R.string.editWorkOut);
            } else {
                actionTextValue = null;
                titleTextValue = null;
            }
            if ((dirtyFlags & 0xc0000400L) != 0L) {
                androidx.databinding.ObservableBoolean uploading1Field = (viewModel != null) ? viewModel.uploading1 : null;
                updateRegistration(10, uploading1Field);
                boolean uploading1 = (uploading1Field != null) ? uploading1Field.get() : false;
                if ((dirtyFlags & 0xc0000400L) != 0L) {
                    dirtyFlags |= uploading1 ? 144115188075855872L : 72057594037927936L;
                }
                progress1Visibility = uploading1 ? View.VISIBLE : View.GONE;
            } else {
                progress1Visibility = 0;
            }
            if ((dirtyFlags & 0xc0000800L) != 0L) {
                // exerciseTypes is registered under id 11, so edits to it set 0x800 and refresh
                // only thirdList.
                exerciseTypes = (viewModel != null) ? viewModel.exerciseTypes : null;
                updateRegistration(11, exerciseTypes);
            } else {
                exerciseTypes = null;
            }
            if ((dirtyFlags & 0xc0001000L) != 0L) {
                androidx.databinding.ObservableField<Float> progress3Field = (viewModel != null) ? viewModel.progress3 : null;
                updateRegistration(12, progress3Field);
                // progress3 stays null when the presenter or field is missing, and it is passed to
                // setProgress unchanged.
                progress3 = (progress3Field != null) ? progress3Field.get() : null;
            } else {
                progress3 = null;
            }
            if ((dirtyFlags & 0xc0002000L) != 0L) {
                androidx.databinding.ObservableField<String> image5Field = (viewModel != null) ? viewModel.image5 : null;
                updateRegistration(13, image5Field);
                image5 = (image5Field != null) ? image5Field.get() : null;
            } else {
                image5 = null;
            }
            if ((dirtyFlags & 0xc0004000L) != 0L) {
                androidx.databinding.ObservableField<String> progressText1Field = (viewModel != null) ? viewModel.progressText1 : null;
                updateRegistration(14, progressText1Field);
                progressText1 = (progressText1Field != null) ? progressText1Field.get() : null;
            } else {
                progressText1 = null;
            }
            if ((dirtyFlags & 0xc0008000L) != 0L) {
                androidx.databinding.ObservableField<String> progressText5Field = (viewModel != null) ? viewModel.progressText5 : null;
                updateRegistration(15, progressText5Field);
                progressText5 = (progressText5Field != null) ? progressText5Field.get() : null;
            } else {
                progressText5 = null;
            }
            if ((dirtyFlags & 0xc0010000L) != 0L) {
                androidx.databinding.ObservableField<String> image1Field = (viewModel != null) ? viewModel.image1 : null;
                updateRegistration(16, image1Field);
                image1 = (image1Field != null) ? image1Field.get() : null;
                // image1 is the first slot. When it is non-empty, iconD becomes visible so that a
                // second image can be added; iconC itself always keeps its own visibility.
                boolean hasImage1 = (image1 != null ? image1.length() : 0) != 0;
                if ((dirtyFlags & 0xc0010000L) != 0L) {
                    dirtyFlags |= hasImage1 ? 137438953472L : 68719476736L;
                }
                iconDVisibility = hasImage1 ? View.VISIBLE : View.GONE;
            } else {
                image1 = null;
                iconDVisibility = 0;
            }
            if ((dirtyFlags & 0xc0020000L) != 0L) {
                androidx.databinding.ObservableField<Float> progress5Field = (viewModel != null) ? viewModel.progress5 : null;
                updateRegistration(17, progress5Field);
                progress5 = (progress5Field != null) ? progress5Field.get() : null;
            } else {
                progress5 = null;
            }
            if ((dirtyFlags & 0xc0040000L) != 0L) {
                androidx.databinding.ObservableField<Float> progress4Field = (viewModel != null) ? viewModel.progress4 : null;
                updateRegistration(18, progress4Field);
                progress4 = (progress4Field != null) ? progress4Field.get() : null;
            } else {
                progress4 = null;
            }
            if ((dirtyFlags & 0xc0080000L) != 0L) {
                // The flag from getLoadingState drives two opposite visibilities. True hides
                // actionText and the three lists and shows loadingBarA. False, including a null
                // presenter, shows the content and hides the bar. Because the flag is read through
                // a getter, the object registered under id 19 is whatever the getter returns on
                // this pass.
                androidx.databinding.ObservableBoolean flagField = (viewModel != null) ? viewModel.getLoadingState() : null;
                updateRegistration(19, flagField);
                boolean flag = (flagField != null) ? flagField.get() : false;
                if ((dirtyFlags & 0xc0080000L) != 0L) {
                    dirtyFlags |= flag ? 8796093022208L : 4398046511104L;
                }
                contentVisibility = flag ? View.GONE : View.VISIBLE;
                loadingVisibility = flag ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0xc0100000L) != 0L) {
                androidx.databinding.ObservableBoolean uploading4Field = (viewModel != null) ? viewModel.uploading4 : null;
                updateRegistration(20, uploading4Field);
                boolean uploading4 = (uploading4Field != null) ? uploading4Field.get() : false;
                if ((dirtyFlags & 0xc0100000L) != 0L) {
                    dirtyFlags |= uploading4 ? 34359738368L : 17179869184L;
                }
                progress4Visibility = uploading4 ? View.VISIBLE : View.GONE;
            } else {
                progress4Visibility = 0;
            }
            if ((dirtyFlags & 0xc0200000L) != 0L) {
                // viewModel.loading, registered as id 21, controls only frameC and loadingBarB.
                // True gives frameC GONE and loadingBarB VISIBLE, and false reverses both.
                androidx.databinding.ObservableBoolean selectedField = (viewModel != null) ? viewModel.loading : null;
                updateRegistration(21, selectedField);
                boolean selected = (selectedField != null) ? selectedField.get() : false;
                frameCVisibility = selected ? View.GONE : View.VISIBLE;
                loadingBarBVisibility = selected ? View.VISIBLE : View.GONE;
            } else {
                loadingBarBVisibility = 0;
                frameCVisibility = 0;
            }
            if ((dirtyFlags & 0xc0400000L) != 0L) {
                androidx.databinding.ObservableField<Float> progress1Field = (viewModel != null) ? viewModel.progress1 : null;
                updateRegistration(22, progress1Field);
                progress1 = (progress1Field != null) ? progress1Field.get() : null;
            } else {
                progress1 = null;
            }
            if ((dirtyFlags & 0xc0800000L) != 0L) {
                androidx.databinding.ObservableField<String> image2Field = (viewModel != null) ? viewModel.image2 : null;
                updateRegistration(23, image2Field);
                image2 = (image2Field != null) ? image2Field.get() : null;
                boolean hasImage2 = (image2 != null ? image2.length() : 0) != 0;
                if ((dirtyFlags & 0xc0800000L) != 0L) {
                    dirtyFlags |= hasImage2 ? 2199023255552L : 1099511627776L;
                }
                checkIconAVisibility = hasImage2 ? View.VISIBLE : View.GONE;
            } else {
                image2 = null;
                checkIconAVisibility = 0;
            }
            if ((dirtyFlags & 0xc1000000L) != 0L) {
                androidx.databinding.ObservableField<String> descriptionField = (viewModel != null) ? viewModel.description : null;
                updateRegistration(24, descriptionField);
                description = (descriptionField != null) ? descriptionField.get() : null;
            } else {
                description = null;
            }
            if ((dirtyFlags & 0xc2000000L) != 0L) {
                androidx.databinding.ObservableField<String> progressText2Field = (viewModel != null) ? viewModel.progressText2 : null;
                updateRegistration(25, progressText2Field);
                progressText2 = (progressText2Field != null) ? progressText2Field.get() : null;
            } else {
                progressText2 = null;
            }
            if ((dirtyFlags & 0xc4000000L) != 0L) {
                androidx.databinding.ObservableBoolean uploading5Field = (viewModel != null) ? viewModel.uploading5 : null;
                updateRegistration(26, uploading5Field);
                boolean uploading5 = (uploading5Field != null) ? uploading5Field.get() : false;
                // uploading5 hides or shows progress5View and progress5Text as a pair; a missing
                // field counts as false and hides both.
                progress5Visibility = uploading5 ? View.VISIBLE : View.GONE;
            } else {
                progress5Visibility = 0;
            }
            if ((dirtyFlags & 0xc8000000L) != 0L) {
                androidx.databinding.ObservableField<Float> progress2Field = (viewModel != null) ? viewModel.progress2 : null;
                updateRegistration(27, progress2Field);
                progress2 = (progress2Field != null) ? progress2Field.get() : null;
            } else {
                progress2 = null;
            }
            if ((dirtyFlags & 0xd0000000L) != 0L) {
                androidx.databinding.ObservableField<String> progressText3Field = (viewModel != null) ? viewModel.progressText3 : null;
                updateRegistration(28, progressText3Field);
                progressText3 = (progressText3Field != null) ? progressText3Field.get() : null;
            } else {
                progressText3 = null;
            }
            if ((dirtyFlags & 0xe0000000L) != 0L) {
                androidx.databinding.ObservableField<String> categoryField = (viewModel != null) ? viewModel.level : null;
                updateRegistration(29, categoryField);
                String category = (categoryField != null) ? categoryField.get() : null;
                boolean isProfessional;
                boolean isIntermediate;
                boolean isBeginner;
                // The comparison is exact and case-sensitive. A null category or any other text
                // leaves all three options unhighlighted, with backgroun_with_dark_border and
                // editTextTitleColor. The level options write level through setLevel, and this
                // highlight reads it.
                if (category != null) {
                    // For example, "intermediate" sets only isIntermediate. intermediateOption
                    // then gets background_select_green_item and a white label, while the other
                    // two options keep the dark border and editTextTitleColor.
                    isProfessional = category.equals("professional");
                    isIntermediate = category.equals("intermediate");
                    isBeginner = category.equals("beginner");
                } else {
                    isIntermediate = false;
                    isBeginner = false;
                    isProfessional = false;
                }
                if ((dirtyFlags & 0xe0000000L) != 0L) {
                    dirtyFlags |= isProfessional ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0xe0000000L) != 0L) {
                    dirtyFlags |= isIntermediate ? 36028797018963968L : 18014398509481984L;
                }
                if (isProfessional) {
                    professionalColor = ViewDataBinding.getColorFromResource(this.professionalLabel, R.color.white);
                } else {
                    professionalColor = ViewDataBinding.getColorFromResource(this.professionalLabel, R.color.editTextTitleColor);
                }
                professionalBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.professionalOption.getContext(),
                        !isProfessional ? R.drawable.backgroun_with_dark_border
                        : R.drawable.background_select_green_item);
                if (isIntermediate) {
                    intermediateColor = ViewDataBinding.getColorFromResource(this.intermediateLabel, R.color.white);
                } else {
                    intermediateColor = ViewDataBinding.getColorFromResource(this.intermediateLabel, R.color.editTextTitleColor);
                }
                if (isIntermediate) {
                    intermediateBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.intermediateOption.getContext(), R.drawable.background_select_green_item);
                } else {
                    intermediateBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.intermediateOption.getContext(), R.drawable.backgroun_with_dark_border);
                }
                if (isBeginner) {
                    beginnerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.beginnerOption.getContext(), R.drawable.background_select_green_item);
                } else {
                    beginnerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.beginnerOption.getContext(), R.drawable.backgroun_with_dark_border);
                }
                beginnerColor = ViewDataBinding.getColorFromResource(this.beginnerLabel,
                        isBeginner ? R.color.white : R.color.editTextTitleColor);
            } else {
                professionalColor = 0;
                intermediateColor = 0;
                beginnerColor = 0;
                beginnerBackground = null;
                intermediateBackground = null;
                professionalBackground = null;
            }
        } else {
            // No bit in 0 to 31 is dirty, so every value is defaulted. None of the writes below
            // fire, since each one tests a mask within those same bits.
            progress3Visibility = 0;
            progress4Visibility = 0;
            progress4 = null;
            image4 = null;
            progressText3 = null;
            checkIconAVisibility = 0;
            progress3 = null;
            iconBVisibility = 0;
            image3 = null;
            image2 = null;
            iconAVisibility = 0;
            description = null;
            title = null;
            toggleLabelBColor = 0;
            toggleLabelAColor = 0;
            loadingBarBVisibility = 0;
            frameCVisibility = 0;
            professionalColor = 0;
            intermediateColor = 0;
            beginnerColor = 0;
            progress5Visibility = 0;
            contentVisibility = 0;
            loadingVisibility = 0;
            iconDVisibility = 0;
            progress1Visibility = 0;
            progress2Visibility = 0;
            progressText4 = null;
            image5 = null;
            progress5 = null;
            progressText5 = null;
            titleTextValue = null;
            actionTextValue = null;
            beginnerBackground = null;
            intermediateBackground = null;
            professionalBackground = null;
            toggleOptionABackground = null;
            toggleOptionBBackground = null;
            image1 = null;
            progress1 = null;
            progressText1 = null;
            progress2 = null;
            progressText2 = null;
            equipments = null;
            muscles = null;
            exerciseTypes = null;
        }
        // Writes begin here, and each repeats its group's mask, so a view is touched only when its
        // source was recomputed in this pass. description goes to firstInput and title to
        // secondInput. TextViewBindingAdapter.setText skips the call when the text is unchanged.
        if ((dirtyFlags & 0xc1000000L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, description);
        }
        if ((dirtyFlags & 0xc0000004L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, title);
        }
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // Listener field names do not follow their views: tapIconB sits on iconA, tapIconC on
            // iconB, tapIconLast on iconC and tapIconA on checkIconA. The branch taken in
            // onClick depends only on the id each ClickListener was built with.
            this.contentLayout.setOnClickListener(tapRowLayout);
            // Only bit 31 attaches listeners. They are set on the first pass after construction
            // and again after each invalidateAll, but not after setViewModel alone. Rebinding the
            // same listener object to a view is a plain replace, so repeated passes leave one
            // listener per view.
            this.checkIconA.setOnClickListener(tapIconA);
            this.iconA.setOnClickListener(tapIconB);
            this.iconB.setOnClickListener(tapIconC);
            this.frameA.setOnClickListener(tapFrameA);
            this.beginnerOption.setOnClickListener(tapBeginner);
            this.intermediateOption.setOnClickListener(tapIntermediate);
            this.professionalOption.setOnClickListener(tapProfessional);
            this.frameD.setOnClickListener(tapFrameB);
            this.toggleOptionA.setOnClickListener(tapOptionA);
            this.toggleOptionB.setOnClickListener(tapOptionB);
            this.optionRow.setOnClickListener(tapRowX);
            this.iconC.setOnClickListener(tapIconLast);
            this.iconD.setOnClickListener(tapIconD);
        }
        // checkIconA's visibility follows image2, while iconD receives the image2 picture. Each
        // image group sets the picture of one slot and the visibility of the next slot.
        if ((dirtyFlags & 0xc0800000L) != 0L) {
            this.checkIconA.setVisibility(checkIconAVisibility);
            BindingAdapters.loadInsertImage(this.iconD, image2);
        }
        if ((dirtyFlags & 0xc0000008L) != 0L) {
            BindingAdapters.loadInsertImage(this.checkIconA, image3);
            this.iconA.setVisibility(iconAVisibility);
        }
        // startRotation is called whenever this group runs, whatever the new visibility is. The
        // view and its text share a single visibility value.
        if ((dirtyFlags & 0xc0000100L) != 0L) {
            this.progress3View.setVisibility(progress3Visibility);
            BindingAdapters.startRotation(this.progress3View);
            this.progress3Text.setVisibility(progress3Visibility);
        }
        if ((dirtyFlags & 0xc0001000L) != 0L) {
            BindingAdapters.setProgress(this.progress3View, progress3);
        }
        // progressText3 has its own group under 0xd0000000 (bit 28 plus bits 30 and 31), so the
        // text updates without re-running the visibility block above.
        if ((dirtyFlags & 0xd0000000L) != 0L) {
            TextViewBindingAdapter.setText(this.progress3Text, progressText3);
        }
        if ((dirtyFlags & 0xc0000080L) != 0L) {
            BindingAdapters.loadInsertImage(this.iconA, image4);
            this.iconB.setVisibility(iconBVisibility);
        }
        if ((dirtyFlags & 0xc0100000L) != 0L) {
            this.progress4View.setVisibility(progress4Visibility);
            BindingAdapters.startRotation(this.progress4View);
            this.progress4Text.setVisibility(progress4Visibility);
        }
        if ((dirtyFlags & 0xc0040000L) != 0L) {
            BindingAdapters.setProgress(this.progress4View, progress4);
        }
        if ((dirtyFlags & 0xc0000001L) != 0L) {
            TextViewBindingAdapter.setText(this.progress4Text, progressText4);
        }
        if ((dirtyFlags & 0xc0002000L) != 0L) {
            BindingAdapters.loadInsertImage(this.iconB, image5);
        }
        if ((dirtyFlags & 0xc4000000L) != 0L) {
            this.progress5View.setVisibility(progress5Visibility);
            BindingAdapters.startRotation(this.progress5View);
            this.progress5Text.setVisibility(progress5Visibility);
        }
        if ((dirtyFlags & 0xc0020000L) != 0L) {
            BindingAdapters.setProgress(this.progress5View, progress5);
        }
        if ((dirtyFlags & 0xc0008000L) != 0L) {
            TextViewBindingAdapter.setText(this.progress5Text, progressText5);
        }
        // Both texts change together under the category group, so they cannot disagree between
        // create and edit.
        if ((dirtyFlags & 0xc0000200L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.actionText, actionTextValue);
        }
        // All three level options are restyled together whenever the level group is dirty, even if
        // only one of their highlight states changed.
        if ((dirtyFlags & 0xe0000000L) != 0L) {
            ViewBindingAdapter.setBackground(this.beginnerOption, beginnerBackground);
            this.beginnerLabel.setTextColor(beginnerColor);
            ViewBindingAdapter.setBackground(this.intermediateOption, intermediateBackground);
            this.intermediateLabel.setTextColor(intermediateColor);
            ViewBindingAdapter.setBackground(this.professionalOption, professionalBackground);
            this.professionalLabel.setTextColor(professionalColor);
        }
        // frameC and loadingBarB are written together, always with opposite visibilities.
        if ((dirtyFlags & 0xc0200000L) != 0L) {
            this.frameC.setVisibility(frameCVisibility);
            this.loadingBarB.setVisibility(loadingBarBVisibility);
        }
        if ((dirtyFlags & 0xc0000010L) != 0L) {
            ViewBindingAdapter.setBackground(this.toggleOptionA, toggleOptionABackground);
            this.toggleLabelA.setTextColor(toggleLabelAColor);
            ViewBindingAdapter.setBackground(this.toggleOptionB, toggleOptionBBackground);
            this.toggleLabelB.setTextColor(toggleLabelBColor);
        }
        // actionText and the three lists share contentVisibility, so they are hidden and shown as
        // one group, while loadingBarA takes the opposite state.
        if ((dirtyFlags & 0xc0080000L) != 0L) {
            this.actionText.setVisibility(contentVisibility);
            this.loadingBarA.setVisibility(loadingVisibility);
            this.firstList.setVisibility(contentVisibility);
            this.secondList.setVisibility(contentVisibility);
            this.thirdList.setVisibility(contentVisibility);
        }
        // image1 goes to iconC, and its presence decides iconD's visibility, which opens the next
        // slot.
        if ((dirtyFlags & 0xc0010000L) != 0L) {
            BindingAdapters.loadInsertImage(this.iconC, image1);
            this.iconD.setVisibility(iconDVisibility);
        }
        if ((dirtyFlags & 0xc0000400L) != 0L) {
            this.progress1View.setVisibility(progress1Visibility);
            BindingAdapters.startRotation(this.progress1View);
            this.progress1Text.setVisibility(progress1Visibility);
        }
        if ((dirtyFlags & 0xc0400000L) != 0L) {
            BindingAdapters.setProgress(this.progress1View, progress1);
        }
        if ((dirtyFlags & 0xc0004000L) != 0L) {
            TextViewBindingAdapter.setText(this.progress1Text, progressText1);
        }
        if ((dirtyFlags & 0xc0000020L) != 0L) {
            this.progress2View.setVisibility(progress2Visibility);
            BindingAdapters.startRotation(this.progress2View);
            this.progress2Text.setVisibility(progress2Visibility);
        }
        if ((dirtyFlags & 0xc8000000L) != 0L) {
            BindingAdapters.setProgress(this.progress2View, progress2);
        }
        if ((dirtyFlags & 0xc2000000L) != 0L) {
            TextViewBindingAdapter.setText(this.progress2Text, progressText2);
        }
        // Each list view is handed the presenter's list. Any add, remove or replace in that
        // ObservableList reports field id 0 to onFieldChange and sets the list's bit (0x2, 0x40 or
        // 0x800), so the next pass calls setLinkItems again with that list. A null presenter
        // passes null.
        if ((dirtyFlags & 0xc0000002L) != 0L) {
            BindingAdapters.setLinkItems(this.firstList, equipments);
        }
        if ((dirtyFlags & 0xc0000040L) != 0L) {
            BindingAdapters.setLinkItems(this.secondList, muscles);
        }
        if ((dirtyFlags & 0xc0000800L) != 0L) {
            BindingAdapters.setLinkItems(this.thirdList, exerciseTypes);
        }
    }

    /**
     * Returns true while either flag word has any bit set. For example, it stays true from
     * construction (bit 31) until the first executeBindings clears the flags. It reads under the
     * same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 31, which every mask in executeBindings includes. The next pass therefore
     * recomputes every value, re-registers every observable and reattaches the click listeners.
     * Assigning instead of ORing drops any bits already pending, but bit 31 covers them all
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2147483648L;
            dirtyFlagsExtra = 0L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the pass collapse into one.
        requestRebind();
    }
}
