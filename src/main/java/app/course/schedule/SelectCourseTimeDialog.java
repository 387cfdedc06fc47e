/*
 * Shows a dialog where the user picks either a fixed date range or a repeating length for a
 * course, and reports the choice to a Listener given at construction. onCreateView inflates the
 * bound layout, runs injection, seeds the view model's range prompt and hands itself to the view
 * model as its SelectCourseTimeContract. The date picker callbacks store the chosen dates in
 * fields that onSubmit later reads, and in timed mode submission is refused until an end date
 * exists. onSubmit maps each repeat option to a display title and a day count before calling the
 * listener and dismissing.
 */
package app.course.schedule;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.SingleItemBinding;
import dagger.android.support.AndroidSupportInjection;

import com.belrilia.setav.R;
import app.ui.base2.BaseDialogFragment;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * The lint check is suppressed because a constructor takes the listener, which is kept in a field
 * rather than in the arguments bundle, so a dialog recreated without it closes itself.
 */
@SuppressLint("ValidFragment")
public class SelectCourseTimeDialog extends BaseDialogFragment implements SelectCourseTimeContract {

    /**
     * Fragment tag used by show(FragmentManager); it is the simple class name, so every instance
     * shown that way shares one tag.
     */
    public String tag = SelectCourseTimeDialog.class.getSimpleName();
    /**
     * Not assigned anywhere in this class; onCreateView relies on it being non-null once
     * AndroidSupportInjection.inject(this) returns, since it is used on the following lines.
     */
    public SelectCourseTimeViewModel viewModel;
    /**
     * Generated binding for the inflated layout; its root is the view returned from onCreateView.
     */
    public SingleItemBinding binding;

    /**
     * Holds the second (end date) picker once showStartDatePicker has run; both picker callbacks
     * read this field at call time.
     */
    public PersianDatePickerDialog datePicker;
    /**
     * Receives the result in onSubmit; stays null when the fragment is recreated through the
     * no-argument constructor.
     */
    public Listener listener;
    /**
     * Start and end dates in slash form, set by the picker callbacks and joined into rangeText.
     */
    public String startDateText;
    public String endDateText;
    /**
     * Dash-separated dates passed to the listener in timed mode; endDateIso stays null until an
     * end date is picked, which onSubmit checks.
     */
    public String startDateIso;
    public String endDateIso;
    /**
     * Display text for the picked range, sent as the listener's duration argument in timed mode.
     */
    public String rangeText;

    /**
     * In timed mode fixedTime is null and startTime and endTime hold the dash dates; in repeating
     * modes duration is a title, fixedTime is a day count as a string, and the last two are null.
     */
    public interface Listener {
        void onTimeSelected(String duration, String fixedTime, String startTime, String endTime);
    }

