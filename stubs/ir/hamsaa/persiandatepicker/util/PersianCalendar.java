// Stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker, not served): a date of the solar hijri calendar.
package ir.hamsaa.persiandatepicker.util;

import java.util.Calendar;
import java.util.TimeZone;

/** A year, month (1 to 12) and day of the solar hijri calendar, made from a Gregorian day or given directly. */
public class PersianCalendar {

    // 1 Farvardin 1403 fell on 20 March 2024 (Gregorian), counted here in days since 1 January 1970.
    private static final long EPOCH_DAY_OF_1403 = 19802L;
    private static final int YEAR_OF_EPOCH = 1403;

    private int persianYear;
    private int persianMonth;
    private int persianDay;

    /** Today's date in the device's time zone. */
    public PersianCalendar() {
        Calendar now = Calendar.getInstance();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        setEpochDay(utc.getTimeInMillis() / 86400000L);
    }

    public PersianCalendar(int year, int month, int day) {
        persianYear = year;
        persianMonth = month;
        persianDay = day;
    }

    public int getPersianYear() {
        return persianYear;
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    /** Leap years follow the 33-year cycle: 1399 and 1403 are leap years, 1400 is not. */
    public static boolean isLeapYear(int year) {
        return ((25L * year + 11) % 33 + 33) % 33 < 8;
    }

    /** 31 days in the first six months, 30 in the next five, 29 or 30 in the last. */
    public static int monthLength(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return isLeapYear(year) ? 30 : 29;
    }

    private void setEpochDay(long epochDay) {
        long days = epochDay - EPOCH_DAY_OF_1403;
        int year = YEAR_OF_EPOCH;
        while (days < 0) {
            year--;
            days += isLeapYear(year) ? 366 : 365;
        }
        while (days >= (isLeapYear(year) ? 366 : 365)) {
            days -= isLeapYear(year) ? 366 : 365;
            year++;
        }
        int month = 1;
        while (days >= monthLength(year, month)) {
            days -= monthLength(year, month);
            month++;
        }
        persianYear = year;
        persianMonth = month;
        persianDay = (int) days + 1;
    }
}
