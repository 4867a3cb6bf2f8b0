package com.mitara.xiaoche.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date texts in the device's time zone. Dates sent to the server use "yyyy-MM-dd".
 */
public class CalendarFormatUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_CN = "yyyy年MM月dd日";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String MONTH = "yyyy-MM";
    private static final String YEAR = "yyyy";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getTodyDate() {
        return format(DATE, new Date());
    }

    /**
     * Today for display, "yyyy年MM月dd日".
     */
    public static String getTodyDate2() {
        return format(DATE_CN, new Date());
    }

    /**
     * This month as "yyyy-MM"; callers cut the month out with substring(5, 7).
     */
    public static String getTadyMonth() {
        return format(MONTH, new Date());
    }

    /**
     * This year as "yyyy".
     */
    public static String getTadyYear() {
        return format(YEAR, new Date());
    }

    /**
     * Milliseconds to "yyyy-MM-dd".
     */
    public static String getDate(long millis) {
        return format(DATE, new Date(millis));
    }

    /**
     * Milliseconds to "yyyy-MM-dd HH:mm".
     */
    public static String getDate2(long millis) {
        return format(DATE_TIME, new Date(millis));
    }

    /**
     * Parses "yyyy-MM-dd" (single-digit month and day are accepted) to the milliseconds of that
     * day's start; 0 if the text is not a date.
     */
    public static long dataToMillion(String date) {
        try {
            return new SimpleDateFormat(DATE, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The date the given number of months after start ("yyyy-MM-dd" in and out). For example
     * 2019-01-31 plus 1 gives 2019-02-28. An unreadable start counts from today.
     */
    public static String getFewMonthDate(String start, int months) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(DATE, Locale.CHINA).parse(start));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.MONTH, months);
        return format(DATE, calendar.getTime());
    }

    /**
     * The last twelve months, newest first, as "yyyy-MM".
     */
    public static List<String> getPastMoths() {
        List<String> months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 12; i++) {
            months.add(format(MONTH, calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        }
        return months;
    }

    /**
     * The years from the registration year to this year, newest first, as "yyyy". registTime is
     * either milliseconds or a date text starting with the year; when empty only this year is
     * listed.
     */
    public static List<String> getPastYears(String registTime) {
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        int startYear = thisYear;
        if (!TextUtils.isEmpty(registTime)) {
            if (registTime.length() > 4 && TextUtils.isDigitsOnly(registTime)) {
                calendar.setTimeInMillis(Long.parseLong(registTime));
                startYear = calendar.get(Calendar.YEAR);
            } else if (registTime.length() >= 4 && TextUtils.isDigitsOnly(registTime.substring(0, 4))) {
                startYear = Integer.parseInt(registTime.substring(0, 4));
            }
        }
        List<String> years = new ArrayList<>();
        for (int year = thisYear; year >= startYear; year--) {
            years.add(String.valueOf(year));
        }
        if (years.isEmpty()) {
            years.add(String.valueOf(thisYear));
        }
        return years;
    }
}