    /**
     * Attaches an empty arguments bundle and stores the listener through the constructor, so the
     * listener lives only in this instance.
     */
    public static SelectCourseTimeDialog newInstance(Listener listener) {
        Bundle args = new Bundle();

        SelectCourseTimeDialog fragment = new SelectCourseTimeDialog(listener);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when the framework recreates the fragment, leaving listener null.
     */
    public SelectCourseTimeDialog() {
    }

    public SelectCourseTimeDialog(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dismisses only on recreation; without the savedInstanceState check a fresh instance
        // would also be tested here.
        if (savedInstanceState != null && listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_selecte_course_time_dialog,
                container,
                false
        );

        // Injection runs after inflation but before viewModel is first read; moving it later would
        // leave viewModel unset when the range text is seeded.
        AndroidSupportInjection.inject(this);
        View view = binding.getRoot();

        // Seeds the range text with the add-start-date prompt; the end picker callback overwrites
        // it once a range is chosen.
        viewModel.rangeText.set(getResources().getString(R.string.addStartDate));

        // The view model gets this dialog as its contract before the binding receives the view
        // model.
        viewModel.setView(this);
        binding.setViewModel(viewModel);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();

        // getDialog can return null, for example when the fragment is not shown as a dialog, so
        // the window is only touched when a dialog exists.
        if (dialog != null) {
            // Full width with height wrapping the content.
            dialog.getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );

            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onSubmit() {
        // When canSubmit ends false, neither the listener nor dismiss runs, so the dialog stays
        // open for another attempt.
        boolean canSubmit = true;

        // Only mode "timed" requires a date; any other mode value is treated as repeating.
        if (viewModel.mode.get().equals("timed")) {
            // Only the end date is checked; the end picker is shown only from the start picker's
            // callback, so a set endDateIso means startDateIso was set too.
            if (endDateIso == null) {
                canSubmit = false;
                showErrorToast(getResources().getString(R.string.selectDateError));
            }
        }

        if (canSubmit) {
            // Timed courses pass the picked date range; repeating ones pass a title and a length in days.
            if (viewModel.mode.get().equals("timed")) {
                // Example: after picking a start and then an end, rangeText is the two slash dates
                // joined, and the dash forms go as startTime and endTime.
                listener.onTimeSelected(rangeText, null, startDateIso, endDateIso);
            } else {
                String title, days;

                // repeatOption values map to fixed day counts: oneWeek to 7, aMonth to 30,
                // trimester to 90; an unrecognised value reports nothing yet still dismisses.
                if (viewModel.repeatOption.get().equals("oneWeek")) {
                    title = getResources().getString(R.string.oneWeek);
                    days = "7";
                    listener.onTimeSelected(title, days, null, null);
                } else if (viewModel.repeatOption.get().equals("aMonth")) {
                    title = getResources().getString(R.string.aMonth);
                    days = "30";
                    listener.onTimeSelected(title, days, null, null);
                } else if (viewModel.repeatOption.get().equals("trimester")) {
                    title = getResources().getString(R.string.trimester);
                    days = "90";
                    listener.onTimeSelected(title, days, null, null);
                } else if (viewModel.repeatOption.get().equals("customInterval")) {
                    // customInterval covers one to six days or one to eleven months, each month
                    // counted as 30 days, so fourMonth sends "120".
                    String interval = viewModel.customInterval.get();

                    // A value that matches no case sends nothing to the listener, but dismiss below
                    // still runs.
                    switch (interval) {
                        case "oneDay":
                            title = getResources().getString(R.string.oneDay);
                            days = "1";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "twoDay":
                            title = getResources().getString(R.string.twoDay);
                            days = "2";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "threeDay":
                            title = getResources().getString(R.string.threeDay);
                            days = "3";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "fourDay":
                            title = getResources().getString(R.string.fourDay);
                            days = "4";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "fiveDay":
                            title = getResources().getString(R.string.fiveDay);
                            days = "5";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "sixDay":
                            title = getResources().getString(R.string.sixDay);
                            days = "6";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "oneMonth":
                            title = getResources().getString(R.string.oneMonth);
                            days = "30";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "twoMonth":
                            title = getResources().getString(R.string.twoMonth);
                            days = "60";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "threeMonth":
                            title = getResources().getString(R.string.threeMonth);
                            days = "90";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "fourMonth":
                            title = getResources().getString(R.string.fourMonth);
                            days = "120";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "fiveMonth":
                            title = getResources().getString(R.string.fiveMonth);
                            days = "150";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "sixMonth":
                            title = getResources().getString(R.string.sixMonth);
                            days = "180";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "sevenMonth":
                            title = getResources().getString(R.string.sevenMonth);
                            days = "210";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "eightMonth":
                            title = getResources().getString(R.string.eightMonth);
                            days = "240";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "nineMonth":
                            title = getResources().getString(R.string.nineMonth);
                            days = "270";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "thenMonth":
                            title = getResources().getString(R.string.thenMonth);
                            days = "300";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                        case "elevenMonth":
                            title = getResources().getString(R.string.elevenMonth);
                            days = "330";
                            listener.onTimeSelected(title, days, null, null);
                            break;
                    }
                }
            }

            // Runs after every successful check in both modes, whether or not the listener was
            // called.
            dismiss();
        }
    }

    @Override
    public void onCancel() {
        // Cancelling reports nothing to the listener; the dialog is dismissed before hideKeyboard2
        // is called on activity.
        dismiss();
        activity.hideKeyboard2();
    }

    @Override
    public void showStartDatePicker() {
        // The start prompt toast appears before either picker is built.
        showInfoToast(getResources().getString(R.string.selectStartDate));

        // Two pickers are built here, and the field is reassigned to the second one before any
        // date can be picked. Both callbacks read the field when they run, so the first callback's
        // datePicker.setMinYear and datePicker.show() act on the second picker.
        datePicker = new PersianDatePickerDialog(requireContext());
        datePicker.setPositiveString("باشه");
        datePicker.setNegativeString("بیخیال");
        datePicker.setTodayButton("امروز");
        datePicker.setTodayButtonVisible(false);
        // Lowest year offered for the start date.
        datePicker.setMinYear(1300);
        datePicker.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        datePicker.setListener(new ir.hamsaa.persiandatepicker.Listener() {
            @Override
            public void onDateSelected(PersianCalendar date) {
                // The end date picker starts from the picked start year and opens right after.
                datePicker.setMinYear(date.getPersianYear());

                // The month counts from 1 and nothing is zero-padded. For example, month 3 and
                // day 7 end in "/3/7".
                startDateText = "" +
                        date.getPersianYear() +
                        '/' +
                        date.getPersianMonth() +
                        '/' +
                        date.getPersianDay();

                // Dash form, for example month 12 and day 5 end in "-12-5"; this is what the
                // listener receives as startTime.
                startDateIso = "" +
                        date.getPersianYear() +
                        '-' +
                        date.getPersianMonth() +
                        '-' +
                        date.getPersianDay();

                // Prompts for the end date; datePicker now holds the second picker, which is shown
                // next.
                showInfoToast(getResources().getString(R.string.selectEndDate));
                datePicker.show();
            }

            // Dismissing the start picker stores nothing and never opens the end picker.
            @Override
            public void onDismissed() {

            }
        });
        // Shows the start picker; the end picker built below is only shown later, from the start
        // picker's callback.
        datePicker.show();

        // Same texts and colour as the start picker but a separate listener; its minimum year is
        // replaced once a start date is chosen.
        datePicker = new PersianDatePickerDialog(requireContext());
        datePicker.setPositiveString("باشه");
        datePicker.setNegativeString("بیخیال");
        datePicker.setTodayButton("امروز");
        datePicker.setTodayButtonVisible(false);
        datePicker.setMinYear(1300);
        datePicker.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        datePicker.setListener(new ir.hamsaa.persiandatepicker.Listener() {
            @Override
            public void onDateSelected(PersianCalendar date) {
                // Picking an end date neither submits nor dismisses this dialog; onSubmit still
                // has to be triggered.
                endDateText = "" +
                        date.getPersianYear() +
                        '/' +
                        date.getPersianMonth() +
                        '/' +
                        date.getPersianDay();

                endDateIso = "" +
                        date.getPersianYear() +
                        '-' +
                        date.getPersianMonth() +
                        '-' +
                        date.getPersianDay();

                // The field copy is what onSubmit sends, while the view model copy updates the
                // bound layout and replaces the start prompt.
                rangeText = startDateText + " الی " + endDateText;
                viewModel.rangeText.set(rangeText);
            }

            // Dismissing the end picker keeps whatever dates were stored, including a start date
            // with no end.
            @Override
            public void onDismissed() {

            }
        });
    }

    /**
     * Shows the dialog under the tag field, so callers need not pass a tag.
     */
    public void show(FragmentManager manager) {
        super.show(manager, tag);
    }
}
