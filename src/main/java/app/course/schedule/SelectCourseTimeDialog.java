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
import c.f.a.c.f.o.l_2;

import com.belrilia.setav.R;
import com.belrilia.uI.createCourse.CreateCourseActivity;

import app.ui.base2.BaseDialogFragment;

import h.a.a.e_2;

/**
 * The lint check is suppressed because the only constructor takes the listener, which is kept in a
 * field rather than in the arguments bundle.
 */
@SuppressLint("ValidFragment")
public class SelectCourseTimeDialog extends BaseDialogFragment implements SelectCourseTimeContract {

    /**
     * Passed with the manager in show(), so the tag is always the simple class name.
     */
    public String tag = SelectCourseTimeDialog.class.getSimpleName();
    public SelectCourseTimeViewModel viewModel;
    public SingleItemBinding binding;

    public e_2 datePicker;
    public Listener listener;
    public String startDateText;
    public String endDateText;
    public String startDateIso;
    public String endDateIso;
    public String rangeText;

    public interface Listener {
    }

    /**
     * The arguments bundle is always empty; everything the dialog needs comes through the
     * constructor.
     */
    public static SelectCourseTimeDialog newInstance(Listener listener) {
        Bundle args = new Bundle();

        SelectCourseTimeDialog fragment = new SelectCourseTimeDialog(listener);
        fragment.V0(args);
        return fragment;
    }

