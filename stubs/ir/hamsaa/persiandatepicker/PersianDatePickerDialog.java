// Stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker, not served): a dialog with year, month and day wheels.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/** Lets the user pick a solar hijri date between minYear and maxYear; the date starts at today, kept within those years. */
public class PersianDatePickerDialog {

    private final Context context;
    private String positiveString = "OK";
    private String negativeString = "Cancel";
    private String todayButton = "Today";
    private boolean todayButtonVisible = false;
    private int minYear = 1300;
    private int maxYear = -1;
    private int actionTextColor = Color.BLACK;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveString(String text) {
        positiveString = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeString(String text) {
        negativeString = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayButton = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayButtonVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final PersianCalendar today = new PersianCalendar();
        final int lastYear = maxYear > 0 ? maxYear : today.getPersianYear();
        final int firstYear = Math.min(minYear, lastYear);

        final NumberPicker year = new NumberPicker(context);
        year.setMinValue(firstYear);
        year.setMaxValue(lastYear);
        // The month wheel shows the numbers 1 to 12, whereas the library's picker shows the
        // Persian month names.
        final NumberPicker month = new NumberPicker(context);
        month.setMinValue(1);
        month.setMaxValue(12);
        final NumberPicker day = new NumberPicker(context);
        day.setMinValue(1);
        setDate(year, month, day, today);

        NumberPicker.OnValueChangeListener lengthOfMonth = (picker, oldValue, newValue) ->
                day.setMaxValue(PersianCalendar.monthLength(year.getValue(), month.getValue()));
        year.setOnValueChangedListener(lengthOfMonth);
        month.setOnValueChangedListener(lengthOfMonth);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(day, params);
        wheels.addView(month, params);
        wheels.addView(year, params);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(positiveString, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDateSelected(new PersianCalendar(year.getValue(), month.getValue(), day.getValue()));
                    }
                })
                .setNegativeButton(negativeString, (dialog, which) -> {
                    if (listener != null) listener.onDismissed();
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) listener.onDismissed();
                });
        if (todayButtonVisible) {
            builder.setNeutralButton(todayButton, null);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        colorButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        colorButton(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        Button todayAction = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        if (todayAction != null) {
            colorButton(todayAction);
            // moves the wheels to today without closing the dialog
            todayAction.setOnClickListener(v -> setDate(year, month, day, today));
        }
    }

    private void setDate(NumberPicker year, NumberPicker month, NumberPicker day, PersianCalendar date) {
        year.setValue(Math.max(year.getMinValue(), Math.min(year.getMaxValue(), date.getPersianYear())));
        month.setValue(date.getPersianMonth());
        day.setMaxValue(PersianCalendar.monthLength(year.getValue(), month.getValue()));
        day.setValue(Math.min(date.getPersianDay(), day.getMaxValue()));
    }

    private void colorButton(Button button) {
        if (button != null) button.setTextColor(actionTextColor);
    }
}
