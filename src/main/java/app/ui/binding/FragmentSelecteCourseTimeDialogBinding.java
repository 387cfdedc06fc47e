/*
 * Turns the three observed strings of the schedule dialog's view model into what the user sees,
 * and sends taps back to that model. Setting the model, or a change to one of the fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock and redoes only the blocks those bits select. The constructor maps the views, fills the
 * interval spinner and builds one callback per tappable view, then ends with invalidateAll, so the
 * first pass also attaches the listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrilia.setav.R;

import app.course.schedule.SelectCourseTimeContract;
import app.course.schedule.SelectCourseTimeViewModel;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.ItemSelectedListener;

/**
 * Binds the course schedule dialog (fragment_selecte_course_time_dialog): a date range ("timed")
 * or a repeating length ("fixed": one week, a month, a trimester or a custom interval picked from
 * the spinner). Submit, cancel and the range text go to the dialog. Dirty bits: 0x1 mode, 0x2
 * repeat option, 0x4 range text, 0x8 new view model, 0x10 full rebind.
 */
public class FragmentSelecteCourseTimeDialogBinding extends SingleItemBinding
        implements ClickListener.ClickCallback, ItemSelectedListener.ItemSelectedCallback {

    /** The custom interval keys the dialog knows, in the spinner's order. */
    public static final String[] INTERVALS = {"oneDay", "twoDay", "threeDay", "fourDay", "fiveDay", "sixDay",
            "oneMonth", "twoMonth", "threeMonth", "fourMonth", "fiveMonth", "sixMonth", "sevenMonth",
            "eightMonth", "nineMonth", "thenMonth", "elevenMonth"};
    /**
     * Resource ids of the spinner's labels, kept in the same order and count as INTERVALS (17
     * each). Spinner position i shows the title at index i, and onItemSelected turns that same
     * position into INTERVALS[i], so changing the order of one array without the other sends the
     * wrong key.
     */
    private static final int[] INTERVAL_TITLES = {R.string.oneDay, R.string.twoDay, R.string.threeDay,
            R.string.fourDay, R.string.fiveDay, R.string.sixDay, R.string.oneMonth, R.string.twoMonth,
            R.string.threeMonth, R.string.fourMonth, R.string.fiveMonth, R.string.sixMonth, R.string.sevenMonth,
            R.string.eightMonth, R.string.nineMonth, R.string.thenMonth, R.string.elevenMonth};

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces that with the
     * full-rebind bit alone, so the first executeBindings runs every block.
     */
    public long mDirtyFlags = -1L;
    public final TextView timedButton;
    public final TextView fixedButton;
    public final LinearLayout timedSection;
    public final TextView rangeText;
    public final LinearLayout fixedSection;
    public final TextView oneWeekButton;
    public final TextView aMonthButton;
    public final TextView trimesterButton;
    public final TextView customIntervalButton;
    public final Spinner intervalSpinner;
    public final TextView submitButton;
    public final TextView cancelButton;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener8;
    public final View.OnClickListener clickListener9;
    public final AdapterViewBindingAdapter.OnItemSelected intervalSelectedListener;

    public FragmentSelecteCourseTimeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 13 binding slots; the private constructor reads the views from slots 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private FragmentSelecteCourseTimeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed values: mode, repeat option and range text, local ids 0 to 2.
        super(bindingComponent, root, 3);
        this.timedButton = (TextView) bindings[1];
        this.fixedButton = (TextView) bindings[2];
        this.timedSection = (LinearLayout) bindings[3];
        this.rangeText = (TextView) bindings[4];
        this.fixedSection = (LinearLayout) bindings[5];
        this.oneWeekButton = (TextView) bindings[6];
        this.aMonthButton = (TextView) bindings[7];
        this.trimesterButton = (TextView) bindings[8];
        this.customIntervalButton = (TextView) bindings[9];
        this.intervalSpinner = (Spinner) bindings[10];
        this.submitButton = (TextView) bindings[11];
        this.cancelButton = (TextView) bindings[12];
        // The titles are resolved from the root's resources once, here, and the spinner keeps that
        // array for the life of this binding.
        String[] titles = new String[INTERVAL_TITLES.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = root.getResources().getString(INTERVAL_TITLES[i]);
        }
        intervalSpinner.setAdapter(new ArrayAdapter<>(root.getContext(), android.R.layout.simple_spinner_dropdown_item, titles));
        setRootTag(root);
        // Each ClickListener carries its source id back to onClick, which switches on it: 1 and 2
        // pick the mode, 3 is the range text, 4 to 7 are the repeat options, 8 is submit and 9 is
        // cancel. Id 10 goes to the spinner's item-selected callback.
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener7 = new ClickListener(this, 7);
        this.clickListener8 = new ClickListener(this, 8);
        this.clickListener9 = new ClickListener(this, 9);
        this.intervalSelectedListener = new ItemSelectedListener(this, 10);
        // Runs last, so the full-rebind bit is set only after every view and listener field
        // exists; the rebind it requests attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted.
        if (1 == variableId) {
            // A variable of any other type fails here with a ClassCastException.
            setViewModel((SelectCourseTimeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SelectCourseTimeViewModel viewModel) {
        this.mViewModel = viewModel;
        // The lock guards mDirtyFlags because field changes can arrive from other threads.
        // executeBindings reads and clears it under the same lock, so a bit set meanwhile waits
        // for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells this binding's own property listeners that variable 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The full-rebind bit is part of every block's mask, so it
            // already covers any pending bits.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole value changed, counts; local id n marks bit 1 << n.
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Example: repeatOption is local id 1, so its change sets 0x2, which the 0x1a mask in
            // executeBindings picks up.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SelectCourseTimeViewModel viewModel = this.mViewModel;
        // Every click does nothing until a view model is set.
        if (viewModel == null) {
            return;
        }
        // Ids outside 1 to 9 match no case and do nothing.
        switch (sourceId) {
            case 1:
                viewModel.setMode("timed");
                break;
            case 2:
                viewModel.setMode("fixed");
                break;
            case 3:
                // A tap on the range text opens the start date picker instead of editing the text.
                viewModel.getView().showStartDatePicker();
                break;
            case 4:
                viewModel.setRepeatOption("oneWeek");
                break;
            case 5:
                viewModel.setRepeatOption("aMonth");
                break;
            case 6:
                viewModel.setRepeatOption("trimester");
                break;
            case 7:
                viewModel.setRepeatOption("customInterval");
                break;
            case 8:
                viewModel.getView().onSubmit();
                break;
            case 9:
                viewModel.getView().onCancel();
                break;
        }
    }

    @Override
    public void onItemSelected(int sourceId, AdapterView<?> parent, View view, int position, long id) {
        SelectCourseTimeViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // position indexes INTERVALS directly and relies on the adapter built from
            // INTERVAL_TITLES in the same order; for example, position 6 selects "oneMonth". The
            // source id is not read, and with no view model the selection is dropped.
            viewModel.setCustomInterval(INTERVALS[position]);
        }
    }

    /**
     * Full opacity marks the chosen button, and 0.4 dims every other one.
     */
    private static float selectedAlpha(boolean selected) {
        return selected ? 1f : 0.4f;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectCourseTimeViewModel viewModel = this.mViewModel;
        // 0x19 is mode (0x1), new view model (0x8) and full rebind (0x10). The other masks swap in
        // 0x2 or 0x4 the same way, so a change to one field redoes only its own block. Each block
        // re-registers its field first, so a new view model moves the observer onto that model's
        // field.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> mode = viewModel != null ? viewModel.mode : null;
            updateRegistration(0, mode);
            // Any mode other than "timed", including null before a view model is set, shows the
            // fixed section and lights the fixed button. The two sections are never visible
            // together.
            boolean timed = mode != null && "timed".equals(mode.get());
            timedSection.setVisibility(timed ? View.VISIBLE : View.GONE);
            fixedSection.setVisibility(timed ? View.GONE : View.VISIBLE);
            timedButton.setAlpha(selectedAlpha(timed));
            fixedButton.setAlpha(selectedAlpha(!timed));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> repeatOption = viewModel != null ? viewModel.repeatOption : null;
            updateRegistration(1, repeatOption);
            // A null or unknown option dims all four buttons and hides the spinner; the spinner
            // shows only for "customInterval".
            String option = repeatOption != null ? repeatOption.get() : null;
            oneWeekButton.setAlpha(selectedAlpha("oneWeek".equals(option)));
            aMonthButton.setAlpha(selectedAlpha("aMonth".equals(option)));
            trimesterButton.setAlpha(selectedAlpha("trimester".equals(option)));
            customIntervalButton.setAlpha(selectedAlpha("customInterval".equals(option)));
            intervalSpinner.setVisibility("customInterval".equals(option) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> range = viewModel != null ? viewModel.rangeText : null;
            updateRegistration(2, range);
            TextViewBindingAdapter.setText(rangeText, range != null ? range.get() : null);
        }
        // The listeners dispatch through whatever mViewModel holds at tap time. They are therefore
        // attached only on a full rebind and not again when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            timedButton.setOnClickListener(clickListener1);
            fixedButton.setOnClickListener(clickListener2);
            rangeText.setOnClickListener(clickListener3);
            oneWeekButton.setOnClickListener(clickListener4);
            aMonthButton.setOnClickListener(clickListener5);
            trimesterButton.setOnClickListener(clickListener6);
            customIntervalButton.setOnClickListener(clickListener7);
            submitButton.setOnClickListener(clickListener8);
            cancelButton.setOnClickListener(clickListener9);
            intervalSpinner.setOnItemSelectedListener(
                    new AdapterViewBindingAdapter.OnItemSelectedComponentListener(intervalSelectedListener, null, null));
        }
    }
}