    public SelectCourseTimeDialog(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View x0(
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

        l_2.x0(this);
        View view = binding.f;

        // The placeholder text goes in before the view model is bound, so the bound view shows it
        // until a full range is picked.
        viewModel.rangeText.set(i0().getString(R.string.addStartDate));

        viewModel.setView(this);
        binding.setViewModel(viewModel);

        return view;
    }

    @Override
    public void H0() {
        super.H0();

        // This may be null; in that case the window is left as it is.
        final Dialog dialog = this.f0;

        if (dialog != null) {
            // Full width and wrapped height, with a transparent background so only the inflated
            // layout is drawn.
            dialog.getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onSubmit() {
        // In timed mode, submitting needs an end date. The other modes need no extra check.
        boolean canSubmit = true;

        if (viewModel.mode.b.equals("timed")) {
            // endDateIso is only set in the second picker's callback, so a timed course cannot be
            // submitted until both dates have been picked.
            if (endDateIso == null) {
                canSubmit = false;
                showErrorToast(i0().getString(R.string.selectDateError));
            }
        }

        // Every listener call casts to CreateCourseActivity.CourseTimeListener, so the listener
        // passed to newInstance must be of that type or the cast throws. Listener itself declares
        // nothing.
        if (canSubmit) {
            // Timed courses pass the picked date range; repeating ones pass a title and a length in days.
            if (viewModel.mode.b.equals("timed")) {
                ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(rangeText, null, startDateIso, endDateIso);
            } else {
                // Months count as 30 days each, e.g. "fiveMonth" gives 5 × 30 = 150. The days are
                // passed as text, not as a number.
                String title, days;

                if (viewModel.repeatOption.b.equals("oneWeek")) {
                    title = i0().getString(R.string.oneWeek);
                    days = "7";
                    ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                } else if (viewModel.repeatOption.b.equals("aMonth")) {
                    title = i0().getString(R.string.aMonth);
                    days = "30";
                    ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                } else if (viewModel.repeatOption.b.equals("trimester")) {
                    title = i0().getString(R.string.trimester);
                    days = "90";
                    ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                } else if (viewModel.repeatOption.b.equals("customInterval")) {
                    String interval = viewModel.customInterval.b;

                    // A value that matches no case sends nothing to the listener, but f1 below
                    // still runs.
                    switch (interval) {
                        case "oneDay":
                            title = i0().getString(R.string.oneDay);
                            days = "1";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "twoDay":
                            title = i0().getString(R.string.twoDay);
                            days = "2";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "threeDay":
                            title = i0().getString(R.string.threeDay);
                            days = "3";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "fourDay":
                            title = i0().getString(R.string.fourDay);
                            days = "4";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "fiveDay":
                            title = i0().getString(R.string.fiveDay);
                            days = "5";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "sixDay":
                            title = i0().getString(R.string.sixDay);
                            days = "6";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "oneMonth":
                            title = i0().getString(R.string.oneMonth);
                            days = "30";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "twoMonth":
                            title = i0().getString(R.string.twoMonth);
                            days = "60";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "threeMonth":
                            title = i0().getString(R.string.threeMonth);
                            days = "90";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "fourMonth":
                            title = i0().getString(R.string.fourMonth);
                            days = "120";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "fiveMonth":
                            title = i0().getString(R.string.fiveMonth);
                            days = "150";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "sixMonth":
                            title = i0().getString(R.string.sixMonth);
                            days = "180";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "sevenMonth":
                            title = i0().getString(R.string.sevenMonth);
                            days = "210";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "eightMonth":
                            title = i0().getString(R.string.eightMonth);
                            days = "240";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "nineMonth":
                            title = i0().getString(R.string.nineMonth);
                            days = "270";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        // The key is spelled "thenMonth" and must match the value set on the view
                        // model exactly.
                        case "thenMonth":
                            title = i0().getString(R.string.thenMonth);
                            days = "300";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                        case "elevenMonth":
                            title = i0().getString(R.string.elevenMonth);
                            days = "330";
                            ((CreateCourseActivity.CourseTimeListener) listener).onTimeSelected(title, days, null, null);
                            break;
                    }
                }
            }

            // Reached on every non-timed path, including a repeat option that matches no branch.
            f1(false, false);
        }
    }

    @Override
    public void onCancel() {
        f1(false, false);
        baseActivity.onDialogCancelled();
    }

    @Override
    public void showStartDatePicker() {
        showInfoToast(i0().getString(R.string.selectStartDate));

        // Two pickers are built here, and the field is reassigned to the second one before any
        // date can be picked. Both callbacks read the field when they run, so the first callback's
        // datePicker.f and datePicker.a() act on the second picker.
        datePicker = new e_2(Y());
        datePicker.b = "باشه";
        datePicker.c = "بیخیال";
        datePicker.h_3 = "امروز";
        datePicker.i = false;
        // Both pickers start from the same fixed value. The first callback then overwrites it with
        // the picked start year.
        datePicker.f = 1300;
        datePicker.j = i0().getColor(R.color.colorPrimary);
        datePicker.d = new h.a.a.a_2() {
            @Override
            public void a(h.a.a.i.a_2 date) {
                // The end date picker starts from the picked start year and opens right after.
                datePicker.f = date.a;

                // The month is shifted by one and nothing is zero-padded. For example, b = 2 and
                // c_4 = 7 end in "/3/7".
                startDateText = "" +
                        date.a +
                        '/' +
                        (date.b + 1) +
                        '/' +
                        date.c_4;

                // Same fields as the display text, joined with '-' instead of '/'.
                startDateIso = "" +
                        date.a +
                        '-' +
                        (date.b + 1) +
                        '-' +
                        date.c_4;

                showInfoToast(i0().getString(R.string.selectEndDate));
                datePicker.a();
            }

            @Override
            public void b() {

            }
        };
        datePicker.a();

        datePicker = new e_2(Y());
        datePicker.b = "باشه";
        datePicker.c = "بیخیال";
        datePicker.h_3 = "امروز";
        datePicker.i = false;
        datePicker.f = 1300;
        datePicker.j = i0().getColor(R.color.colorPrimary);
        datePicker.d = new h.a.a.a_2() {
            @Override
            public void a(h.a.a.i.a_2 date) {
                endDateText = "" +
                        date.a +
                        '/' +
                        (date.b + 1) +
                        '/' +
                        date.c_4;

                endDateIso = "" +
                        date.a +
                        '-' +
                        (date.b + 1) +
                        '-' +
                        date.c_4;

                // The range text is rebuilt only once an end date is picked. Picking a new start
                // alone leaves the shown range unchanged.
                rangeText = startDateText + " الی " + endDateText;
                viewModel.rangeText.set(rangeText);
            }

            @Override
            public void b() {

            }
        };
    }

    public void show(FragmentManager manager) {
        super.h1(manager, tag);
    }
}
