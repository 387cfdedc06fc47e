// Stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker, not served): what the dialog reports.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {

    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}
